/*
 * Declares the registration call, which takes the user's identity, device and app details.
 */
package com.zalvira.controller.RegistrationCtrl;

public interface RegistrationPresenter {
    void checkUserRegistration(String username, String email, String referralCode, String imeiNo, String versionCode, String gcmId, String appName, String wifiStatus);
}
