/*
 * Shows the signed-in user's notifications in an expandable list. onCreate fills the toolbar from
 * stored user data, may show a full-screen ad and a banner, and then calls getNotification.
 * getNotification fetches the notifications on an asynchronous Retrofit call while a
 * non-cancellable progress dialog is shown. parseNotificationResponse turns the returned string
 * into a NotificationItem with Gson, then either installs a NotificationAdapter or shows the "no
 * item" text. The adapter keeps one shared selected index, so at most one row is expanded at a
 * time, and each row tap redraws the whole list.
 */
package com.zalvira.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvira.R;
import com.zalvira.api_helper.RetrofitClient;
import com.zalvira.model.NotificationItem;
import com.zalvira.utils.Constant;
import com.zalvira.utils.MyApplication;
import com.zalvira.utils.NetworkConnection;
import com.zalvira.utils.Preferences;
import com.zalvira.utils.Settings;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationActivity extends Activity {

    @BindView(R.id.iv_toolbar_user_status)
    ImageView ivUserStatus;
    @BindView(R.id.tv_account_points)
    TextView tvAccountPoints;
    @BindView(R.id.txtNoItemFound)
    TextView txtNoItemFound;
    @BindView(R.id.tv_toolbar_email)
    TextView tvEmail;
    @BindView(R.id.tv_toolbar_pin)
    TextView tvPin;
    @BindView(R.id.faqListView)
    ListView faqListView;
    @BindView(R.id.tv_toolbar_title)
    TextView tvTitle;
    /**
     * Stays null until the first request, which happens only when the network is available; each
     * showProgressbar call replaces it with a new dialog.
     */
    ProgressDialog pd;
    private Settings mSettings;

    private static final String TAG = "NotificationActivity";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notification_activity);
        // Binding must follow setContentView so the annotated fields and the pin click handler
        // resolve against the inflated layout.
        ButterKnife.bind(this);

        mSettings = new Settings(this);
        mSettings.setUserDetails(tvAccountPoints);
        mSettings.setUserStatus(ivUserStatus);
        mSettings.setUserStatus(tvPin);
        // Hidden at start so the placeholder appears only after a parsed response is found missing
        // or invalid.
        txtNoItemFound.setVisibility(View.GONE);
        tvTitle.setText("Notification");
        tvEmail.setText("ID : "+MyApplication.preferences.getEmail());
        getIntent().getExtras();
        faqListView = (ListView) findViewById(R.id.faqListView);
        // Ads are set up only when both Constant checks pass; otherwise the banner container keeps
        // whatever the layout declares.
        if (Constant.checkWifiStatusSilently(NotificationActivity.this)&& Constant.checkUserBlockStatus()) {
            showFullScreenAds();
            initAds();

        }
        mSettings=new Settings(this);
        mSettings.setUserDetails(tvAccountPoints);

        // Runs on every creation, so a recreated activity, such as after rotation, repeats the
        // network call.
        getNotification();
    }


    @OnClick(R.id.tv_toolbar_pin)
    public void onToolbarPinClick(){
        Constant.copyReferralCode(this);
    }

    public void showFullScreenAds() {
        Random r = new Random();
        // r.nextInt(5) yields a value from 0 to 4 inclusive, which is passed to
        // Constant.ShowFullScreenAds.
        Constant.ShowFullScreenAds(NotificationActivity.this, r.nextInt(5));
    }

    private void initAds() {
        // The banner array must be non-null and non-empty before Preferences.lastAdShowID is used
        // to index it.
        if (Preferences.stringBannerArray != null && Preferences.stringBannerArray.length > 0) {
            Random r1 = new Random();
            AdView adView = new AdView(this);
            adView.setAdSize(AdSize.BANNER);
            // This view is cast to LinearLayout below, so the layout must declare it as one;
            // clearing its children leaves only this banner in it.
            View mAdContainer = findViewById(R.id.layoutViewAdd);
            Log.e("Ad ", "" + Preferences.stringBannerArray[Preferences.lastAdShowID]);
            adView.setAdUnitId((Preferences.stringBannerArray[Preferences.lastAdShowID]));
            // Constant.setCounter runs after the unit id is read, so this banner uses the index
            // lastAdShowID held on entry.
            Constant.setCounter();
            ((LinearLayout) mAdContainer).removeAllViews();
            ((LinearLayout) mAdContainer).addView(adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);

        }
    }

    /**
     * With no network, the error is shown at once and no dialog opens; otherwise Retrofit later
     * delivers onResponse or onFailure on the main thread.
     */
    private void getNotification() {
        if (NetworkConnection.isNetworkAvailable(this)) {
            showProgressbar();
            // Sends the user id, the stored GCM id, the app name and the current Wi-Fi status, and
            // takes the reply as a raw String to parse by hand.
            RetrofitClient.getApiService().doNotification(MyApplication.preferences.getId(), MyApplication.preferences.getGcm_id(), getString(R.string.appname), Constant.getWiFiStatus(this)).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    Log.e(TAG, "onResponse: " + response.body());
                    hidePrograsbar();
                    // A null body, which Retrofit gives for non-2xx replies, gets the same error
                    // as a network failure.
                    if (response.body() != null) {
                        parseNotificationResponse(response.body());
                    } else {
                        Constant.showError(NotificationActivity.this, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    // A failed call dismisses the dialog and shows the internet error.
                    hidePrograsbar();
                    Constant.showError(NotificationActivity.this, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
                }
            });
        } else {
            Constant.showError(NotificationActivity.this, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
        }
    }

    /**
     * Success requires a non-null item, a non-null content list and a status of exactly "success".
     * Any other result, including malformed JSON or a null status that throws, shows the
     * placeholder and leaves any earlier adapter in place.
     */
    private void parseNotificationResponse(String response) {
        NotificationItem notificationItem;
        try {
            Gson gson = new Gson();
            notificationItem = gson.fromJson(response, NotificationItem.class);
            if (notificationItem != null && notificationItem.content != null && notificationItem.status.equals("success")) {
                // An empty content list still counts as success: the adapter reports zero rows and
                // the placeholder stays hidden.
                NotificationAdapter notificationAdapter = new NotificationAdapter(notificationItem.content);
                faqListView.setAdapter(notificationAdapter);
                txtNoItemFound.setVisibility(View.GONE);
            } else {
                txtNoItemFound.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            txtNoItemFound.setVisibility(View.VISIBLE);
            e.printStackTrace();
        }

    }

    /**
     * The dialog ignores the back key and outside touches, so only hidePrograsbar or onDestroy
     * closes it.
     */
    public void showProgressbar() {
        pd = new ProgressDialog(this);
        pd.setMessage(getString(R.string.please_wait));
        pd.setIndeterminate(false);
        pd.setCancelable(false);
        pd.setCanceledOnTouchOutside(false);
        pd.show();
    }

    /**
     * Expects showProgressbar to have run first, because pd is used here without a null check.
     */
    public void hidePrograsbar() {
        if (pd.isShowing()) {
            pd.dismiss();
        }
    }

    /**
     * Holds the content list reference it is given and reads rows straight from it.
     */
    private class NotificationAdapter extends BaseAdapter {
        private ArrayList<NotificationItem.Content> dataArrayList;

        NotificationAdapter(ArrayList<NotificationItem.Content> dataArrayList) {
            this.dataArrayList = dataArrayList;
        }

        @Override
        public int getCount() {
            return dataArrayList.size();
        }

        @Override
        public Object getItem(int position) {
            return dataArrayList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids are just positions, so they stay stable only while the list is unchanged.
            return position;
        }

        /**
         * Index of the single expanded row, or -1 when none is expanded; every row shares it, so
         * expanding one row collapses the one before.
         */
        private int selectedIndex = -1;
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final ViewHolder holder;
            // Rows are recycled: a row is inflated and its child views are cached in a ViewHolder
            // tag only when convertView is null.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.list_item_notification, parent, false);
                holder = new ViewHolder();
                holder.linearLayout = (LinearLayout) convertView.findViewById(R.id.linearLayout);
                holder.imgExpand = (ImageView) convertView.findViewById(R.id.img_arrow);
                holder.txtNotification = (TextView) convertView.findViewById(R.id.txtNotification);
                holder.txtAnswer = (TextView) convertView.findViewById(R.id.txtAnswer1);
                holder.txtReadMore = (TextView) convertView.findViewById(R.id.txtReadMore);
                holder.llReadMore = (LinearLayout) convertView.findViewById(R.id.ll_read_more);
                convertView.setTag(holder);

            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Both branches set rotation and visibility, because a recycled row may still show the
            // state of the row it displayed last.
            if(selectedIndex==position){
                holder.imgExpand.setRotation(180);
                holder.llReadMore.setVisibility(View.VISIBLE);
            }else{
                holder.llReadMore.setVisibility(View.GONE);
                holder.imgExpand.setRotation(0);
            }
            // All three text views get the same trimmed notification text.
            holder.txtNotification.setText(dataArrayList.get(position).notification.trim());
            holder.txtAnswer.setText(dataArrayList.get(position).notification.trim());
            holder.txtReadMore.setText(dataArrayList.get(position).notification.trim());
            // A new listener is attached on each bind so the captured position matches this row.
            // For example, if row 2 is open and row 5 is tapped, selectedIndex becomes 5; tapping
            // row 5 again sets it to -1.
            holder.linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectedIndex == position) {
                        selectedIndex = -1;
                    } else {
                        selectedIndex = position;
                    }
                    // Redraws every visible row so that the row expanded before is collapsed too.
                    notifyDataSetChanged();
                }
            });
            return convertView;
        }

        private class ViewHolder {
            LinearLayout llReadMore;
            private TextView txtNotification;
            private TextView txtAnswer;
            ImageView imgExpand;
            private LinearLayout linearLayout;
            private TextView txtReadMore;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes a dialog that is still open when the activity ends, such as when the reply has
        // not yet arrived.
        if (pd != null) {
            pd.dismiss();
        }
        Log.e(TAG, "onDestroy: ");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the status icon on each resume, so a change made elsewhere shows up on return.
        mSettings.setUserStatus(ivUserStatus);
    }
}
