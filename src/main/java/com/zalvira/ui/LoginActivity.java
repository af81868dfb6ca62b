/*
 * Login screen whose single field switches between email and mobile mode. onCreate asks
 * LoginRegistrationImpl to call back checkField, which sets the field's input type, hint and icon
 * from the stored isCompulsory setting. The submit button then validates the text by the same
 * setting and hands a parameter map to LoginImpl.checkLogin.
 */
package com.zalvira.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.InputType;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvira.R;
import com.zalvira.controller.LoginCtrl.LoginImpl;
import com.zalvira.controller.LoginRegistrationCtrl.LoginRegistrationImpl;
import com.zalvira.controller.LoginRegistrationCtrl.LoginRegistrationView;
import com.zalvira.utils.Constant;
import com.zalvira.utils.MyApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * Logs in an account made before, by its email or mobile number as the general settings ask.
 */
public class LoginActivity extends AppCompatActivity implements LoginRegistrationView {

    @BindView(R.id.ib_login_submit)
    TextView ibSubmit;
    @BindView(R.id.iv_login_mobile_number_image)
    ImageView ivMobileNumberEmail;
    @BindView(R.id.ed_login_mobile_number_email)
    EditText edMobileNumberEmail;

    private LoginImpl mLoginImpl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);

        mLoginImpl = new LoginImpl(this);
        new LoginRegistrationImpl(this, this).checkLoginField();
    }

    @OnClick(R.id.ib_login_submit)
    public void onLoginSubmitClick() {
        // Trimmed, so input made only of spaces counts as empty.
        String contact = edMobileNumberEmail.getText().toString().trim();
        if (contact.equals("")) {
            showInputError(R.string.reg_msg1);
        } else if (MyApplication.preferences.getisCompulsory().equals("email") && !Constant.isValidEmail(contact)) {
            showInputError(R.string.reg_msg3);
        } else if (!MyApplication.preferences.getisCompulsory().equals("email") && contact.length() < 10) {
            showInputError(R.string.reg_msg4);
        } else {
            Map<String, String> param = new HashMap<>();
            // The contact goes under the email key in both modes, so a mobile number is also sent
            // as email.
            param.put("email", contact);
            param.put("imei_no", MyApplication.preferences.getimei_no());
            param.put("version_code", Constant.version_code);
            param.put("gcm_id", MyApplication.preferences.getGcm_id());
            mLoginImpl.checkLogin(param);
        }
    }

    /**
     * All input errors share one dialog titled with the app name.
     */
    private void showInputError(int message) {
        Constant.showError(this, getString(R.string.app_name), getString(message));
    }

    /**
     * Must agree with the validation in onLoginSubmitClick, which reads the same setting.
     */
    @Override
    public void checkField() {
        if (MyApplication.preferences.getisCompulsory().equals("email")) {
            edMobileNumberEmail.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            edMobileNumberEmail.setHint(R.string.email);
            ivMobileNumberEmail.setImageResource(R.drawable.ic_login_email);
        } else {
            edMobileNumberEmail.setInputType(InputType.TYPE_CLASS_PHONE);
            edMobileNumberEmail.setHint(R.string.mobile);
            ivMobileNumberEmail.setImageResource(R.drawable.ic_login_mobile_number);
        }
    }
}
