package com.zalvira.controller.TransferCtrl;

public interface TransferPresenter {
    void getApiCharges(String amount);

    void makeTransferRequest(String userid, String amount, String charge, String bankname, String accountnumber, String accountholdername,
                             String ifsccode, String branchname, String mobileno, String email, String comment);

    void domesticExchanges(String rc, String paymentby, String amout, String ref);
}
