/*
 * Contract for starting an FAQ load on behalf of a screen.
 */
package com.zalvira.controller.FaqCtrl;

public interface FaqPresenter {
    public void getFaq();
}
