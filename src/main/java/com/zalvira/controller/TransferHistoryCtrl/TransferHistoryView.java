/*
 * Receives the parsed history, which is null when the reply body was empty.
 */
package com.zalvira.controller.TransferHistoryCtrl;

import com.zalvira.model.TransferPointHistoryItem;

public interface TransferHistoryView {
    void showHistory(TransferPointHistoryItem transferPointHistoryItem);
}
