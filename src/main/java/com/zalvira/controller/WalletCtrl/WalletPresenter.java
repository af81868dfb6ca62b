/*
 * Contract for requesting the wallet value; the answer reaches WalletView.
 */
package com.zalvira.controller.WalletCtrl;

public interface WalletPresenter {
    void getWalletValue(String id, String gcmId, String appName, String wifiStatus);
}
