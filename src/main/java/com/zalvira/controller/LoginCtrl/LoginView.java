/*
 * Callback for reporting a login result as an integer code.
 */
package com.zalvira.controller.LoginCtrl;

public interface LoginView {

    void showLoginStatus(int validate);
}
