/*
 * Lets a user pick a support problem title from a list in a dialog, type a description and send
 * both as a support request, then opens the history screen on success. onCreate builds the dialog
 * first and then asks SupportImpl for the titles, which come back through showSupportTitle and
 * fill the dialog's list. Picking an item calls onSupportProblemItemClicked, which copies its name
 * into the title field. Submitting checks both fields, posts them with Retrofit, and
 * parseSupportRequestResponse reads the JSON reply. Toolbar views show the user's email, points
 * and status and link to FAQ, history and the referral code.
 */
package com.zalvira.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvira.R;
import com.zalvira.adapter.SupportTitleAdapter;
import com.zalvira.api_helper.RetrofitClient;
import com.zalvira.controller.SupportCtrl.SupportImpl;
import com.zalvira.controller.SupportCtrl.SupportView;
import com.zalvira.listeners.SetOnSupportProblemItemClickListener;
import com.zalvira.model.SupportTitleItem;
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

public class SupportActivity extends AppCompatActivity implements SupportView, SetOnSupportProblemItemClickListener {
    @BindView(R.id.ib_support_back_btn)
    ImageButton ibBack;

    @BindView(R.id.tv_toolbar_title)
    TextView tvTitle;

    @BindView(R.id.ib_support_history)
    ImageButton ibSupportHistory;

    @BindView(R.id.ed_support_title)
    TextView edSupportTitle;

    @BindView(R.id.ed_support_title_description)
    EditText edDescription;


    @BindView(R.id.tv_account_points)
    TextView tvAccountPoints;

    @BindView(R.id.ll_Adview)
    LinearLayout llAdView;

    @BindView(R.id.iv_toolbar_user_status)
    ImageView ivUserStatus;

    @BindView(R.id.ib_toolbar_faq)
    ImageButton ibFaq;

    @BindView(R.id.tv_toolbar_pin)
    TextView tvPin;

    @BindView(R.id.tv_toolbar_email)
    TextView tvEmail;

    /**
     * Built once in dialogSupportTitle and reused: shown on a title tap, hidden when an item is
     * picked, dismissed in onDestroy.
     */
    private Dialog dialog;
    private TextView tvItemNotFound;

    /**
     * Both rvSupportTitle and tvItemNotFound belong to the dialog's layout, not the activity's, so
     * they stay null until dialogSupportTitle runs.
     */
    RecyclerView rvSupportTitle;
    SupportImpl mSupportImpl;

    private static final String TAG = "SupportActivity";
    private Settings mSettings;

    /**
     * Holds the last title item picked from the dialog; the request itself sends the title text,
     * not this object.
     */
    private SupportTitleItem.Content content;

