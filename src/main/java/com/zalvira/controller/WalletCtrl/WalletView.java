/*
 * Receives the wallet answer as the unparsed response text.
 */
package com.zalvira.controller.WalletCtrl;

public interface WalletView {
    void showWalletValue(String response);
}
