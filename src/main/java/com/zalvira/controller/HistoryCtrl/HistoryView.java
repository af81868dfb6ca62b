/*
 * Receives the parsed support history after a successful request.
 */
package com.zalvira.controller.HistoryCtrl;

import com.zalvira.model.SupportItem;

public interface HistoryView {
    void showSupportHistory(SupportItem item);
}
