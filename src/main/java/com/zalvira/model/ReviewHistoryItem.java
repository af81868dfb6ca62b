/*
 * Holds the review history answer. Each row has an app name, date, status, logo and url, all
 * defaulting to "".
 */
package com.zalvira.model;

import java.util.ArrayList;

public class ReviewHistoryItem {
    public String status = "";
    public ArrayList<Content> content = new ArrayList<>();

    public static class Content {
        public String app_name = "";
        public String created_at = "";
        public String status = "";
        public String app_review_logo = "";
        public String url = "";
    }
}
