/*
 * Contract for the transfer screen's requests: charges for a named option, a transfer with its
 * amounts, charge and payee details, and the exchange list.
 */
package com.zalvira.controller.TransferCtrl;

public interface TransferPresenter {
    void getApiCharges(String name);

    void makeTransferRequest(String amount, String chargeAmount, String charge, String chargeType, String point, String name,
                             String mobileNo, String currency, String email, String type, String upiId);

    void domesticExchanges(String userId, String gcmId, String appName, String wifiStatus);
}
