/*
 * Contract for submitting login field values to be checked.
 */
package com.zalvira.controller.LoginCtrl;

import java.util.Map;

public interface LoginPresenter {

    public void checkLogin(Map<String, String> data);
}
