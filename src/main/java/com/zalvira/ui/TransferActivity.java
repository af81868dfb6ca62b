/*
 * Lets the user convert earned points into a payout on one external exchange, after checking the
 * amount against the balance and the exchange's limits. onCreate binds the views, builds the two
 * presenters and asks for the exchange list. showDomesticExchangeResponse stores one exchange in
 * mTransferPointDetails and asks for its charges. showCharges then fills the rate, limit and coin
 * fields and labels. Each edit to the point field runs calculation, which keeps chargeAmount and
 * finalAmount in fields. On submit, sendTransferRequest checks those inputs and sends the values.
 * showTransferResponse refreshes the stored balance and opens the history, or shows a dialog that
 * closes the screen.
 */
package com.zalvira.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.zalvira.controller.TransferCtrl.TransferImpl;
import com.zalvira.controller.TransferCtrl.TransferView;
import com.zalvira.controller.WalletCtrl.WalletImpl;
import com.zalvira.controller.WalletCtrl.WalletView;
import com.zalvira.model.TransferPointDetails;
import com.zalvira.utils.Constant;
import com.zalvira.utils.MyApplication;
import com.zalvira.utils.Settings;

import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Both presenters receive this activity as their view in onCreate, so the response callbacks below
 * run against this one instance and share its fields.
 */
public class TransferActivity extends AppCompatActivity implements TransferView, WalletView {
    TransferImpl mTransferImpl;
    private static final String TAG = "TransferFragment";
    private View mView;

    @BindView(R.id.ll_Adview)
    LinearLayout llAdView;

    @BindView(R.id.ed_transfer_mobile_number)
    EditText edMobileNumber;

    @BindView(R.id.ed_transfer_point)
    EditText edPointToTransfer;

    @BindView(R.id.tv_account_points)
    TextView tvAccountPoints;

    @BindView(R.id.ll_transfer_charge_details)
    LinearLayout llTransferPointChargeDetails;

    @BindView(R.id.tv_transfer_charge_details)
    TextView tvChargeDetailsSta;

    @BindView(R.id.iv_toolbar_user_status)
    ImageView ivUserStatus;

    @BindView(R.id.ib_toolbar_back)
    ImageButton ibBack;

    @BindView(R.id.ib_toolbar_faq)
    ImageButton ibFaq;

    @BindView(R.id.tv_toolbar_pin)
    TextView tvPin;

    @BindView(R.id.tv_toolbar_email)
    TextView tvEmail;

    @BindView(R.id.layoutDetail)
    LinearLayout llChargeDetails;

    @BindView(R.id.txtNote)
    TextView txtNote;

    @BindView(R.id.txtValueNote)
    TextView txtValueNote;

    @BindView(R.id.txtFinalAmount)
    TextView txtFinalAmount;

    @BindView(R.id.txtFinalCharge)
    TextView txtFinalCharge;

    @BindView(R.id.txtChargesNote)
    TextView txtChargesNote;

    @BindView(R.id.tv_toolbar_title)
    TextView tvTitle;

    @BindView(R.id.tv_transfer_referral_point)
    TextView tvReferralPoint;

    @BindView(R.id.tv_transfer_self_point)
    TextView tvSelfPoint;

    @BindView(R.id.imgShow)
    ImageView imgShow;
    /**
     * Filled by showCharges from the charges response, with defaults for missing keys. currency,
     * charge and charge_type go into the transfer request, while calculation reads its own rate
     * and point from mTransferPointDetails.
     */
    private String point, rate, currency, charge, charge_type;
    /**
     * Open or closed state of the charge details panel, flipped on each tap of its header row.
     */
    private boolean isShowLayoutDetails = false;
    /**
     * Set only by calculation and sent as text by sendTransferRequest. A parse failure in
     * calculation leaves the values from the last successful run in place.
     */
    private float chargeAmount, finalAmount;

    /**
     * Null until showDomesticExchangeResponse loads an exchange. History, preview and submit all
     * check for null first and do nothing before then.
     */
    private TransferPointDetails mTransferPointDetails;

    @BindView(R.id.ib_transfer_history)
    ImageButton ibTransferHistory;

