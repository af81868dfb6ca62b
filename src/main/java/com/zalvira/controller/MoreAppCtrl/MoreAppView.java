/*
 * View callback receiving the parsed BonusTaskItem after a successful request.
 */
package com.zalvira.controller.MoreAppCtrl;

import com.zalvira.model.BonusTaskItem;

public interface MoreAppView {
    void showUploadScreenshotApp(BonusTaskItem bonusTaskItem);
}
