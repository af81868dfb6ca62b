/*
 * Shows today's team activity. onCreate fills the shared toolbar from stored preferences, then
 * getActiveRatio fetches the ratio from the server. showActiveRatio renders it as a percentage, a
 * progress bar, an active/total user count and one of two status icons. The progress dialog is
 * shown before the request and hidden in both callbacks, so it comes down however the call ends. A
 * missing body, a network failure or a non-success status ends in an error dialog instead of data.
 */
package com.zalvira.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvira.R;
import com.zalvira.api_helper.RetrofitClient;
import com.zalvira.utils.Constant;
import com.zalvira.utils.MyApplication;
import com.zalvira.utils.NetworkConnection;
import com.zalvira.utils.ProgressDialogHelper;
import com.zalvira.utils.Settings;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * How much of the user's team was active today, and whether the user was.
 */
public class ActiveRatioActivity extends AppCompatActivity {

    @BindView(R.id.tv_toolbar_title)
    TextView tvTitle;
    @BindView(R.id.ib_active_ratio_back)
    ImageButton ibBack;
    @BindView(R.id.ib_toolbar_faq)
    ImageButton ibFaq;
    @BindView(R.id.tv_active_ratio_percentage)
    TextView tvRatioPercentage;
    @BindView(R.id.pb_active_ratio_percentage)
    ProgressBar pbRatioPercentage;
    @BindView(R.id.iv_active)
    ImageView ivActive;
    @BindView(R.id.iv_deactive)
    ImageView ivDeActive;
    @BindView(R.id.ll_Adview)
    LinearLayout llAdView;
    @BindView(R.id.tv_account_points)
    TextView tvAccountPoints;
    @BindView(R.id.tv_toolbar_email)
    TextView tvEmail;
    @BindView(R.id.ib_active_ratio_task)
    ImageButton ibTask;
    @BindView(R.id.tv_active_ratio_total_user)
    TextView tvTotalUser;
    @BindView(R.id.tv_toolbar_pin)
    TextView tvPin;
    @BindView(R.id.iv_toolbar_user_status)
    ImageView ivUserStatus;

    /**
     * Helper that fills the toolbar's points and status views and the ad bar.
     */
    private Settings mSettings;
    private ProgressDialogHelper mProgressDialogHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_active_ratio);
        ButterKnife.bind(this);

        tvTitle.setText(R.string.active_ratio);
        tvEmail.setText("ID : " + MyApplication.preferences.getEmail());
        mSettings = new Settings(this);
        mSettings.setUserDetails(tvAccountPoints);
        mSettings.setUserStatus(ivUserStatus);
        mSettings.setUserStatus(tvPin);
        // Ads load only when both Constant checks pass; otherwise the ad bar stays as the layout
        // leaves it.
        if (Constant.checkWifiStatus(this) && Constant.checkUserBlockStatus()) {
            mSettings.initAds(llAdView);
        }
        Constant.showBlockDialog(this);

        mProgressDialogHelper = new ProgressDialogHelper(this);
        getActiveRatio();
    }

    private void getActiveRatio() {
        // Offline: no request is sent and no progress dialog appears, only the error dialog.
        if (NetworkConnection.isNetworkAvailable(this)) {
            mProgressDialogHelper.showProgressDialog();
            RetrofitClient.getApiService().doActiveRatio(MyApplication.preferences.getId(), MyApplication.preferences.getGcm_id(),
                    getString(R.string.appname), Constant.getWiFiStatus(this)).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    mProgressDialogHelper.hideProgressDialog();
                    // A null body is treated as a network error, not as a server message.
                    if (response.body() != null) {
                        showActiveRatio(response.body());
                    } else {
                        Constant.showError(ActiveRatioActivity.this, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    mProgressDialogHelper.hideProgressDialog();
                    Constant.showError(ActiveRatioActivity.this, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
                }
            });
        } else {
            Constant.showError(this, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
        }
    }

    /**
     * Parses the reply. Any status other than success shows the server's message under the Active
     * Ratio title and leaves the views untouched.
     */
    private void showActiveRatio(String body) {
        try {
            JSONObject jsonObject = new JSONObject(body);
            if (!jsonObject.optString("status").equals("success")) {
                Constant.showError(this, getString(R.string.active_ratio), jsonObject.optString("message"));
                return;
            }
            // getInt throws when percentage is missing, so a success reply without it is caught
            // below and the screen keeps its layout defaults. For example, percentage 42 shows
            // "42%" and sets the bar to 42, which is a 42% fill with a ProgressBar's default max
            // of 100.
            int percentage = jsonObject.getInt("percentage");
            tvRatioPercentage.setText(percentage + "%");
            pbRatioPercentage.setProgress(percentage);
            // active_user and total_user are passed as the first and second format arguments of
            // the active_ratio_users string, in that order.
            tvTotalUser.setText(getString(R.string.active_ratio_users, jsonObject.optString("active_user"), jsonObject.optString("total_user")));
            // Only the string "1" counts as active; "0", a missing field or anything else shows
            // the inactive icon. Either way exactly one of the two icons is visible.
            boolean active = jsonObject.optString("is_active").equals("1");
            ivActive.setVisibility(active ? View.VISIBLE : View.GONE);
            ivDeActive.setVisibility(active ? View.GONE : View.VISIBLE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.ib_active_ratio_back)
    public void onBackButtonClick() {
        onBackPressed();
    }

    @OnClick(R.id.ib_toolbar_faq)
    public void onFaqButtonClick() {
        startActivity(new Intent(this, FaqActivity.class));
    }

    @OnClick(R.id.ib_active_ratio_task)
    public void onTaskButtonClick() {
        startActivity(new Intent(this, TaskActivity.class));
    }

    @OnClick(R.id.tv_toolbar_pin)
    public void onToolbarPinClick() {
        Constant.copyReferralCode(this);
    }
}
