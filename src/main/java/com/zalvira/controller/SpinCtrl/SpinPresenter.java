/*
 * Implemented by SpinImpl and declares the single addSpinPointToDatabase operation.
 */
package com.zalvira.controller.SpinCtrl;

public interface SpinPresenter {
    void addSpinPointToDatabase();
}