    @BindView(R.id.ib_transfer_submit)
    ImageButton ibTransferSubmit;


    /**
     * Set by showCharges. name only feeds the rate label there, and mobileStatus decides in
     * checkMobileNumberStatus whether the ID field is locked.
     */
    private String paytmNumber, paytmMessage, name, mobileStatus;
    private Settings mSettings;
    /**
     * The two click handlers always set these two flags as opposites, and referral mode is the
     * default. Only mpoint is read, to pick the self or referral limits and the "self" or
     * "referral" request value.
     */
    boolean referral = true;
    boolean mpoint = false;

    /**
     * Kept as strings from showCharges, each "0" when its key is missing. They are parsed only in
     * sendTransferRequest, and only when isSelfReferral is true.
     */
    private String minimumPointSelf, maximumPointSelf, minimumPointReferral, maximumPointReferral;
    /**
     * Coin balances from showCharges, with thousands separators removed. Each is 0 when its key is
     * absent.
     */
    private int selfCoin, referralCoin;
    /**
     * True only when the charges response sends isSelfReferral as "1". It shows the two point
     * buttons and turns on the extra coin and limit checks.
     */
    private boolean isSelfReferral;
    private WalletImpl mWalletImpl;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_transfer);
        // Must follow setContentView. Every @BindView field is null until this binding runs, so no
        // view may be touched before it.
        ButterKnife.bind(this);
        tvTitle.setText("Transfer");
        // INVISIBLE rather than GONE hides the back and FAQ buttons but keeps their space in the
        // toolbar layout.
        ibBack.setVisibility(View.INVISIBLE);
        ibFaq.setVisibility(View.INVISIBLE);
        mSettings = new Settings(this);
        mSettings.setUserStatus(ivUserStatus);
        mSettings.setUserStatus(tvPin);
        tvEmail.setText("ID : " + MyApplication.preferences.getEmail());
        llTransferPointChargeDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("IS_CLICK", "YES");
                // The flag flips first, so a tap on a closed panel opens it and swaps the arrow to
                // the up image.
                isShowLayoutDetails = !isShowLayoutDetails;
                if (isShowLayoutDetails) {
                    llChargeDetails.setVisibility(View.VISIBLE);
                    imgShow.setImageDrawable(getResources().getDrawable(R.drawable.transfer_up));
                } else {
                    llChargeDetails.setVisibility(View.GONE);
                    imgShow.setImageDrawable(getResources().getDrawable(R.drawable.transfer_down));
                }
            }
        });
        // Ads load only when both the network check and the block-status check pass.
        if (Constant.checkWifiStatus(this)) {
            if (Constant.checkUserBlockStatus()) {
                mSettings.initAds(llAdView);
                showFullScreenAds();
            }
        }
        Constant.showBlockDialog(this);
        // Both presenters take this activity as context and as the view that receives their
        // results.
        mTransferImpl = new TransferImpl(this, this);
        mWalletImpl = new WalletImpl(this, this);

        // Starts loading the exchange list. Until the callback sets mTransferPointDetails, the
        // preview, history and submit actions stay inert.
        mTransferImpl.domesticExchanges(MyApplication.preferences.getId(),
                MyApplication.preferences.getGcm_id(),
                getResources().getString(R.string.appname), Constant.getWiFiStatus(this));
        // A saved number is prefilled only if it is not null, not empty and not the literal text
        // "null".
        if (MyApplication.preferences.getContentMobileNo() != null && !MyApplication.preferences.getContentMobileNo().equals("") &&
                !MyApplication.preferences.getContentMobileNo().equals("null")) {
            edMobileNumber.setText(MyApplication.preferences.getContentMobileNo());
        }

        // Every edit to the point field recalculates the preview. The preview reads
        // mTransferPointDetails, so it does nothing until the exchange details have loaded.
        edPointToTransfer.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                calculation();
            }
        });

    }

    public void showFullScreenAds() {
        // nextInt(5) passes a value from 0 to 4 inclusive.
        Constant.ShowFullScreenAds(this, new Random().nextInt(5));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, such as back from the history, so the status icon
        // and point total are redrawn from current settings.
        mSettings.setUserStatus(ivUserStatus);
        mSettings.setUserDetails(tvAccountPoints);
    }


    @OnClick(R.id.tv_transfer_referral_point)
    public void onTransferReferralPointClick() {
        // Marks referral mode. mpoint becomes false, so validation uses the referral limits and
        // the request sends "referral".
        tvSelfPoint.setBackgroundResource(R.drawable.shape_transfer_selected_point);
        tvReferralPoint.setBackgroundResource(R.drawable.shape_video_view);
        referral = true;
        mpoint = false;
    }

    @OnClick(R.id.tv_transfer_self_point)
    public void onTransferSelfPointClick() {
        // Marks self mode. mpoint becomes true, so validation uses the self limits and selfCoin,
        // and the request sends "self".
        tvSelfPoint.setBackgroundResource(R.drawable.shape_video_view);
        tvReferralPoint.setBackgroundResource(R.drawable.shape_transfer_selected_point);
        referral = false;
        mpoint = true;
    }


    @Override
    public void showCharges(String response) {
        try {
            JSONObject mainJsonObject = new JSONObject(response);
            if (mainJsonObject.getString("status").equals("success")) {
                String self_refferal = mainJsonObject.has("isSelfReferral") ?
                        mainJsonObject.getString("isSelfReferral") : "0";
                // Only the exact string "1" turns the flag on. Any other value, or a missing key,
                // hides both point buttons.
                isSelfReferral = self_refferal.equals("1");
                if (isSelfReferral) {
                    tvSelfPoint.setVisibility(View.VISIBLE);
                    tvReferralPoint.setVisibility(View.VISIBLE);
                } else {
                    tvSelfPoint.setVisibility(View.GONE);
                    tvReferralPoint.setVisibility(View.GONE);
                }
                String whatsapp = mainJsonObject.has("isWhatsApp") ?
                        mainJsonObject.getString("isWhatsApp") : "0";

                Boolean isbarcode = false;
                if ((mainJsonObject.has("isBarcode") ?
                        mainJsonObject.getString("isBarcode") : "0").equals("1")) {
                    isbarcode = true;
                }
                Log.e(TAG, "showCharges isBarcode: " + isbarcode);

                String gmail = mainJsonObject.has("isGmail") ?
                        mainJsonObject.getString("isGmail") : "0";
                String upi = mainJsonObject.has("isUpi") ?
                        mainJsonObject.getString("isUpi") : "0";
                Boolean isWhatsapp = whatsapp.equals("1");
                Boolean isGmail = gmail.equals("1");
                Boolean isUpi = upi.equals("1");

                Log.e(TAG, "showCharges isGmail: " + isGmail);
                paytmNumber = mainJsonObject.has("paytmNumber") ?
                        mainJsonObject.getString("paytmNumber") : "";
                paytmMessage =
                        (mainJsonObject.has("paytmMessage") ?
                                mainJsonObject.getString("paytmMessage") : "")
                                + "\n\n<font color='"
                                + ContextCompat.getColor(TransferActivity.this, R.color.colorPrimary)
                                + "'><br><b>Click here to save the Contact</b></font>";
                name = mainJsonObject.has("name") ? mainJsonObject.getString("name") : "rupees";
                rate = mainJsonObject.has("rate") ? mainJsonObject.getString("rate") : "0";
                point = mainJsonObject.has("point") ? mainJsonObject.getString("point") : "0";
                charge = mainJsonObject.has("charge") ? mainJsonObject.getString("charge") : "0";
                charge_type = mainJsonObject.has("charge_type") ? mainJsonObject.getString("charge_type") : "percentage";
                minimumPointSelf = mainJsonObject.has("minimum_point_self") ? mainJsonObject.getString("minimum_point_self") : "0";
                maximumPointSelf = mainJsonObject.has("maximum_point_self") ? mainJsonObject.getString("maximum_point_self") : "0";
                minimumPointReferral = mainJsonObject.has("minimum_point_referral") ? mainJsonObject.getString("minimum_point_referral") : "0";
                maximumPointReferral = mainJsonObject.has("maximum_point_referral") ? mainJsonObject.getString("maximum_point_referral") : "0";


                currency = mainJsonObject.has("currency") ? mainJsonObject.getString("currency") : "";
                // With point "100", rate "10" and name "rupees", the first note reads "100 <income
                // type> = 10 rupees" and the second swaps the sides using currency.
                txtNote.setText(point + " " + MyApplication.preferences.getIncome_type() + " = " + rate + " " + name);
                txtValueNote.setText(rate + " " + currency + " = " + point + " " + MyApplication.preferences.getIncome_type());
                // The final amount and charge are reset to 0 here. They stay at 0 until the next
                // edit to the point field runs calculation.
                String strFinalAmount = "<b>Final amount are</b> <font color='#000000'>" + "<b>0</b></font> <b>" + currency + "</b>";
                txtFinalAmount.setText(Constant.fromHtml(strFinalAmount));
                String strFinalCharges = "<b>Final charges are</b> <font color='#000000'>" + "<b>0</b></font> <b>" + currency + "</b>";
                txtFinalCharge.setText(Constant.fromHtml(strFinalCharges));
                // Any charge_type containing "percentage" shows charge as a percent. Every other
                // value, including the default when the key is missing, shows charge as a flat
                // amount in currency.
                if (charge_type.contains("percentage")) {
                    txtChargesNote.setText("Transaction Charges are " + charge + "%");
                } else
                    txtChargesNote.setText("Transaction Charges are " + charge + " " + currency);

                // Commas are stripped first, so "1,250" becomes 1250. A non-numeric value throws,
                // and the catch then leaves referralCoin and mobileStatus unset and skips the
                // mobile check.
                selfCoin = mainJsonObject.has("self_coin") ? Integer.valueOf(mainJsonObject.getString("self_coin").replace(",", "")) : 0;
                tvSelfPoint.setText("Self " + MyApplication.preferences.getIncome_type() + "\n(" + selfCoin + ")");
                referralCoin = mainJsonObject.has("referral_coin") ? Integer.valueOf(mainJsonObject.getString("referral_coin").replace(",", "")) : 0;
                tvReferralPoint.setText("Referral " + MyApplication.preferences.getIncome_type() + "\n(" + referralCoin + ")");


                String barcode = mainJsonObject.has("barcode_status") ? mainJsonObject.getString("barcode_status") : "0";
                Boolean isWalletLayoutVisibale = barcode.equals("1");

                mobileStatus = mainJsonObject.has("mobile_status") ? mainJsonObject.getString("mobile_status") : "0";

                // Runs last, because it needs both mobileStatus and the field text, which onCreate
                // may already have prefilled.
                checkMobileNumberStatus();


            } else
                Toast.makeText(this, mainJsonObject.getString("message"), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void checkMobileNumberStatus() {
        // When mobile_status is "1" and a number is in the field, that number is saved and the
        // field is locked, so later requests reuse it. An empty field stays open for the first one.
        if (mobileStatus.equals("1") && !edMobileNumber.getText().toString().equals("")) {
            MyApplication.preferences.setContentMobileNo(edMobileNumber.getText().toString());
            edMobileNumber.setEnabled(false);
            // The number was just saved from the field, so this check passes and writes the same
            // text back.
            if (MyApplication.preferences.getContentMobileNo() != null && !MyApplication.preferences.getContentMobileNo().equals("") &&
                    !MyApplication.preferences.getContentMobileNo().equals("null")) {
                edMobileNumber.setText(MyApplication.preferences.getContentMobileNo());
            }
        } else {
            edMobileNumber.setEnabled(true);
        }
    }


    @OnClick(R.id.ib_transfer_history)
    public void onTransferHistoryClick() {
        // Taps before the exchange has loaded are ignored. The history screen receives the
        // exchange name under the "NAME" extra.
        if (mTransferPointDetails != null) {
            Intent intent = new Intent(this, TransferHistoryActivity.class);
            intent.putExtra("NAME", mTransferPointDetails.getName());
            startActivity(intent);
        }
    }

    @Override
    public void showTransferResponse(String response) {

        try {
            JSONObject mainJsonObject = new JSONObject(response);
            String status = mainJsonObject.optString("status");
            String msg = mainJsonObject.optString("message");
            if (status.equalsIgnoreCase("success")) {
                Toast.makeText(TransferActivity.this, msg, Toast.LENGTH_SHORT).show();
                // The same balance goes into both preferences. sendTransferRequest compares the
                // next amount against the total earn amount, so it sees the new balance.
                MyApplication.preferences.setBalance(mainJsonObject.optString("balance"));
                MyApplication.preferences.setTotal_earn_amount(mainJsonObject.optString("balance"));
                // mTransferPointDetails is non-null here because sendTransferRequest sends nothing
                // before it is set. Charges are requested again so the coin counts and limits
                // refresh after the transfer.
                mTransferImpl.getApiCharges(mTransferPointDetails.getName());

                Intent intent = new Intent(this, TransferHistoryActivity.class);
                intent.putExtra("NAME", mTransferPointDetails.getName());
                startActivity(intent);
            } else {
                // On failure the dialog's OK button also closes this activity, so the user leaves
                // the screen.
                showDialog(msg);
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showDomesticExchangeResponse(String response) {
        try {
            JSONObject mainJsonObject = new JSONObject(response);
            String status = mainJsonObject.optString("status");

            if (status.equalsIgnoreCase("success")) {
                JSONArray jsonArray = mainJsonObject.getJSONArray("content");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    mTransferPointDetails = new TransferPointDetails();
                    mTransferPointDetails.setId(object.optString("id"));
                    mTransferPointDetails.setName(object.optString("name"));
                    mTransferPointDetails.setPoint(object.optString("point"));
                    mTransferPointDetails.setRate(object.optString("rate"));
                    mTransferPointDetails.setCurrency(object.optString("currency"));
                    mTransferPointDetails.setCharge(object.optString("charge"));
                    mTransferPointDetails.setCharge_type(object.optString("charge_type"));
                    mTransferPointDetails.setMin_point(object.optString("min_point"));
                    mTransferPointDetails.setMax_point(object.optString("max_point"));
                    mTransferPointDetails.setApp_icon(object.optString("app_icon"));
                    mTransferPointDetails.setApp_link(object.optString("app_link"));


                }
                if (mTransferPointDetails != null) {
                    // Asks for charges by the stored exchange's name. The charge and limit fields
                    // stay at their initial values until that request completes.
                    mTransferImpl.getApiCharges(mTransferPointDetails.getName());
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @OnClick(R.id.ib_transfer_submit)
    public void onTransferSubmitClick() {
        // A block status of "block", in any letter case, shows the block dialog and sends no
        // transfer.
        if (MyApplication.preferences.getBlock_status().equalsIgnoreCase("block")) {
            Constant.showBlockDialog(this);
        } else {
            sendTransferRequest();
        }
    }

    public void showDialog(String msg) {
        // Fullscreen, translucent and not cancellable by back or outside touch. The only exit is
        // OK, which dismisses the dialog and then finishes the activity.
        final Dialog dialog = new Dialog(TransferActivity.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_dialog);
        TextView textDialogMessage = (TextView) dialog.findViewById(R.id.taxtMessage);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        textDialogMessage.setText(msg);
        dialog.show();
        TextView textDialogOk = (TextView) dialog.findViewById(R.id.txtOk);
        textDialogOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
    }

    public void sendTransferRequest() {
        // Does nothing until the exchange details have loaded: the ID prompt, the limits and the
        // request all name the loaded exchange.
        if (mTransferPointDetails == null) {
            return;
        }
        // Checks run in a fixed order: ID present, points present, then the numeric checks. The
        // first failure shows a toast and stops.
        if (edMobileNumber.getText().toString().equals("")) {
            Toast.makeText(this, "Please Enter the " + mTransferPointDetails.getName() + " ID", Toast.LENGTH_SHORT).show();
            return;
        }
        if (edPointToTransfer.getText().toString().equals("")) {
            Toast.makeText(this, "Please Enter the " + MyApplication.preferences.getIncome_type(), Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            Log.e(TAG, "onclickTransfer 11: ");
            Log.e(TAG, "onclickTransfer balance: " + MyApplication.preferences.getBalance());
            // With a balance of "1,000", max "500" and min "50": 1200 fails the balance check, 600
            // fails the maximum, 30 fails the minimum, and 200 passes. A decimal or non-numeric
            // entry, or unparsable limits, land in the catch.
            int balance = Integer.parseInt(MyApplication.preferences.getTotal_earn_amount().replace(",", ""));
            int reqPoint = Integer.parseInt(edPointToTransfer.getText().toString());
            Log.e(TAG, "onclickTransfer: reqPoint" + reqPoint);
            Log.e(TAG, "onclickTransfer maxpoint: " + mTransferPointDetails.getMax_point());
            Log.e(TAG, "onclickTransfer minpoint: " + mTransferPointDetails.getMin_point());
            if (reqPoint > balance) {
                Toast.makeText(this, "You Don't Have a enough credit in your wallet.", Toast.LENGTH_SHORT).show();
                return;
            } else if (reqPoint > Integer.parseInt(mTransferPointDetails.getMax_point())) {
                Toast.makeText(this, "Maximum Transfer " + MyApplication.preferences.getIncome_type() + " is: " + mTransferPointDetails.getMax_point(), Toast.LENGTH_SHORT).show();
                return;
            }
            Log.e(TAG, "onclickTransfer insoide min_point: " + mTransferPointDetails.getMin_point());
            if (reqPoint < Integer.parseInt(mTransferPointDetails.getMin_point())) {
                Log.e(TAG, "onclickTransfer: " + mTransferPointDetails.getMin_point());
                Toast.makeText(this, "Minimum Transfer " + MyApplication.preferences.getIncome_type() + " is: " + mTransferPointDetails.getMin_point(), Toast.LENGTH_SHORT).show();
                return;
            }
        } catch (Exception e) {
            Log.e(TAG, "onclickTransfer22: ");
            Toast.makeText(this, "Please Enter a Valid " + MyApplication.preferences.getIncome_type(), Toast.LENGTH_SHORT).show();
            return;
        }

        // The coin and limit checks apply only when the charges response allowed self and referral
        // points. They test the coin balance first, then the minimum, then the maximum.
        if (isSelfReferral) {
            try {
                // Self mode tests against selfCoin and the self limits. Otherwise the referral
                // limits and referralCoin apply.
                if (mpoint) {
                    int pointinput = Integer.valueOf(edPointToTransfer.getText().toString());
                    int minpoint = Integer.valueOf(minimumPointSelf);
                    int maxpoint = Integer.valueOf(maximumPointSelf);
                    if (pointinput > selfCoin) {
                        Toast.makeText(this, "you have insufficient Self " + MyApplication.preferences.getIncome_type(), Toast.LENGTH_SHORT).show();
                        return;
                    } else if (pointinput < minpoint) {
                        Toast.makeText(this, "Minimum Transfer " + MyApplication.preferences.getIncome_type() + " is: " + minpoint, Toast.LENGTH_SHORT).show();
                        return;
                    } else if (pointinput > maxpoint) {
                        Toast.makeText(this, "Maximum Transfer " + MyApplication.preferences.getIncome_type() + " is: " + maxpoint, Toast.LENGTH_SHORT).show();
                        return;
                    }

                } else if (isSelfReferral) {
                    int pointinput = Integer.valueOf(edPointToTransfer.getText().toString());
                    int minpoint = Integer.valueOf(minimumPointReferral);
                    int maxpoint = Integer.valueOf(maximumPointReferral);
                    if (pointinput > referralCoin) {
                        Toast.makeText(this, "you have insufficient Referral " + MyApplication.preferences.getIncome_type(),
                                Toast.LENGTH_SHORT).show();
                        return;
                    } else if (pointinput < minpoint) {
                        Toast.makeText(this, "Minimum Transfer " + MyApplication.preferences.getIncome_type() + " is: " + minpoint, Toast.LENGTH_SHORT).show();
                        return;
                    } else if (pointinput > maxpoint) {
                        Toast.makeText(this, "Maximum Transfer " + MyApplication.preferences.getIncome_type() + " is: " + maxpoint, Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, "Please Enter Valid Amount.", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        String isSelfRef = "";
        // Derived only from mpoint, so "referral" is sent even when self and referral points are
        // turned off.
        if (mpoint) {
            isSelfRef = "self";
        } else {
            isSelfRef = "referral";
        }


        // The amounts are the float results of the last calculation run, sent as strings such as
        // "24.5". Argument order follows makeTransferRequest, and two positions are sent as empty
        // strings.
        mTransferImpl.makeTransferRequest("" + finalAmount, "" + chargeAmount, charge, charge_type, edPointToTransfer.getText().toString(), mTransferPointDetails.getName(), edMobileNumber.getText().toString(), currency, "", isSelfRef, "");

    }


    /**
     * Recomputes the payout preview from mTransferPointDetails. The amount is input points × rate
     * / point, and the charge is a percent of that amount or a flat value. The payout is the
     * amount minus the charge, and both are saved in fields for the request.
     */
    private void calculation() {
        if (mTransferPointDetails == null) {
            return;
        }
        try {

            // With rate "10", point "100" and input "250", transfer_amount is 25.0. A percentage
            // charge of "2" gives 0.5 and a final amount of 24.5. A flat charge of "2" gives 2.0
            // and 23.0.
            float transfer_amount = Float.parseFloat(edPointToTransfer.getText().toString())
                    * Float.parseFloat(mTransferPointDetails.getRate())
                    / Float.parseFloat(mTransferPointDetails.getPoint());
            float chargeper = Float.parseFloat(mTransferPointDetails.getCharge());
            float paytmPoint = Float.parseFloat(edPointToTransfer.getText().toString());
            if (mTransferPointDetails.getCharge_type().contains("percentage")) {
                chargeAmount = (chargeper * transfer_amount / 100);
            } else {
                chargeAmount = chargeper;
            }
            float calculation = (transfer_amount - chargeAmount);
            finalAmount = calculation;
            // Float concatenation shows whole numbers with a decimal, so an input of 250 is shown
            // as "250.0".
            txtNote.setText(paytmPoint + " " + MyApplication.preferences.getIncome_type() + " = " + transfer_amount + " " + mTransferPointDetails.getCurrency());
            String strFinalAmount = "Final amount are <font color='#000000'>" + calculation + " " + mTransferPointDetails.getCurrency() + "</font>";
            txtFinalAmount.setText(Constant.fromHtml(strFinalAmount));
            String strFinalCharges = "Final charges are <font color='#000000'>" + chargeAmount + " " + mTransferPointDetails.getCurrency() + "</font>";
            txtFinalCharge.setText(Constant.fromHtml(strFinalCharges));
            if (mTransferPointDetails.getCharge_type().contains("percentage")) {
                txtChargesNote.setText("Transaction Charges are " + mTransferPointDetails.getCharge() + "%");
            } else
                txtChargesNote.setText("Transaction Charges are " + mTransferPointDetails.getCharge() + " " + mTransferPointDetails.getCurrency());
        } catch (Exception e) {

            // Reached when any parse fails, for example on an empty field after the user deletes
            // the text. The labels go back to the base rate and zero totals, while chargeAmount
            // and finalAmount keep their earlier values.
            txtNote.setText(mTransferPointDetails.getPoint() + " " + MyApplication.preferences.getIncome_type() + " = " + mTransferPointDetails.getRate() + " " + mTransferPointDetails.getCurrency());
            String strFinalAmount = "Final amount are <font color='#000000'>" + "0 " + mTransferPointDetails.getCurrency() + "</font>";
            txtFinalAmount.setText(Constant.fromHtml(strFinalAmount));
            String strFinalCharges = "Final charges are <font color='#000000'>" + "0 " + mTransferPointDetails.getCurrency() + "</font>";
            txtFinalCharge.setText(Constant.fromHtml(strFinalCharges));
            if (mTransferPointDetails.getCharge_type().contains("percentage")) {
                txtChargesNote.setText("Transaction Charges are " + mTransferPointDetails.getCharge() + "%");
            } else
                txtChargesNote.setText("Transaction Charges are " + mTransferPointDetails.getCharge() + " " + mTransferPointDetails.getCurrency());
        }

    }


    @Override
    public void showWalletValue(String response) {


    }
}
