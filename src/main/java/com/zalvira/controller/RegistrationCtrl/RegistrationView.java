/*
 * Declares one callback a screen implements to display registration status.
 */
package com.zalvira.controller.RegistrationCtrl;

public interface RegistrationView {
    void showRegistrationStatus();
}
