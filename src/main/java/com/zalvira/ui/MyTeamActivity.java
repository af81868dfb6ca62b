/*
 * Shows the signed-in user's team list, fetched from the server and drawn in a RecyclerView.
 * onCreate fills the toolbar from the stored preferences and Settings, loads banner and
 * full-screen ads only when two Constant checks pass, and then calls showNetworkList, which
 * pull-to-refresh also calls. showNetworkList opens a progress dialog and sends the Retrofit
 * doNetwork call. Its callback closes the dialog and hands the body string to parseNetworkRespoce,
 * which builds NetworkItem objects for NetworkListAdapter1 or shows an error and the no-result
 * text. The dialog lives in the field pd, which showProgressbar, hidePrograsbar and onDestroy
 * share.
 */
package com.zalvira.ui;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvira.R;
import com.zalvira.adapter.NetworkListAdapter1;
import com.zalvira.api_helper.ApiService;
import com.zalvira.api_helper.RetrofitClient;
import com.zalvira.model.NetworkItem;
import com.zalvira.utils.Constant;
import com.zalvira.utils.MyApplication;
import com.zalvira.utils.NetworkConnection;
import com.zalvira.utils.Preferences;
import com.zalvira.utils.Settings;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyTeamActivity extends AppCompatActivity {

    private static final String TAG = "NetworkActivity";
    @BindView(R.id.txtNoResult)
    TextView txtNoResult;

    @BindView(R.id.networkListView)
    RecyclerView networkListView;

    /**
     * Replaced by each showProgressbar call; hidePrograsbar and onDestroy act on whichever dialog
     * it holds last.
     */
    ProgressDialog pd;
    @BindView(R.id.tv_account_points)
    TextView tvPoint;
    /**
     * Rebuilt by every parse, so a refresh replaces the previous items rather than adding to them.
     */
    ArrayList<NetworkItem> arrayNetworkItem;

    private Settings settings;
    @BindView(R.id.iv_toolbar_user_status)
    ImageView ivUserStatus;
    @BindView(R.id.tv_toolbar_email)
    TextView tvEmail;
    @BindView(R.id.tv_toolbar_pin)
    TextView tvPin;
    @BindView(R.id.tv_toolbar_title)
    TextView tvTitle;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.network_activity);
        // Must come before any use of the @BindView fields below, which stay null until the
        // binding fills them.
        ButterKnife.bind(this);
        tvTitle.setText("My Team");
        settings = new Settings(MyTeamActivity.this);
        tvEmail.setText("ID : " + MyApplication.preferences.getEmail());
        // tvPin gets the TextView overload here; the ImageView status icon is set in onResume
        // instead, so it updates each time the screen returns.
        settings.setUserStatus(tvPin);
        settings.setUserDetails(tvPoint);
        // Hidden until a parse finds no items, gets a non-success status, or fails.
        txtNoResult.setVisibility(View.GONE);


        networkListView.setHasFixedSize(true);
        networkListView.setLayoutManager(new LinearLayoutManager(this));

        // Ads load only when both checks return true; the block dialog call below runs whatever
        // they return.
        if (Constant.checkWifiStatus(MyTeamActivity.this) && Constant.checkUserBlockStatus()) {
            initAds();
            showFullScreenAds();
        }
        Constant.showBlockDialog(MyTeamActivity.this);


        final SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setRefreshing(false);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //swipe refresh list view
                swipeRefreshLayout.setRefreshing(false);
                showNetworkList();
            }
        });

        showNetworkList();
    }

    @OnClick(R.id.tv_toolbar_pin)
    public void onToolbarPinClick() {
        Constant.copyReferralCode(MyTeamActivity.this);
    }

    public void showFullScreenAds() {
        // nextInt(5) passes a value from 0 to 4.
        Constant.ShowFullScreenAds(MyTeamActivity.this, new Random().nextInt(5));
    }
    private void initAds() {
        // When the banner id array is null or empty, no banner view is added.
        if (Preferences.stringBannerArray != null && Preferences.stringBannerArray.length > 0) {
            Random r = new Random();
            AdView mAdView = new AdView(MyTeamActivity.this);
            mAdView.setAdSize(AdSize.BANNER);
            LinearLayout adLayout = (LinearLayout) findViewById(R.id.layoutViewAdd);
            Log.e("Ad ",""+Preferences.stringBannerArray[Preferences.lastAdShowID]);
            // The ad unit is picked by the index Preferences.lastAdShowID, which must lie inside
            // the array; Constant.setCounter is called only after that index has been read.
            mAdView.setAdUnitId(Preferences.stringBannerArray[Preferences.lastAdShowID]);
            Constant.setCounter();
            adLayout.addView(mAdView);

            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);

        }
    }

    private void showNetworkList() {

        // Offline, no request is sent and no dialog opens; only the internet error is shown.
        if (NetworkConnection.isNetworkAvailable(getApplicationContext())) {
            showProgressbar();

            ApiService apiservice = RetrofitClient.getApiService();

            Log.e(TAG, "showNetworkList userid: " + MyApplication.preferences.getId());
            Log.e(TAG, "showNetworkList gcmid: " + MyApplication.preferences.getGcm_id());
            Log.e(TAG, "showNetworkList eifi: " + Constant.getWiFiStatus(getApplicationContext()));

            // Arguments are the stored user id, the stored GCM id, the app name string and the
            // Wi-Fi status; on Android, Retrofit runs enqueue callbacks on the main thread, so
            // they can touch views directly.
            apiservice.doNetwork(MyApplication.preferences.getId(), MyApplication.preferences.getGcm_id(),
                    getString(R.string.appname), Constant.getWiFiStatus(getApplicationContext())).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {

                    Log.e(TAG, "onResponse: " + response.body());
                    // The dialog is closed before the body is checked, so it closes whether or not
                    // the body is usable.
                    hidePrograsbar();
                    // Retrofit gives a null body for an unsuccessful HTTP response, and that case
                    // gets the same error as a failed call.
                    if (response.body() != null) {
                        parseNetworkRespoce(response.body());
                    } else {
                        Constant.showError(getApplicationContext(), Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    // A failed call closes the dialog and shows the internet error; the list keeps
                    // whatever it showed before.
                    hidePrograsbar();
                    Constant.showError(getApplicationContext(), Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
                }
            });
        } else {
            Constant.showError(getApplicationContext(), Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
        }
    }

    @Override
    protected void onResume() {
        // activity resumed, visible to user
        super.onResume();
        settings.setUserStatus(ivUserStatus);
    }

    /**
     * Expects an object with "status", "message" and a "content" array. optString gives "" for a
     * missing key, so a missing status never equals "success". getJSONArray throws when "content"
     * is absent, and the catch below handles that. Example: {"status":"success","content":[]}
     * gives zero items, so the error dialog shows the message and the no-result text appears.
     */
    private void parseNetworkRespoce(String respoce) {
        arrayNetworkItem = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(respoce);
            String status = jsonObject.optString("status");
            String message = jsonObject.optString("message");

            JSONArray jsonArray = jsonObject.getJSONArray("content");

            for (int i = 0; i < jsonArray.length(); i++) {
                NetworkItem networkObject = new NetworkItem();
                JSONObject object = jsonArray.getJSONObject(i);
                // A key missing from an item becomes an empty string rather than an error.
                networkObject.setId(object.optString("id"));
                networkObject.setMobile_no(object.optString("mobile_no"));
                networkObject.setUsername(object.optString("username"));
                networkObject.setBlock_status(object.optString("block_status"));
                networkObject.setUser_count(object.optString("user_count"));
                networkObject.setTotal_user_count(object.optString("total_user_count"));
                networkObject.setAll_total_user(object.optString("all_total_user"));
                arrayNetworkItem.add(networkObject);
            }

            // The list is shown only when status is exactly "success" and at least one item was
            // read.
            if (arrayNetworkItem != null && status.equals("success")) {
                Log.e(TAG, "parseNetworkRespoce: ");
                if (arrayNetworkItem.size() > 0) {
                    Log.e(TAG, "parseNetworkRespoce --: ");
                    Toast.makeText(MyTeamActivity.this, message, Toast.LENGTH_SHORT).show();
                    // A new adapter is built on every successful load, replacing any earlier one.
                    NetworkListAdapter1 networkListAdapter = new NetworkListAdapter1(MyTeamActivity.this, arrayNetworkItem);
                    networkListView.setAdapter(networkListAdapter);
                    txtNoResult.setVisibility(View.GONE);
                } else {

                    Constant.showError(MyTeamActivity.this, "My Team", message);
                    txtNoResult.setVisibility(View.VISIBLE);
                }
            } else {
                if (respoce != null) {
                    // A non-success status shows the server's message under the title "My Team".
                    Constant.showError(MyTeamActivity.this, "My Team", message);
                }
                txtNoResult.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {

            // Any parse error, such as bad JSON or a missing content array, shows only the
            // no-result text and no error dialog.
            txtNoResult.setVisibility(View.VISIBLE);

            e.printStackTrace();
        }
    }

    /**
     * Creates a new dialog on each call. It cannot be dismissed by back or an outside touch, so it
     * stays up until hidePrograsbar runs or the screen is destroyed.
     */
    public void showProgressbar() {
        pd = new ProgressDialog(MyTeamActivity.this);
        pd.setMessage(getString(R.string.please_wait));
        pd.setIndeterminate(false);
        pd.setCancelable(false);
        pd.setCanceledOnTouchOutside(false);
        pd.show();
    }

    public void hidePrograsbar() {
        // Expects pd to have been set by showProgressbar, and dismisses it only while it is
        // showing.
        if (pd.isShowing()) {
            pd.dismiss();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Checked because pd is never set when no request has been made, for example on the
        // offline path.
        if (pd != null) {
            pd.dismiss();
        }
        Log.e(TAG, "onDestroy: ");
    }

}
