/*
 * Shows a list of apps to review in a RecyclerView and opens SendReviewActivity for the tapped
 * item. onCreateView inflates and binds the views, adds ads only when both Constant checks pass,
 * and creates the ReviewImpl controller with this fragment as its ReviewView. onResume then asks
 * that controller for apps, so the request repeats each time the screen returns. Results arrive
 * through showAppForReview, which builds a new adapter only for a successful, non-empty item.
 */
package com.zalvira.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvira.R;
import com.zalvira.adapter.ReviewAppAdapter;
import com.zalvira.controller.ReviewCtrl.ReviewImpl;
import com.zalvira.controller.ReviewCtrl.ReviewView;
import com.zalvira.listeners.SetOnReviewAppItemClickListener;
import com.zalvira.model.ReviewItem;
import com.zalvira.ui.SendReviewActivity;
import com.zalvira.utils.Constant;
import com.zalvira.utils.Settings;

public class ReviewFragment extends Fragment implements ReviewView, SetOnReviewAppItemClickListener {

    private static final String TAG = ReviewFragment.class.getSimpleName();
    private View mView;

    /**
     * Bound fields stay package-private because ReviewFragment_ViewBinding, in the same package,
     * assigns them directly.
     */
    @BindView(R.id.rv_review_app)
    RecyclerView rvReviewApp;

    @BindView(R.id.ib_review_history)
    ImageButton ibReviewHistory;

    @BindView(R.id.ll_Adview)
    LinearLayout llAdView;


    ReviewImpl mReviewImpl;

    private Settings mSettings;

    public ReviewFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mView = inflater.inflate(R.layout.fragment_review, container, false);
        ButterKnife.bind(this, mView);

        mSettings = new Settings(getActivity());
        // Ads need both checks to pass; if either fails, llAdView is left as inflated.
        if (Constant.checkWifiStatusSilently(getActivity())) {
            if (Constant.checkUserBlockStatus()) {
                mSettings.initAds(llAdView);
            }
        }
        // Created during view creation, so it already exists when onResume uses it, since onResume
        // always follows onCreateView.
        mReviewImpl = new ReviewImpl(getActivity(), this);
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
        mReviewImpl.getAppForReview();
    }

    @Override
    public void showAppForReview(ReviewItem reviewItem) {
        // Nothing changes on a null item, on a status other than success (the match ignores case,
        // so SUCCESS counts) or on an empty content list; any earlier adapter stays on screen.
        if (reviewItem != null && reviewItem.status.equalsIgnoreCase("success")) {
            if (reviewItem.content.size() > 0) {
                setReviewAppAdapter(reviewItem);
            }
        }
    }

    /*set Review app list*/
    public void setReviewAppAdapter(ReviewItem reviewItem) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvReviewApp.setLayoutManager(layoutManager);

        // Each call replaces the previous layout manager and adapter, and passes this fragment in
        // as the listener for row taps.
        ReviewAppAdapter reviewAppAdapter = new ReviewAppAdapter(reviewItem, this);
        rvReviewApp.setAdapter(reviewAppAdapter);
    }

    /* item click of review app*/
    @Override
    public void onReviewAppItemClick(ReviewItem.Content content) {
        Intent intent = new Intent(getActivity(), SendReviewActivity.class);
        // SendReviewActivity receives the tapped item under the key CONTENT.
        intent.putExtra("CONTENT", content);
        startActivity(intent);
    }

    /* check app is install or not*/
    private boolean isApplicationInstall(String name, Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            // Only whether the lookup succeeds matters: getPackageInfo throws
            // NameNotFoundException for a package that is not installed, and that maps to false.
            pm.getPackageInfo(name, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @OnClick({R.id.ib_review_history})
    public void onReviewHistoryButtonClick() {
    }
}
