/*
 * Lists the user's past reviews, or shows a no-review panel when there are none, and opens a
 * tapped review's URL in whichever app handles it. onCreateView binds the views, adds ads when
 * both Constant checks pass and creates the ReviewHistoryImpl controller. onResume asks that
 * controller for the user's reviews each time the screen returns. showUserListReview chooses
 * between the list and the empty panel, and its two helpers keep exactly one of them visible.
 */
package com.zalvira.ui.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvira.R;
import com.zalvira.adapter.ReviewHistoryAdapter;
import com.zalvira.controller.ReviewHistoryCtrl.ReviewHistoryImpl;
import com.zalvira.controller.ReviewHistoryCtrl.ReviewHistoryView;
import com.zalvira.listeners.SetOnUserReviewHistoryItemClickListener;
import com.zalvira.model.ReviewHistoryItem;
import com.zalvira.utils.Constant;
import com.zalvira.utils.Settings;

public class ReviewHistoryFragment extends Fragment implements ReviewHistoryView, SetOnUserReviewHistoryItemClickListener {

    /**
     * Package-private so ReviewHistoryFragment_ViewBinding can assign it directly.
     */
    @BindView(R.id.rv_review_history)
    RecyclerView rvReviewHistory;

    @BindView(R.id.ll_review_history_no_review)
    LinearLayout llNoReviewFound;

    @BindView(R.id.ll_Adview)
    LinearLayout llAdView;

    ReviewHistoryImpl mReviewHistoryImpl;
    Settings mSettings;

    public ReviewHistoryFragment() {
        // Required empty public constructor
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View mView = inflater.inflate(R.layout.fragment_review_history, container, false);
        ButterKnife.bind(this, mView);

        mSettings = new Settings(getActivity());
        if (Constant.checkWifiStatusSilently(getActivity())) {
            if (Constant.checkUserBlockStatus()) {
                mSettings.initAds(llAdView);
            }
        }
        // Created during view creation so it is ready for onResume, which runs after.
        mReviewHistoryImpl = new ReviewHistoryImpl(getActivity(), this);
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
        mReviewHistoryImpl.getListUserReview();
    }

    /*set Review history adapter*/
    public void setReviewHistoryAdapter(ReviewHistoryItem reviewHistoryItem) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvReviewHistory.setLayoutManager(layoutManager);

        ReviewHistoryAdapter reviewHistoryAdapter = new ReviewHistoryAdapter(reviewHistoryItem, this);
        rvReviewHistory.setAdapter(reviewHistoryAdapter);

        // The empty panel is hidden here, so a list filled after an earlier empty result replaces
        // that panel.
        llNoReviewFound.setVisibility(View.GONE);
        rvReviewHistory.setVisibility(View.VISIBLE);
    }

    public void showNoReviewFoundView() {
        // This mirrors setReviewHistoryAdapter: the panel shows and the list hides, and the list
        // keeps any old adapter out of sight.
        llNoReviewFound.setVisibility(View.VISIBLE);
        rvReviewHistory.setVisibility(View.GONE);
    }

    /*click listener*/
    @Override
    public void onReviewItemClicked(ReviewHistoryItem.Content content) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // The URL is parsed without validation, so its scheme decides which installed app opens
        // it.
        intent.setData(Uri.parse(content.url));
        startActivity(intent);
    }

    @Override
    public void showUserListReview(ReviewHistoryItem reviewHistoryItem) {
        // All three failure routes end in the empty panel: a null item, a status other than
        // success in any case, or success with zero entries. For example, status Success with two
        // entries fills the list.
        if (reviewHistoryItem != null) {
            if (reviewHistoryItem.status.equalsIgnoreCase("success")) {
                if (reviewHistoryItem.content.size() > 0) {
                    setReviewHistoryAdapter(reviewHistoryItem);
                } else {
                    showNoReviewFoundView();
                }
            } else {
                showNoReviewFoundView();
            }
        } else {
            showNoReviewFoundView();
        }
    }
}
