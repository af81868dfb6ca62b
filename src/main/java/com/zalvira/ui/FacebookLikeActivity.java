/*
 * Lists pages the user can visit for points, registers a visit with the server, and reports that
 * visit back after a delay. getlink loads the list into mfbItemArrayList and shows it through
 * FbAdapter, or shows a message instead. Tapping a row not yet visited today sets selFbItem and
 * runs callApi, which stores visit_Id, schedules r on the handler and opens the page link. When r
 * fires it runs shareFacebook, which sends the same item id and visit_Id and passes the reply to
 * parseSocialResponse to update the stored balance. onResume and onDestroy remove r, so the report
 * is only sent while the user stays away from this screen.
 */
package com.zalvira.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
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
import com.zalvira.model.FbItem;
import com.zalvira.utils.Constant;
import com.zalvira.utils.MyApplication;
import com.zalvira.utils.NetworkConnection;
import com.zalvira.utils.Settings;

import java.util.ArrayList;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FacebookLikeActivity extends AppCompatActivity {
    private static final String TAG = "FacebookLikeActivity";
    public static int TIME = 60000;
    @BindView(R.id.videoListView)
    ListView videoListView;
    @BindView(R.id.tv_facebook_like_no_record_found)
    TextView tvNoRecordFound;
    @BindView(R.id.tv_toolbar_email)
    TextView tvEmail;
    @BindView(R.id.ll_Adview)
    LinearLayout llAdView;
    @BindView(R.id.tv_toolbar_pin)
    TextView tvPin;
    @BindView(R.id.iv_toolbar_user_status)
    ImageView ivUserStatus;
    @BindView(R.id.tv_toolbar_title)
    TextView tvTitle;
    @BindView(R.id.tv_account_points)
    TextView tvAccountPoints;
    /**
     * Created while the activity is constructed on the main thread, so the no-argument Handler
     * posts r to the UI thread.
     */
    Handler handler = new Handler();
    FbAdapter mFbAdapter;
    /**
     * Replaced on every showProgressbar call; hidePrograsbar can only dismiss the most recent
     * dialog.
     */
    ProgressDialog pd;
    private ArrayList<FbItem> mfbItemArrayList;
    private Settings mSettings;
    /**
     * Written by callApi from the server reply and read by shareFacebook; stays 0 until a
     * successful visit reply arrives.
     */
    private int visit_Id = 0;
    /**
     * Set by a row tap just before callApi. shareFacebook reads it again when r fires, 20 seconds
     * later.
     */
    private FbItem selFbItem;
    /**
     * The delayed visit report. It is posted only by callApi and removed in onResume and
     * onDestroy.
     */
    final Runnable r = new Runnable() {

        public void run() {
            shareFacebook();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_facebook_like);
        ButterKnife.bind(this);
        // Uses the caller's "TITLE" extra; if it is absent, setText receives null and the title
        // shows empty.
        tvTitle.setText(getIntent().getStringExtra("TITLE"));
        tvEmail.setText("ID : " + MyApplication.preferences.getEmail());
        mSettings = new Settings(this);
        mSettings.setUserDetails(tvAccountPoints);
        mSettings.setUserStatus(ivUserStatus);
        mSettings.setUserStatus(tvPin);
        // Banner and full-screen ads are set up only when both Constant checks pass.
        if (Constant.checkWifiStatus(FacebookLikeActivity.this) && Constant.checkUserBlockStatus()) {
            mSettings.initAds(llAdView);
            showFullScreenAds();
        }
        // Runs whether or not the ad checks passed.
        Constant.showBlockDialog(FacebookLikeActivity.this);
        SwipeRefreshLayout mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        // The swipe spinner is turned off at once because getlink shows its own blocking progress
        // dialog.
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            mSwipeRefreshLayout.setRefreshing(false);
            getlink();
        });
        // Must exist before the first getlink, because onResponse adds rows to this list and
        // FbAdapter wraps it.
        mfbItemArrayList = new ArrayList<>();
        getlink();
    }


    @OnClick(R.id.tv_toolbar_pin)
    public void onToolbarPinClick() {
        Constant.copyReferralCode(FacebookLikeActivity.this);
    }


    public void showFullScreenAds() {
        // nextInt(5) gives a value from 0 to 4, which is passed to Constant.ShowFullScreenAds
        // unchanged.
        int rand = new Random().nextInt(5);
        Constant.ShowFullScreenAds(FacebookLikeActivity.this, rand);
    }

    public void showProgressbar() {
        // A dialog that cannot be cancelled, so the screen stays blocked until a callback calls
        // hidePrograsbar.
        pd = new ProgressDialog(FacebookLikeActivity.this);
        pd.setMessage(getString(R.string.please_wait));
        pd.setIndeterminate(false);
        pd.setCancelable(false);
        pd.setCanceledOnTouchOutside(false);
        pd.show();
    }

    /**
     * Needs pd to be set, which holds because each network method calls showProgressbar before
     * enqueuing its call.
     */
    public void hidePrograsbar() {
        if (pd.isShowing()) {
            pd.dismiss();
        }
    }

    private void getlink() {

        if (NetworkConnection.isNetworkAvailable(FacebookLikeActivity.this)) {
            showProgressbar();
            // The request carries only the stored user id. Retrofit delivers the reply as a raw
            // string, which is parsed as JSON here.
            RetrofitClient.getApiService().doChangeFbList(MyApplication.preferences.getId()).enqueue(new Callback<String>() {

                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    Log.e(TAG, "onResponse youtube: " + response.body());

                    // Dismissed before parsing, so the dialog closes on every response, including
                    // malformed ones.
                    hidePrograsbar();
                    if (response.body() != null) {
                        try {

                            JSONObject jsonObject = new JSONObject(response.body());
                            // optString gives an empty string when "status" is missing. That
                            // matches neither branch, so the views are left as they were.
                            String status = jsonObject.optString("status");
                            String message = jsonObject.optString("message");
                            try {
                                if (status.equalsIgnoreCase("success")) {
                                    Log.e(TAG, "parseVideoResponse: " + "");
                                    // Cleared before refilling so that a pull-to-refresh replaces
                                    // the rows instead of appending to them.
                                    if (mfbItemArrayList != null && mfbItemArrayList.size() > 0) {
                                        mfbItemArrayList.clear();
                                    }
                                    // getJSONArray throws when "content" is missing. The inner
                                    // catch then swallows it with the list already cleared and the
                                    // views unchanged.
                                    JSONArray contentArray = jsonObject.getJSONArray("content");
                                    for (int i = 0; i < contentArray.length(); i++) {
                                        JSONObject jsonObject1 = contentArray.getJSONObject(i);
                                        FbItem Data = new FbItem();
                                        Data.setId(jsonObject1.optInt("id"));
                                        Data.setPage_name(jsonObject1.optString("page_name"));
                                        Data.setPoint(jsonObject1.optString("point"));
                                        Data.setLink(jsonObject1.optString("link"));
                                        // optInt defaults to 0, so a row without this key is
                                        // treated as not visited today.
                                        Data.setIs_today_visit(jsonObject1.optInt("is_today_visit"));
                                        mfbItemArrayList.add(Data);
                                    }
                                    // An empty result keeps the previous adapter, which is told
                                    // that its list is now empty.
                                    if (mfbItemArrayList.size() > 0) {
                                        // Each non-empty load builds a new adapter around the same
                                        // list object.
                                        mFbAdapter = new FbAdapter(mfbItemArrayList);
                                        videoListView.setAdapter(mFbAdapter);
                                    } else if (mFbAdapter != null) {
                                        mFbAdapter.notifyDataSetChanged();
                                    }
                                    // Shown even when the list is empty; only a "fail" status or a
                                    // null body switches to the message view.
                                    videoListView.setVisibility(View.VISIBLE);
                                    tvNoRecordFound.setVisibility(View.GONE);

                                } else if (status.equalsIgnoreCase("fail")) {
                                    videoListView.setVisibility(View.GONE);
                                    tvNoRecordFound.setVisibility(View.VISIBLE);
                                    // Shows the server's own "message" text, or an empty string if
                                    // it has none.
                                    tvNoRecordFound.setText(message);
                                }


                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Retrofit gives a null body for unsuccessful HTTP responses. The message
                        // view is then shown with whatever text it last had.
                        videoListView.setVisibility(View.GONE);
                        tvNoRecordFound.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    // On a transport failure only the dialog closes; the list and the views keep
                    // their previous state.
                    hidePrograsbar();

                }
            });
        } else {
            // Offline: no request is made and no progress dialog is shown.
            Constant.showError(FacebookLikeActivity.this, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
        }

    }


    /**
     * Registers a visit to selFbItem, which must be set before the call. On success it arms
     * the delayed report and opens the page link.
     */
    private void callApi() {

        if (NetworkConnection.isNetworkAvailable(FacebookLikeActivity.this)) {
            showProgressbar();
            // The item id is sent as a string, built from the int by concatenation.
            RetrofitClient.getApiService().doFbSubmit(MyApplication.preferences.getId(), selFbItem.getId() + "").enqueue(new Callback<String>() {

                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    Log.e(TAG, "onResponse youtube: " + response.body());

                    hidePrograsbar();
                    if (response.body() != null) {
                        try {

                            JSONObject jsonObject = new JSONObject(response.body());
                            String status = jsonObject.optString("status");
                            String message = jsonObject.optString("message");
                            // Any status other than "success" does nothing visible: no timer, no
                            // link and no message.
                            if (status.equalsIgnoreCase("success")) {

                                // getJSONObject throws when "content" is missing, so no report is
                                // scheduled and no link is opened.
                                JSONObject js = jsonObject.getJSONObject("content");
                                if (js != null) {
                                    // Defaults to 0 when absent; this value is sent back unchanged
                                    // by shareFacebook.
                                    visit_Id=js.optInt("visit_id");
                                }

                                // Report the visit once the page has been open for a while
                                handler.postDelayed(r, 20000);


                                // ACTION_VIEW lets the system pick an app for the page link.
                                // Leaving for that app pauses this activity while r waits.
                                Intent viewIntent =
                                        new Intent(Intent.ACTION_VIEW,
                                                Uri.parse(selFbItem.getLink()));
                                startActivity(viewIntent);

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Constant.showError(FacebookLikeActivity.this, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    hidePrograsbar();

                }
            });
        } else {
            Constant.showError(FacebookLikeActivity.this, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a pending report from calling shareFacebook after the activity is gone.
        handler.removeCallbacks(r);
        Log.e(TAG, "onDestroy: ");
    }

    /**
     * Runs only from r. It sends the user id, selFbItem's id and the visit_Id stored by callApi.
     */
    private void shareFacebook() {

        if (NetworkConnection.isNetworkAvailable(FacebookLikeActivity.this)) {
            showProgressbar();
            RetrofitClient.getApiService().doFbUpdate(MyApplication.preferences.getId(), selFbItem.getId() + "", visit_Id+"").enqueue(new Callback<String>() {

                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    Log.e(TAG, "onResponse youtube: " + response.body());

                    hidePrograsbar();
                    if (response.body() != null) {
                        // Any non-null body goes to parseSocialResponse, which decides between the
                        // success toast and the dialog.
                        parseSocialResponse(response.body());
                    } else {
                        Constant.showError(FacebookLikeActivity.this, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    // A failed report only closes the dialog; the visit is not retried.
                    hidePrograsbar();

                }
            });
        } else {
            Constant.showError(FacebookLikeActivity.this, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("Testing", "test");
        if (handler != null)
            handler.removeCallbacks(r);
        // Refreshes the toolbar status and points, which may have changed while another screen was
        // in front.
        mSettings.setUserStatus(ivUserStatus);
        mSettings.setUserDetails(tvAccountPoints);
    }

    private void parseSocialResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            String status = jsonObject.optString("status");
            String message = jsonObject.optString("message");

            if (status.equalsIgnoreCase("success")) {
                // Both the balance and the total earned amount are set to the reply's "balance"
                // value.
                MyApplication.preferences.setBalance(jsonObject.optString("balance"));
                MyApplication.preferences.setTotal_earn_amount(jsonObject.optString("balance"));
                // Redraws the points view from the values just stored.
                mSettings.setUserDetails(tvAccountPoints);
                Toast.makeText(FacebookLikeActivity.this, "Successful", Toast.LENGTH_SHORT).show();
            } else {
                // Every status other than "success", including a missing one, shows this fixed
                // message.
                final Dialog dialog = new Dialog(FacebookLikeActivity.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.layout_dialog);
                ((TextView) dialog.findViewById(R.id.taxtMessage)).setText("You Already Complete Today Task");
                dialog.show();
                ((TextView) dialog.findViewById(R.id.txtOk)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Holds the activity's own list rather than a copy. Clearing the list in getlink therefore
     * empties this adapter too, which is why notifyDataSetChanged alone is enough after an empty
     * load.
     */
    private class FbAdapter extends BaseAdapter {
        private ArrayList<FbItem> dataArrayList;

        FbAdapter(ArrayList<FbItem> dataArrayList) {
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
            // Uses the position itself as the row id.
            return position;
        }


        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder mViewHolder;
            // Inflates and caches the subviews only for a new row; recycled rows reuse the
            // ViewHolder stored in their tag.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.item_fb, parent, false);
                mViewHolder = new ViewHolder();

                mViewHolder.linearLayout = (LinearLayout) convertView.findViewById(R.id.linearLayout);
                mViewHolder.imageView = (ImageView) convertView.findViewById(R.id.imageView);
                mViewHolder.txtName = (TextView) convertView.findViewById(R.id.txtName);
                mViewHolder.txtPoint = (TextView) convertView.findViewById(R.id.txtpoint);
                mViewHolder.txtPoint.setVisibility(View.VISIBLE);
                convertView.setTag(mViewHolder);
            } else {
                mViewHolder = (ViewHolder) convertView.getTag();
            }
            mViewHolder.txtName.setText(dataArrayList.get(position).getPage_name());
            // Visibility is set again on every bind because a recycled row may come from a
            // different position.
            mViewHolder.txtPoint.setVisibility(View.VISIBLE);
            mViewHolder.txtPoint.setText("" + dataArrayList.get(position).getPoint());
            // The image is hidden for every row.
            mViewHolder.imageView.setVisibility(View.GONE);
            // A new listener is attached on every bind so that it captures the row's current
            // position.
            mViewHolder.linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only a value of exactly 1 blocks the tap; 0 (the parse default) or any other
                    // value starts a visit.
                    if (dataArrayList.get(position).getIs_today_visit() != 1) {
                        // Reads the item when the tap happens, not when the row was bound, and
                        // stores it for callApi and the later report.
                        selFbItem = dataArrayList.get(position);

                        callApi();


                    } else {
                        // The same fixed full-screen dialog that parseSocialResponse shows.
                        final Dialog dialog = new Dialog(FacebookLikeActivity.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.layout_dialog);
                        ((TextView) dialog.findViewById(R.id.taxtMessage)).setText("You Already Complete Today Task");
                        dialog.show();
                        ((TextView) dialog.findViewById(R.id.txtOk)).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });

                    }

                }
            });


            return convertView;
        }

    }


    /**
     * Caches one row's subviews in its tag so that getView avoids repeated findViewById calls.
     */
    private class ViewHolder {
        private LinearLayout linearLayout;
        private ImageView imageView;
        private TextView txtName;
        private TextView txtPoint;
    }
}
