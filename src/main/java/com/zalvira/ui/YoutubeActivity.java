/*
 * Shows a list of YouTube channels that the user can visit for points, and runs the visit flow for
 * each one. onCreate binds the views, fills the toolbar from preferences, may show ads, and asks
 * VideoImpl for the list, which comes back through showList into a one-column RecyclerView.
 * Tapping an item not yet visited today records the visit through callApi, which stores the
 * returned visit id, schedules the Runnable r and opens the link outside the app. If the user
 * stays away for 20 s, r calls shareYouTube to report the visit, and parseSocialResponse saves the
 * new balance and reloads the list. selYoutubeItem and visit_Id carry the chosen visit between
 * these steps.
 */
package com.zalvira.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvira.R;
import com.zalvira.api_helper.RetrofitClient;
import com.zalvira.controller.YoutubeCtrl.VideoImpl;
import com.zalvira.controller.YoutubeCtrl.VideoView;
import com.zalvira.model.YoutubeItem;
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

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class YoutubeActivity extends AppCompatActivity implements VideoView {
    private static final String TAG = "VideoActivity";

    /**
     * Milliseconds, 60 000 by default, and replaced by showList whenever the server sends a
     * non-empty time. Because it is static, the latest value is shared by every instance of this
     * activity.
     */
    public static int TIME = 60 * 1000;
    /**
     * Loads the list and answers through showList via the VideoView interface. It is assigned in
     * onCreate, before any swipe refresh or parseSocialResponse can use it.
     */
    VideoImpl videoImpl;
    ProgressDialog pd;
    /**
     * Created while the activity is constructed on the main thread, so it uses the main looper and
     * r runs on the UI thread.
     */
    Handler handler = new Handler();
    @BindView(R.id.videoListView)
    ListView videoListView;
    @BindView(R.id.tv_toolbar_title)
    TextView tvTitle;
    @BindView(R.id.rv_video_listview)
    RecyclerView rvVideo;
    @BindView(R.id.tv_toolbar_pin)
    TextView tvPin;
    @BindView(R.id.iv_toolbar_user_status)
    ImageView ivUserStatus;
    @BindView(R.id.tv_toolbar_email)
    TextView tvEmail;
    @BindView(R.id.tv_account_points)
    TextView tvAccountPoints;
    private Settings mSettings;
    /**
     * Visit id from content.visit_id of the last successful callApi response, later sent back by
     * shareYouTube. It stays 0 until the first success and each new visit overwrites it.
     */
    private int visit_Id = 0;


    /**
     * Reports the finished visit. It is posted 20 s after a visit is recorded and removed in
     * onResume and onDestroy, so it only runs if the user stays away from this screen for the
     * whole delay.
     */
    final Runnable r = new Runnable() {
        public void run() {
            shareYouTube();
        }
    };
    /**
     * Item whose visit is in progress. Each tap replaces it, so shareYouTube reports the most
     * recently tapped item.
     */
    private YoutubeItem selYoutubeItem;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube);
        ButterKnife.bind(this);
        // The title comes from the launching Intent's TITLE extra, and the view shows no text when
        // that extra is absent.
        tvTitle.setText(getIntent().getStringExtra("TITLE"));
        mSettings = new Settings(this);
        tvEmail.setText("ID : " + MyApplication.preferences.getEmail());
        // The points view and the status image are refreshed again in onResume, but the pin text
        // is set only here.
        mSettings.setUserDetails(tvAccountPoints);
        mSettings.setUserStatus(ivUserStatus);
        mSettings.setUserStatus(tvPin);

        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        // The spinner is stopped as soon as a pull arrives, so it never waits for the reload to
        // finish.
        swipeRefreshLayout.setRefreshing(false);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefreshLayout.setRefreshing(false);
                videoImpl.showVideoList();
            }
        });

        // Banner and full-screen ads load only when both Constant checks pass, while the block
        // dialog helper runs either way.
        if (Constant.checkWifiStatus(this) && Constant.checkUserBlockStatus()) {
            initAds();
            showFullScreenAds();
        }
        Constant.showBlockDialog(this);

        // Created after ButterKnife.bind, because the list result is drawn into rvVideo.
        videoImpl = new VideoImpl(this, this);
        videoImpl.showVideoList();
    }

    @OnClick(R.id.tv_toolbar_pin)
    public void onToolbarPinClick() {
        Constant.copyReferralCode(this);
    }

    /**
     * Passes a random index from 0 to 4 to Constant.ShowFullScreenAds.
     */
    public void showFullScreenAds() {
        Random random = new Random();
        int id = random.nextInt(5);
        Constant.ShowFullScreenAds(this, id);
    }

    @Override
    public void showList(ArrayList<YoutubeItem> videoList, String time) {
        if (!time.equalsIgnoreCase("")) {
            TIME = Integer.parseInt(time);
        }
        // A span count of 1 lays the items out as a single column.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        rvVideo.setLayoutManager(layoutManager);
        VideoAdapter1 videoAdapter = new VideoAdapter1(videoList);
        rvVideo.setAdapter(videoAdapter);
    }

    /**
     * Shows each item's channel name and points, and sends a tap either to a new visit or to a
     * notice that today's visit is done. It keeps a reference to the list passed in rather than a
     * copy.
     */
    public class VideoAdapter1 extends RecyclerView.Adapter<VideoAdapter1.ViewHolder> {
        private ArrayList<YoutubeItem> dataArrayList;
        Context mContext;

        VideoAdapter1(ArrayList<YoutubeItem> dataArrayList) {
            this.dataArrayList = dataArrayList;
        }

        @Override
        public VideoAdapter1.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
            // The context is taken from the parent view, so it is set only once the first holder
            // has been created.
            mContext = parent.getContext();
            View view = LayoutInflater.from(mContext).inflate(R.layout.list_item_youtube, parent, false);
            return new VideoAdapter1.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final VideoAdapter1.ViewHolder holder, final int position) {
            holder.txtName.setText(dataArrayList.get(position).getChannel_name());
            // The text is the point value followed by the saved income type; for example, 5 with
            // income type X shows "5 X".
            holder.txtPoint.setText(dataArrayList.get(position).getPoint() + " " + MyApplication.preferences.getIncome_type());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // An is_today_visit of 1 marks the item as done today, and any other value
                    // starts a new visit.
                    if (dataArrayList.get(position).getIs_today_visit() != 1) {
                        selYoutubeItem = dataArrayList.get(position);
                        callApi();
                    } else {
                        // Full-screen translucent notice using layout_dialog. Its OK view only
                        // dismisses it, and callApi and parseSocialResponse build the same dialog.
                        final Dialog dialog = new Dialog(YoutubeActivity.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.layout_dialog);
                        TextView taxtMessage = (TextView) dialog.findViewById(R.id.taxtMessage);
                        taxtMessage.setText("You Already Complete Today Task");
                        dialog.show();
                        // The content view was set before show(), so this lookup finds the OK view
                        // even though it runs afterwards.
                        TextView txtOk = (TextView) dialog.findViewById(R.id.txtOk);
                        txtOk.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                    }

                }
            });
        }

        @Override
        public int getItemCount() {
            return dataArrayList.size();
        }

        /**
         * Keeps the title and points views from list_item_youtube so binding does not search the
         * layout again.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView txtName, txtPoint;
            private LinearLayout linearLayout;
            private ImageView imageView;

            public ViewHolder(View view) {
                super(view);

                this.txtName = (TextView) view.findViewById(R.id.tv_youtube_item_title);
                this.txtPoint = (TextView) view.findViewById(R.id.tv_youtube_item_point);
            }
        }
    }

    /**
     * Puts a single banner into layoutViewAdd, using the unit id at Preferences.lastAdShowID.
     * Nothing happens when the banner array is null or empty.
     */
    private void initAds() {
        if (Preferences.stringBannerArray != null && Preferences.stringBannerArray.length > 0) {
            Random randomAdsId = new Random();
            AdView mAdView = new AdView(this);
            mAdView.setAdSize(AdSize.BANNER);
            View layoutViewAdd = findViewById(R.id.layoutViewAdd);
            // lastAdShowID must be a valid index into stringBannerArray, or the array access
            // throws.
            Log.e("Ad ", "" + Preferences.stringBannerArray[Preferences.lastAdShowID]);
            mAdView.setAdUnitId(Preferences.stringBannerArray[Preferences.lastAdShowID]);
            // setCounter runs after the unit id has been read, so this banner uses lastAdShowID as
            // it was on entry. The container is then emptied, so repeated calls leave only one
            // banner.
            Constant.setCounter();
            ((LinearLayout) layoutViewAdd).removeAllViews();
            ((LinearLayout) layoutViewAdd).addView(mAdView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        }
    }

    /**
     * Records a visit to selYoutubeItem for the saved user id. On status "success" it stores
     * visit_id, schedules r and opens the link. Any other status shows the already-done dialog,
     * while a null body, a failed call or no network shows the internet error.
     */
    private void callApi() {


        if (NetworkConnection.isNetworkAvailable(YoutubeActivity.this)) {
            RetrofitClient.getApiService().doChangeYoutube(MyApplication.preferences.getId(),
                    "" + selYoutubeItem.getId()).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    Log.e(TAG, "onResponse youtube: " + response.body());
                    if (response.body() != null) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            String status = jsonObject.optString("status");
                            String message = jsonObject.optString("message");
                            if (status.equalsIgnoreCase("success")) {
                                // getJSONObject throws JSONException when content is missing or is
                                // not an object, and the catch then skips scheduling r and opening
                                // the link.
                                JSONObject content_data = jsonObject.getJSONObject("content");
                                if (content_data != null) {
                                    visit_Id = content_data.optInt("visit_id");
                                }

                                // r is posted before the link opens. If the user comes back within
                                // 20 000 ms, onResume removes it and the visit is never reported.
                                handler.postDelayed(r, 20000); // API Hit Duration/time in Millisecond

                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(selYoutubeItem.getLink()));
                                // The link opens in whichever app handles the URI. This activity
                                // is only paused, so onResume runs when the user returns.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                        Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                        Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                startActivity(intent);
                            } else {
                                final Dialog dialog = new Dialog(YoutubeActivity.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialog.setContentView(R.layout.layout_dialog);
                                TextView taxtMessage = (TextView) dialog.findViewById(R.id.taxtMessage);
                                taxtMessage.setText("You Already Complete Today Task");
                                dialog.show();
                                TextView txtOk = (TextView) dialog.findViewById(R.id.txtOk);
                                txtOk.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialog.dismiss();
                                    }
                                });
                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Constant.showError(YoutubeActivity.this, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
                    }

                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    Constant.showError(YoutubeActivity.this, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
                }
            });
        } else {
            Constant.showError(this, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
        }
    }

    @Override
    protected void onDestroy() {
        // Drops a pending r so shareYouTube cannot run after the activity is gone.
        handler.removeCallbacks(r);
        super.onDestroy();
        Log.e(TAG, "onDestroy: ");
    }

    /**
     * Reports the finished visit with the user id, selYoutubeItem's id and visit_Id. A non-null
     * body goes to parseSocialResponse; a null body, a failed call or no network shows the
     * internet error.
     */
    private void shareYouTube() {

        if (NetworkConnection.isNetworkAvailable(YoutubeActivity.this)) {
            RetrofitClient.getApiService().doChangeYoutubeStatus(MyApplication.preferences.getId(),
                    "" + selYoutubeItem.getId(), "" + visit_Id).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    Log.e(TAG, "onResponse youtube: " + response.body());
                    if (response.body() != null) {
                        parseSocialResponse(response.body());
                    } else {
                        Constant.showError(YoutubeActivity.this, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
                    }


                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    Constant.showError(YoutubeActivity.this, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
                }
            });
        } else {
            Constant.showError(this, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("Testing", "test");
        mSettings.setUserDetails(tvAccountPoints);
        mSettings.setUserStatus(ivUserStatus);
        // Returning here before the 20 s delay ends cancels the pending report, so the visit earns
        // nothing.
        if (handler != null) {
            handler.removeCallbacks(r);
        }
    }

    /**
     * On status "success" the balance field is saved as both balance and total earned amount, a
     * toast is shown and the list is reloaded so each item's visit state is refreshed. Any other
     * status shows the already-done dialog, and a JSON error is only printed.
     */
    private void parseSocialResponse(String res) {
        try {
            JSONObject jsonObject = new JSONObject(res);
            String status = jsonObject.optString("status");
            String message = jsonObject.optString("message");
            if (status.equalsIgnoreCase("success")) {
                MyApplication.preferences.setBalance(jsonObject.optString("balance"));
                MyApplication.preferences.setTotal_earn_amount(jsonObject.optString("balance"));
                MyApplication.preferences.setBalance(jsonObject.optString("balance"));

                Toast.makeText(YoutubeActivity.this, "Successful", Toast.LENGTH_SHORT).show();
                videoImpl.showVideoList();
            } else {
                final Dialog dialog = new Dialog(YoutubeActivity.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.layout_dialog);
                TextView taxtMessage = (TextView) dialog.findViewById(R.id.taxtMessage);
                taxtMessage.setText("You Already Complete Today Task");
                dialog.show();
                TextView txtOk = (TextView) dialog.findViewById(R.id.txtOk);
                txtOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    private void shareYouTube(final String id) {

        if (NetworkConnection.isNetworkAvailable(YoutubeActivity.this)) {
            RetrofitClient.getApiService().doChangeStatus(MyApplication.preferences.getId(),
                    id).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    Log.e(TAG, "onResponse youtube: " + response.body());
                    if (response.body() != null) {
                        parseSocialResponse(response.body());
                    } else {
                        Constant.showError(YoutubeActivity.this, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
                    }


                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    Constant.showError(YoutubeActivity.this, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
                }
            });
        } else {
            Constant.showError(this, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
        }

    }

    private class ViewHolder {
        private TextView txtName, txtPoint;
        private LinearLayout linearLayout;
        private ImageView imageView;
    }
}
