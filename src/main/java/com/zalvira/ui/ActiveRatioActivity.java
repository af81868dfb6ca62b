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

import butterknife.ButterKnife;

import com.zalvira.R;
import com.zalvira.api_helper.RetrofitClient;
import com.zalvira.utils.Constant;
import com.zalvira.utils.MyApplication;
import com.zalvira.utils.NetworkConnection;
import com.zalvira.utils.ProgressDialogHelper;
import com.zalvira.utils.Settings;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * How much of the user's team was active today, and whether the user was.
 */
public class ActiveRatioActivity extends AppCompatActivity {

    TextView tvTitle;
    ImageButton ibBack;
    ImageButton ibFaq;
    TextView tvRatioPercentage;
    ProgressBar pbRatioPercentage;
    ImageView ivActive;
    ImageView ivDeActive;
    LinearLayout llAdView;
    TextView tvAccountPoints;
    TextView tvEmail;
    ImageButton ibTask;
    TextView tvTotalUser;
    TextView tvPin;
    ImageView ivUserStatus;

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
        if (Constant.checkWifiStatus(this) && Constant.checkUserBlockStatus()) {
            mSettings.initAds(llAdView);
            Constant.ShowFullScreenAds(this, new Random().nextInt(5));
        }
        Constant.showBlockDialog(this);

        mProgressDialogHelper = new ProgressDialogHelper(this);
        getActiveRatio();
    }

    private void getActiveRatio() {
        if (NetworkConnection.isNetworkAvailable(this)) {
            mProgressDialogHelper.showProgressDialog();
            RetrofitClient.getApiService().doActiveRatio(MyApplication.preferences.getId(), MyApplication.preferences.getGcm_id(),
                    getString(R.string.appname), Constant.getWiFiStatus(this)).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    mProgressDialogHelper.hideProgressDialog();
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

    private void showActiveRatio(String body) {
        try {
            JSONObject jsonObject = new JSONObject(body);
            if (!jsonObject.optString("status").equals("success")) {
                Constant.showError(this, getString(R.string.active_ratio), jsonObject.optString("message"));
                return;
            }
            int percentage = jsonObject.getInt("percentage");
            tvRatioPercentage.setText(percentage + "%");
            pbRatioPercentage.setProgress(percentage);
            tvTotalUser.setText(getString(R.string.active_ratio_users, jsonObject.optString("active_user"), jsonObject.optString("total_user")));
            boolean active = jsonObject.optString("is_active").equals("1");
            ivActive.setVisibility(active ? View.VISIBLE : View.GONE);
            ivDeActive.setVisibility(active ? View.GONE : View.VISIBLE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void onBackButtonClick() {
        onBackPressed();
    }

    public void onFaqButtonClick() {
        startActivity(new Intent(this, FaqActivity.class));
    }

    public void onTaskButtonClick() {
        startActivity(new Intent(this, TaskActivity.class));
    }

    public void onToolbarPinClick() {
        Constant.copyReferralCode(this);
    }
}
