/*
 * Receives a SupportTitleItem only after SupportImpl's content and success-status checks pass.
 */
package com.zalvira.controller.SupportCtrl;

import com.zalvira.model.SupportTitleItem;

public interface SupportView {
    void showSupportTitle(SupportTitleItem chatProblemItem);
}
