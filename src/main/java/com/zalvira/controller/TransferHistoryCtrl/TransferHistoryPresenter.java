package com.zalvira.controller.TransferHistoryCtrl;

/**
 * Requests history; the exchange name goes to the server unchanged.
 */
public interface TransferHistoryPresenter {
    void getTransferHistoryList(String name);
}
