/*
 * Collects a name, an email or mobile number and a referral code, checks them, and passes them
 * with device and app details to a registration controller. onCreate binds the views, builds the
 * two controllers and calls checkLoginField on the login/registration controller. checkField, the
 * LoginRegistrationView method this class implements, sets up the contact field and referral hint
 * from the stored isCompulsory and isReferralCode preferences. The submit click checks the input
 * against those same two preferences and shows an error dialog at the first check that fails. When
 * every check passes it calls setRegistrationData, which gathers the values and hands them to
 * RegistrationImpl.checkUserRegistration.
 */
package com.zalvira.ui;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.InputType;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvira.R;
import com.zalvira.controller.LoginRegistrationCtrl.LoginRegistrationImpl;
import com.zalvira.controller.LoginRegistrationCtrl.LoginRegistrationView;
import com.zalvira.controller.RegistrationCtrl.RegistrationImpl;
import com.zalvira.utils.Constant;
import com.zalvira.utils.MyApplication;

@SuppressWarnings("ALL")
public class RegistrationActivity extends AppCompatActivity implements LoginRegistrationView
{
    @BindView(R.id.ed_registration_name)
    EditText edName;

    @BindView(R.id.ed_registration_email_mobile_number)
    EditText edMobileNumberEmail;

    @BindView(R.id.iv_registration_mobile_email_icon)
    ImageView ivMobileNumberEmail;

    @BindView(R.id.ed_registration_referral_code)
    EditText edReferralCode;

    @BindView(R.id.ll_registration_referral_code)
    LinearLayout llReferralCode;

    @BindView(R.id.ib_registration_submit)
    TextView ibRegistrationSubmit;

    /**
     * Built from this activity in onCreate; checkLoginField is called on it once, after the views
     * are bound.
     */
    private LoginRegistrationImpl mLoginRegistrationImpl;

