/*
 * Receives the parsed FAQ content once the request succeeds.
 */
package com.zalvira.controller.FaqCtrl;

import com.zalvira.model.FAQItem;

public interface FaqView {
    public void showFaq(FAQItem item);
}
