/*
 * Holds the screenshot upload history answer. Each row has an app name, date, logo, amount, status
 * and url, all defaulting to "".
 */
package com.zalvira.model;

import java.util.ArrayList;

public class UploadScreenshotHistoryItem {
    public String status = "";
    public ArrayList<Content> content = new ArrayList<>();

    public static class Content {
        public String app_name = "";
        public String created_at = "";
        public String app_review_logo = "";
        public String amount = "";
        public String status = "";
        public String url = "";
    }
}