    private ProgressDialogHelper mProgressDialogHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_support);
        // Binding must follow setContentView, since the views are looked up in the layout it
        // inflates.
        ButterKnife.bind(this);
        tvTitle.setText("Support");
        tvEmail.setText("ID : " + MyApplication.preferences.getEmail());

        mSettings = new Settings(this);
        mSettings.setUserDetails(tvAccountPoints);
        mSettings.setUserStatus(ivUserStatus);
        mSettings.setUserStatus(tvPin);

        mProgressDialogHelper = new ProgressDialogHelper(this);
        mSupportImpl = new SupportImpl(this, this);
        // The dialog must exist before the title request below, because showSupportTitle writes
        // into its list and its empty-state text.
        dialogSupportTitle();
        // Banner and full-screen ads load only when both Constant checks pass; otherwise llAdView
        // is left untouched.
        if (Constant.checkWifiStatusSilently(this) && Constant.checkUserBlockStatus()) {
            mSettings.initAds(llAdView);
            showFullScreenAds();
        }

        mSupportImpl.getSupportTitle(MyApplication.preferences.getId(),
                MyApplication.preferences.getGcm_id(),
                getResources().getString(R.string.appname), Constant.getWiFiStatus(this));
    }

    @OnClick(R.id.tv_toolbar_pin)
    public void onToolbarPinClick() {
        Constant.copyReferralCode(this);
    }

    public void showFullScreenAds() {
        Random rand = new Random();
        // nextInt(5) gives a value from 0 to 4, each equally likely, which is passed on unchanged
        // to Constant.ShowFullScreenAds.
        int k = rand.nextInt(5);

        Constant.ShowFullScreenAds(this, k);
    }


    @Override
    protected void onResume() {
        // Refreshes status icon and points each time the screen comes back to the front, for
        // example after returning from history or FAQ; tvPin is set only in onCreate.
        super.onResume();
        mSettings.setUserStatus(ivUserStatus);
        mSettings.setUserDetails(tvAccountPoints);
    }


    @OnClick(R.id.ed_support_title)
    public void onSupportTitleClick() {
        // Shows the same dialog each time; its list holds whatever the last showSupportTitle call
        // put there.
        dialog.show();
    }


    @OnClick(R.id.ib_support_history)
    public void onSupportHistoryButtonClick() {
        moveToHistory();
    }


    @OnClick(R.id.ib_support_back_btn)
    public void onBackButtonClick() {
        onBackPressed();
    }


    @OnClick(R.id.ib_support_request_submit)
    public void onSupportRequestButtonClick() {
        // A title must be picked first; the description check uses equals(""), so a description of
        // only spaces passes and is sent.
        if (TextUtils.isEmpty(edSupportTitle.getText().toString())) {
            Toast.makeText(this, "Please select the Title", Toast.LENGTH_SHORT).show();
        } else if (edDescription.getText().toString().equals("")) {
            Toast.makeText(this, "Please Enter the Description", Toast.LENGTH_SHORT).show();
        } else {
            sendSupportRequest(edSupportTitle.getText().toString(), edDescription.getText().toString());
        }
    }


    public void sendSupportRequest(String content, String details) {
        // Without a network the request is not made and the internet error dialog appears at once.
        if (NetworkConnection.isNetworkAvailable(this)) {
            mProgressDialogHelper.showProgressDialog();

            Call<String> call = RetrofitClient.getApiService().doSupportRequest(MyApplication.preferences.getId(),
                    content,
                    details,
                    MyApplication.preferences.getGcm_id(),
                    getResources().getString(R.string.appname), Constant.getWiFiStatus(this));
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    // The progress dialog is hidden in both callbacks, so it does not stay up once
                    // the call ends.
                    mProgressDialogHelper.hideProgressDialog();
                    // A null body, which Retrofit gives for a non-2xx HTTP status, is reported as
                    // an internet error.
                    if (response.body() != null) {
                        parseSupportRequestResponse(response.body());
                    } else
                        Constant.showError(SupportActivity.this, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    mProgressDialogHelper.hideProgressDialog();
                    Constant.showError(SupportActivity.this, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
                }
            });
        } else {
            Constant.showError(this, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
        }
    }


    /**
     * Expects a JSON object with a "status" string, where only the exact value "success" counts.
     * Example: {"status":"success","content":{},"message":"Sent"} clears both fields, toasts
     * "Sent" and opens history 500 ms later.
     */
    private void parseSupportRequestResponse(String body) {
        JSONObject jsonMainNode;
        try {
            Log.e(TAG, "parseSendDetail try: ");
            jsonMainNode = new JSONObject(body);

            String status = jsonMainNode.getString("status");
            if (status.equals("success")) {
                Log.e(TAG, "parseSendDetail: yoyo");
                // Throws if the response has no "content" object
                jsonMainNode.getJSONObject("content");
                // Fields are cleared only after the content lookup succeeds; a success reply
                // without "content" jumps to the catch and leaves the user's input in place.
                edDescription.setText("");
                edSupportTitle.setText("");
                // Without a message, a successful request clears the form but does not move to
                // history.
                if (jsonMainNode.has("message")) {
                    Toast.makeText(SupportActivity.this, "" + jsonMainNode.optString("message"), Toast.LENGTH_SHORT).show();
                    setHandlerDelay();
                }
            } else if (jsonMainNode.has("message")) {
                Constant.showError(this, "Error in Request", jsonMainNode.getString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e(TAG, "parseSendDetail string: " + e.toString());
            Log.e(TAG, "parseSendDetail message: " + e.getMessage());
            Constant.showError(this, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
        }
    }


    public void setHandlerDelay() {
        // new Handler() uses the looper of the calling thread, here the one running the response
        // callback; history opens 500 ms after the toast is shown.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                moveToHistory();
            }
        }, 500);
    }


    private void moveToHistory() {
        // Starts HistoryActivity without finishing this screen, so pressing back returns here.
        startActivity(new Intent(this, HistoryActivity.class));
    }


    @OnClick(R.id.ib_toolbar_faq)
    public void onFaqButtonClick() {
        Intent i = new Intent(this, FaqActivity.class);
        startActivity(i);
    }


    @Override
    public void showSupportTitle(SupportTitleItem body) {
        // The empty-state text shows when the body is null, its status is not "success" in any
        // letter case, or its content list is empty.
        if (body != null && body.status.equalsIgnoreCase("success")
                && body.content.size() > 0) {
            tvItemNotFound.setVisibility(View.GONE);
            rvSupportTitle.setVisibility(View.VISIBLE);
            // Each call builds a new adapter that replaces any earlier one, so the list always
            // reflects the latest reply.
            SupportTitleAdapter supportTitleAdapter = new SupportTitleAdapter(body, this);
            rvSupportTitle.setAdapter(supportTitleAdapter);
        } else {
            tvItemNotFound.setVisibility(View.VISIBLE);
            rvSupportTitle.setVisibility(View.GONE);
        }
    }


    public void dialogSupportTitle() {
        dialog = new Dialog(this);
        // The title bar is removed before setContentView, which requestWindowFeature requires.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_support_title);
        rvSupportTitle = (RecyclerView) dialog.findViewById(R.id.rv_support_title);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvSupportTitle.setLayoutManager(manager);
        tvItemNotFound = (TextView) dialog.findViewById(R.id.txtNoItemFound);
    }


    @Override
    public void onSupportProblemItemClicked(SupportTitleItem.Content content) {
        this.content = content;
        edSupportTitle.setText(content.name);
        // hide rather than dismiss keeps the dialog ready for the next title tap; it is dismissed
        // only in onDestroy.
        dialog.hide();
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps the dialog's window from outliving the activity.
        dialog.dismiss();
        super.onDestroy();
    }

    /**
     * Takes the clicked View, the signature Android uses for android:onClick handlers in layouts,
     * and opens the task screen.
     */
    public void onTaskClick(View view) {
        Intent i = new Intent(this, TaskActivity.class);
        startActivity(i);
    }
}
