/*
 * View callback run after login settings are parsed and stored.
 */
package com.zalvira.controller.LoginRegistrationCtrl;

public interface LoginRegistrationView {
    void checkField();
}
