/*
 * Presenter contract that starts the settings request before login checks.
 */
package com.zalvira.controller.LoginRegistrationCtrl;

public interface LoginRegistrationPresenter {
    void checkLoginField();
}
