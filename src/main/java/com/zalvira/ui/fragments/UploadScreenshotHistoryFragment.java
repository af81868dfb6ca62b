/*
 * Shows the user's screenshot upload history under its own toolbar, which holds the title, a back
 * button, the user's status, pin, ID and account points. onCreateView binds the views, adds ads
 * when both Constant checks pass, shows the block dialog, fills the toolbar and starts the history
 * request at once, so history loads once per view creation. onResume refreshes only the status
 * icon and the points. showUploadScreenshotHistory chooses between the list and the not-found
 * panel, and tapping an entry opens its URL in whichever app handles it.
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvira.R;
import com.zalvira.adapter.UploadScreenshotHistoryAdapter;
import com.zalvira.controller.UploadScreenshotHistoryCtrl.UploadScreenshotHistoryImpl;
import com.zalvira.controller.UploadScreenshotHistoryCtrl.UploadScreenshotHistoryView;
import com.zalvira.listeners.SetOnUploadScreenshotHistoryItemClickListener;
import com.zalvira.model.UploadScreenshotHistoryItem;
import com.zalvira.utils.Constant;
import com.zalvira.utils.MyApplication;
import com.zalvira.utils.Settings;

public class UploadScreenshotHistoryFragment extends Fragment implements UploadScreenshotHistoryView, SetOnUploadScreenshotHistoryItemClickListener {

    /**
     * Package-private so UploadScreenshotHistoryFragment_ViewBinding can assign it directly.
     */
    @BindView(R.id.rv_upload_screenshot_history)
    RecyclerView rvUploadScreenshotHistory;

    @BindView(R.id.ll_upload_screenshot_history_not_found)
    LinearLayout llHistoryNotFound;

    @BindView(R.id.ll_upload_screenshot_history_adview)
    LinearLayout llAdView;

    UploadScreenshotHistoryImpl mUploadScreenshotHistoryImpl;

    @BindView(R.id.tv_toolbar_title)
    TextView tvTitle;

    @BindView(R.id.ib_toolbar_back)
    ImageButton ibBack;

    @BindView(R.id.ib_toolbar_faq)
    ImageButton ibFaq;

    @BindView(R.id.tv_account_points)
    TextView tvAccountPoints;

    @BindView(R.id.tv_toolbar_pin)
    TextView tvPin;

    @BindView(R.id.iv_toolbar_user_status)
    ImageView ivUserStatus;
    /**
     * Created in onCreateView and reused in onResume, which depends on view creation having run
     * first.
     */
    private Settings settings;

    @BindView(R.id.tv_toolbar_email)
    TextView tvEmail;

    public UploadScreenshotHistoryFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View mView = inflater.inflate(R.layout.fragment_upload_screenshot_history, container, false);
        ButterKnife.bind(this, mView);

        settings = new Settings(getActivity());
        if (Constant.checkWifiStatusSilently(getActivity())) {
            if (Constant.checkUserBlockStatus()) {
                settings.initAds(llAdView);
            }
        }
        // Runs on every view creation, whether or not ads were added.
        Constant.showBlockDialog(getActivity());
        // The same status call is applied to both the status icon and the pin text view.
        settings.setUserStatus(ivUserStatus);
        settings.setUserStatus(tvPin);
        tvEmail.setText("ID : " + MyApplication.preferences.getEmail());

        tvTitle.setText("History");

        mUploadScreenshotHistoryImpl = new UploadScreenshotHistoryImpl(getActivity(), this);
        // The fetch starts here rather than in onResume, so returning to the screen does not
        // reload the history.
        mUploadScreenshotHistoryImpl.getUploadScreenshotHistory();

        return mView;
    }

    @OnClick({R.id.tv_toolbar_pin})
    public void onToolbarPinClick() {
        // Bound to the pin text view through the binding class, so tapping the pin copies the
        // referral code.
        Constant.copyReferralCode(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshed on every resume, while the history list is not.
        settings.setUserStatus(ivUserStatus);
        settings.setUserDetails(tvAccountPoints);
    }

    /*click listener*/
    @OnClick({R.id.ib_toolbar_back})
    public void onBackButtonClick() {
        // Finishes the hosting activity, not just this fragment.
        getActivity().finish();
    }

    /*set history adapter*/
    public void setScreenshotHistoryAdapter(UploadScreenshotHistoryItem uploadScreenshotHistoryItem) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvUploadScreenshotHistory.setLayoutManager(layoutManager);

        UploadScreenshotHistoryAdapter historyAdapter = new UploadScreenshotHistoryAdapter(this, uploadScreenshotHistoryItem);
        rvUploadScreenshotHistory.setAdapter(historyAdapter);

        // Hides the not-found panel, so a later non-empty result replaces an earlier empty one.
        llHistoryNotFound.setVisibility(View.GONE);
        rvUploadScreenshotHistory.setVisibility(View.VISIBLE);
    }

    @Override
    public void showUploadScreenshotHistory(UploadScreenshotHistoryItem uploadScreenshotHistoryItem) {
        // A null item, a status other than success in any case, or zero entries all lead to
        // setNoHistoryView. Only success with at least one entry builds the list, for example
        // SUCCESS with three entries.
        if (uploadScreenshotHistoryItem != null) {
            Log.d("MESSAGE", uploadScreenshotHistoryItem.status);
            if (uploadScreenshotHistoryItem.status.equalsIgnoreCase("success")) {
                if (uploadScreenshotHistoryItem.content.size() > 0) {
                    setScreenshotHistoryAdapter(uploadScreenshotHistoryItem);
                } else {
                    setNoHistoryView();
                }
            } else {
                setNoHistoryView();
            }
        } else {
            setNoHistoryView();
        }
    }

    public void setNoHistoryView() {
        llHistoryNotFound.setVisibility(View.VISIBLE);
        rvUploadScreenshotHistory.setVisibility(View.GONE);
    }

    /*click listener*/
    @Override
    public void onScreenshotHistoryItemClicked(UploadScreenshotHistoryItem.Content content) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(content.url));
        startActivity(intent);
    }
}
