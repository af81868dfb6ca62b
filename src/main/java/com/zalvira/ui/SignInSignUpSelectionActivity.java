/*
 * Shows a choice between the login and registration screens and, on creation, asks for a group of
 * runtime permissions. When they are granted, it reads the telephony device id and saves it in the
 * application's preferences. Taps on the two text views reach the click handlers through the
 * generated view binding.
 */
package com.zalvira.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvira.R;
import com.zalvira.permission.ActivityManagePermission;
import com.zalvira.permission.PermissionResult;
import com.zalvira.utils.MyApplication;

public class SignInSignUpSelectionActivity extends ActivityManagePermission {

    @BindView(R.id.ib_signin_signup_login)
    TextView btnLogin;

    @BindView(R.id.ib_signin_signup_registration)
    TextView btnRegistration;
    private TelephonyManager telephonyManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in_sign_up_selection);
        // Binding has to follow setContentView because the generated binding looks the views up in
        // the window's decor view.
        ButterKnife.bind(this);

        // All five permissions are requested together, and only the granted callback does any
        // work.
        String permissions[] =
                {
                        android.Manifest.permission.READ_EXTERNAL_STORAGE,
                        android.Manifest.permission.READ_PHONE_STATE,
                        android.Manifest.permission.READ_CONTACTS,
                        android.Manifest.permission.WRITE_CONTACTS,
                        android.Manifest.permission.READ_SMS
                };
        askCompactPermissions(permissions, new PermissionResult() {
            @Override
            public void permissionGranted() {
                telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                // getDeviceId needs READ_PHONE_STATE, so the method checks it again here and
                // returns without saving anything if it is not held.
                if (ActivityCompat.checkSelfPermission(SignInSignUpSelectionActivity.this, android.Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }

                // getDeviceId can be null on devices without telephony.
                String deviceId = telephonyManager.getDeviceId();

                // The id is stored as returned, so the preference may end up null.
                MyApplication.preferences.setimei_no(deviceId);
            }

            @Override
            public void permissionDenied() {
            }

            @Override
            public void permissionForeverDenied() {
            }
        });

    }

    @OnClick(R.id.ib_signin_signup_registration)
    public void onRegistrationClick() {
        // The registration screen starts without finishing this one, so pressing back returns to
        // the choice screen.
        startActivity(new Intent(this, RegistrationActivity.class));
    }

    @OnClick(R.id.ib_signin_signup_login)
    public void onLoginClick() {
        startActivity(new Intent(this, LoginActivity.class));
    }


}
