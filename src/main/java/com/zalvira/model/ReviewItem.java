/*
 * Holds the review task answer: a status plus rows with ids, name, logo, link, point and photo.
 */
package com.zalvira.model;

import java.io.Serializable;
import java.util.ArrayList;

public class ReviewItem {
    public String status = "";
    public ArrayList<Content> content = new ArrayList<>();

    /**
     * Serializable, so a single row can be put into an Intent.
     */
    public static class Content implements Serializable {
        public String app_review_id = "";
        public String done_review_id = "";
        public String app_review_name = "";
        public String app_review_logo = "";
        public String app_review_link = "";
        public String point = "";
        public String reviews_photo = "";
    }
}
