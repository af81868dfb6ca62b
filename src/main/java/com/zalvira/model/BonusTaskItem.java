/*
 * Holds the bonus task answer: a status plus task rows. Each row carries ids, the review app's
 * details and four photo fields, all defaulting to "".
 */
package com.zalvira.model;

import java.io.Serializable;
import java.util.ArrayList;

public class BonusTaskItem {
    public String status = "";
    public ArrayList<Content> content = new ArrayList<>();

    /**
     * Serializable, so a single row can be put into an Intent or Bundle.
     */
    public static class Content implements Serializable {
        public String app_screenshot_id = "";
        public String done_screenshot_id = "";
        public String app_review_name = "";
        public String app_review_logo = "";
        public String app_review_message = "";
        public String app_review_link = "";
        public String photo_1 = "";
        public String photo_2 = "";
        public String photo_3 = "";
        public String photo_4 = "";
    }
}
