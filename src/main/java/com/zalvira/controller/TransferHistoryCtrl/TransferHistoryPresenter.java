package com.zalvira.controller.TransferHistoryCtrl;

/**
 * Requests history; the period string goes to the server unchanged.
 */
public interface TransferHistoryPresenter {
    void getTransferHistoryList(String period);
}
