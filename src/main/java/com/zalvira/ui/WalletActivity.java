/*
 * Shows the user's wallet. Once ButterKnife has bound the layout's views, onCreate fills the
 * toolbar and account text, may show ads, and asks WalletImpl for the wallet figures. The reply
 * arrives as a JSON string in showWalletValue, which this class implements for WalletView. That
 * method copies each credit and withdrawal figure present into its text view, or shows the
 * server's message. onResume refreshes the user status and account points each time the screen
 * comes back.
 */
package com.zalvira.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvira.R;
import com.zalvira.controller.WalletCtrl.WalletImpl;
import com.zalvira.controller.WalletCtrl.WalletView;
import com.zalvira.utils.Constant;
import com.zalvira.utils.MyApplication;
import com.zalvira.utils.Settings;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class WalletActivity extends AppCompatActivity implements WalletView {

    /**
     * These fields are filled by WalletActivity_ViewBinding and stay null until ButterKnife.bind
     * runs in onCreate.
     */
    @BindView(R.id.tv_toolbar_title)
    TextView tvTitle;

    @BindView(R.id.ib_wallet_back)
    ImageButton ibBack;

    @BindView(R.id.ib_toolbar_faq)
    ImageButton ibFaq;
    @BindView(R.id.iv_toolbar_user_status)
    ImageView ivUserStatus;

    @BindView(R.id.txtRefPoints)
    TextView txtRefPoints;
    @BindView(R.id.txtFriendsPoints)
    TextView txtFriendsPoints;
    @BindView(R.id.txtAppPoints)
    TextView txtAppPoints;
    @BindView(R.id.txtPendingPoints)
    TextView txtPendingPoints;
    @BindView(R.id.txtYourPoints)
    TextView txtYourPoints;
    @BindView(R.id.txtBankPoints)
    TextView txtBankPoints;

    @BindView(R.id.tv_account_points)
    TextView tvAccountPoints;
    @BindView(R.id.tv_wallet_id)
    TextView tvWalletID;
    @BindView(R.id.tv_wallet_email)
    TextView tvWalletEmail;
    @BindView(R.id.tv_toolbar_pin)
    TextView tvToolbarPin;
    @BindView(R.id.ll_Adview)
    LinearLayout llAdView;
    @BindView(R.id.tv_toolbar_email)
    TextView tvEmail;
    TextView txtTotalPoints;

    /**
     * Created in onCreate and reused by onResume, which the lifecycle always runs after onCreate.
     */
    private Settings mSettings;
    private WalletImpl mWalletImpl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before binding, since bind searches the window for each
        // required view and throws if one is missing.
        setContentView(R.layout.activity_wallet);
        ButterKnife.bind(this);

        mSettings = new Settings(this);
        tvTitle.setText("Wallet");

        // Ads are set up only when both checks pass; otherwise llAdView is not touched.
        if (Constant.checkWifiStatus(this)) {
            if(Constant.checkUserBlockStatus()) {
                mSettings.initAds(llAdView);

                showFullScreenAds();
            }
        }

        mSettings.setUserStatus(tvToolbarPin);
        Constant.showBlockDialog(this);
        tvWalletEmail.setText(MyApplication.preferences.getEmail());
        // Both ID labels use the same "ID : " prefix: the toolbar one is followed by the email,
        // the wallet one by the pin.
        tvEmail.setText("ID : " + MyApplication.preferences.getEmail());
        tvWalletID.setText("ID : " + MyApplication.preferences.getMy_pin());

        // The activity is passed as both constructor arguments; because it implements WalletView,
        // the reply can come back through showWalletValue.
        this.mWalletImpl = new WalletImpl(this, this);
        this.mWalletImpl.getWalletValue(MyApplication.preferences.getId(), MyApplication.preferences.getGcm_id(), getResources().getString(R.string.appname),MyApplication.preferences.getWifi_status());    }



    public void showFullScreenAds() {
        // nextInt(5) yields 0 to 4 inclusive, so each call passes one of five values to
        // ShowFullScreenAds.
        Random Rand = new Random();
        int RandomNo = Rand.nextInt(5);
        Constant.ShowFullScreenAds(this, (RandomNo));
    }

    @OnClick(R.id.tv_toolbar_pin)
    public void onToolbarPinClick() {
        Constant.copyReferralCode(this);
    }

    @OnClick(R.id.ib_toolbar_faq)
    public void onFaqButtonClick() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate and again whenever the screen returns, so status and points pick up
        // changes made on other screens.
        mSettings.setUserStatus(ivUserStatus);
        mSettings.setUserDetails(tvAccountPoints);
    }

    @OnClick(R.id.ib_wallet_back)
    public void onBackButtonClick() {
        onBackPressed();
    }

    @Override
    public void showWalletValue(String resp) {
        // Every figure is optional: only keys present in the reply update their text view, and
        // views for absent keys keep their earlier text.
        try {
            JSONObject jsonObj = new JSONObject(resp);

            // If "status" is absent, getString throws JSONException, which the catch below
            // reports.
            if (jsonObj.getString("status").equals("success")) {

                // total_credit is saved as the balance, but the number parsed afterwards comes
                // from the stored total earned amount, not from this reply.
                if (jsonObj.has("total_credit")) {
                    MyApplication.preferences.setBalance(jsonObj.getString("total_credit"));
                    String myCurrentAmount = MyApplication.preferences.getTotal_earn_amount();
                    String clearAmount = myCurrentAmount.replace(",", "");
                    int val = Integer.parseInt(clearAmount);
                }


                if (jsonObj.has("my_credit")) {

                    // The view shows the value as sent, commas included; only the stripped copy
                    // goes to parseInt, e.g. "1,250" becomes "1250" and then 1250.
                    txtYourPoints.setText(jsonObj.getString("my_credit"));
                    String savedVal = jsonObj.getString("my_credit");
                    String clearSaved = savedVal.replace(",", "");
                    int mSaved = Integer.parseInt(clearSaved);
                }

                if (jsonObj.has("referral_credit")) {

                    txtRefPoints.setText(jsonObj.getString("referral_credit"));
                    String savedVal = jsonObj.getString("referral_credit");
                    String clearSaved = savedVal.replace(",", "");
                    int ref_val = Integer.parseInt(clearSaved);
                }

                if (jsonObj.has("friend_credit")) {

                    txtFriendsPoints.setText(jsonObj.getString("friend_credit"));
                    String savedVal = jsonObj.getString("friend_credit");
                    String clearSaved = savedVal.replace(",", "");
                    int mSaved = Integer.parseInt(clearSaved);
                }

                if (jsonObj.has("install_credit")) {

                    txtAppPoints.setText(jsonObj.getString("install_credit"));
                    String savedVal = jsonObj.getString("install_credit");
                    String clearSaved = savedVal.replace(",", "");
                    int mSaved = Integer.parseInt(clearSaved);
                }
                // Withdrawal figures follow the same pattern: shown as sent, then parsed after the
                // commas are removed.
                if (jsonObj.has("total_withdrawal")) {

                    txtBankPoints.setText(jsonObj.getString("total_withdrawal"));
                    String mWithdravWalue = jsonObj.getString("total_withdrawal");
                    String clearFinal = mWithdravWalue.replace(",", "");
                    int mSavedFinal = Integer.parseInt(clearFinal);
                }
                if (jsonObj.has("pending_withdrawal")) {

                    txtPendingPoints.setText(jsonObj.getString("pending_withdrawal"));
                    String pendingVal = jsonObj.getString("pending_withdrawal");
                    String clearPendingVal = pendingVal.replace(",", "");
                    int pendingPoints = Integer.parseInt(clearPendingVal);

                }


            } else if (jsonObj.getString("status").equals("fail")) {
                // A "fail" status shows the server's message if there is one and otherwise shows
                // nothing.
                if (jsonObj.has("message")) {
                    Constant.showError(WalletActivity.this, "Response From Server", jsonObj.getString("message"));
                }
            } else {
                // Reached for any status other than success or fail; it is handled exactly like
                // fail.
                if (jsonObj.has("message")) {
                    Constant.showError(WalletActivity.this, "Response From Server", jsonObj.getString("message"));
                }
            }


        } catch (JSONException e1) {
            // Malformed JSON, or a reply without a status, shows the connection error.
            e1.printStackTrace();
            Constant.showError(WalletActivity.this, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
        }
    }
}
