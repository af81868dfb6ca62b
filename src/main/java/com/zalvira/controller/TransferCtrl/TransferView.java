/*
 * Receives the raw, non-null, non-empty reply strings from the transfer requests.
 */
package com.zalvira.controller.TransferCtrl;

public interface TransferView {

    void showCharges(String string);

    void showTransferResponse(String string);

    void showDomesticExchangeResponse(String response);
}