    /**
     * Receives the collected registration values from setRegistrationData.
     */
    RegistrationImpl mRegistrationImpl;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);
        // Fills the @BindView fields and wires the submit click; those fields are null until this
        // runs, so nothing that touches them may come before it.
        ButterKnife.bind(this);

        mLoginRegistrationImpl = new LoginRegistrationImpl(this, this);

        mRegistrationImpl = new RegistrationImpl(this);

        mLoginRegistrationImpl.checkLoginField();
    }


    /**
     * Reads the fields and device data and passes them to checkUserRegistration in a fixed
     * argument order. It does no validation itself; in this class it is called only after
     * onRegistrationSubmitClick has passed every check.
     */
    public void setRegistrationData()
    {
        // Both branches take the trimmed contact field, so email mode and mobile mode send the
        // value the same way.
        String mobile_email = "";
        if (MyApplication.preferences.getisCompulsory().equals("email"))
        {
            mobile_email = edMobileNumberEmail.getText().toString().trim();
        }
        else
        {
            mobile_email = edMobileNumberEmail.getText().toString().trim();
        }

        String mEdName = edName.getText().toString().trim();
        // The referral code is sent untrimmed, and it may be empty when referral codes are
        // optional.
        String referralCode = edReferralCode.getText().toString();
        String mImeiNumber = MyApplication.preferences.getimei_no();
        String mVesionCode = Constant.version_code;
        String mGcmId = MyApplication.preferences.getGcm_id();
        String mAppName = getResources().getString(R.string.appname);
        String mWifiStatus = Constant.getWiFiStatus(RegistrationActivity.this);

        mRegistrationImpl.checkUserRegistration(mEdName, mobile_email, referralCode, mImeiNumber, mVesionCode, mGcmId, mAppName, mWifiStatus);
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a dialog. First, name and
     * contact must be non-blank after trimming. Next, the contact is checked as an email or as a
     * mobile number, depending on isCompulsory. Last, when isReferralCode is 1, the referral code
     * must be longer than four characters.
     */
    @OnClick(R.id.ib_registration_submit)
    public void onRegistrationSubmitClick()
    {
        boolean isValidEmail = false;
        if (!edName.getText().toString().trim().equals("") && !edMobileNumberEmail.getText().toString().trim().equals(""))
        {
            if (MyApplication.preferences.getisCompulsory().equals("email"))
            {
                String email_id = edMobileNumberEmail.getText().toString().trim();
                isValidEmail = Constant.isValidEmail(email_id);
                if (!isValidEmail)
                {
                    showInputErrorMessageDialog(getResources().getString(R.string.reg_msg3));
                }
                else
                {
                    // A mandatory referral code is measured untrimmed: "AB12" (4) is rejected,
                    // "AB123" (5) passes, and spaces count toward the length.
                    if (MyApplication.preferences.getIsReferralCode() == 1)
                    {
                        if (edReferralCode.getText().toString().length() > 4)
                        {
                            setRegistrationData();
                        }
                        else
                        {
                            showInputErrorMessageDialog(getResources().getString(R.string.enter_your_reffer));
                        }
                    }
                    else
                    {
                        setRegistrationData();
                    }
                }
            }
            else
            {
                // Any isCompulsory value other than "email" selects this check, which needs only
                // ten or more characters after trimming. For example, "987654321" (9) is rejected,
                // and the characters are not checked to be digits.
                if (edMobileNumberEmail.getText().toString().trim().length() < 10)
                {
                    showInputErrorMessageDialog(getResources().getString(R.string.reg_msg4));
                }
                else
                {
                    // Same referral-code rule as in the email branch.
                    if (MyApplication.preferences.getIsReferralCode() == 1)
                    {
                        if (edReferralCode.getText().toString().length() > 4)
                        {
                            setRegistrationData();
                        }
                        else
                        {
                            showInputErrorMessageDialog(getResources().getString(R.string.enter_your_reffer));
                        }
                    }
                    else
                    {
                        setRegistrationData();
                    }
                }
            }

        }
        else
        {
            // Reached when the name or the contact field is blank after trimming.
            showInputErrorMessageDialog(getResources().getString(R.string.reg_msg1));
        }

    }

    /**
     * Builds a new title-less dialog from layout_dialog on each call, puts the message in its text
     * view, and wires its OK view to dismiss it.
     */
    public void showInputErrorMessageDialog(String message)
    {
        final Dialog dialog = new Dialog(RegistrationActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_dialog);
        TextView taxtMessage = (TextView) (dialog.findViewById(R.id.taxtMessage));
        taxtMessage.setText(message);
        // Clears the default window background so that only the layout's own drawing is visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.show();
        // The OK listener is attached after show(); the dialog stays open until OK is tapped or
        // the dialog is cancelled.
        TextView txtOk = (TextView) dialog.findViewById(R.id.txtOk);
        txtOk.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();
            }
        });

    }

    /**
     * Sets up the contact field for the stored mode. "email" gives an email keyboard, email hint
     * and email icon; any other value gives a phone keyboard, mobile hint and phone icon. The
     * referral hint marks the code as optional unless isReferralCode is 1, which matches the rule
     * enforced on submit.
     */
    @Override
    public void checkField()
    {
        if (MyApplication.preferences.getisCompulsory().equals("email"))
        {
            edMobileNumberEmail.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            edMobileNumberEmail.setHint(getResources().getString(R.string.email));
            ivMobileNumberEmail.setImageResource(R.drawable.ic_login_email);
        }
        else
        {
            ivMobileNumberEmail.setImageResource(R.drawable.ic_login_mobile_number);
            edMobileNumberEmail.setInputType(InputType.TYPE_CLASS_PHONE);
            edMobileNumberEmail.setInputType(InputType.TYPE_CLASS_PHONE);
            edMobileNumberEmail.setHint(getResources().getString(R.string.mobile));
        }
        if (MyApplication.preferences.getIsReferralCode() == 1)
        {
            edReferralCode.setHint("Refer Code");
        }
        else
        {
            edReferralCode.setHint("Refer Code (Optional)");
        }
    }
}
