package com.zalvira.controller.RegistrationCtrl;

public interface RegistrationPresenter {
    void checkUserRegistration(String id, String mobile_no, String fcmId, String myPin, String imeiPin, String appName, String gAccountId, String parentId);
}
