/*
 * Holds the notification list answer: a status and rows that each hold one notification text.
 */
package com.zalvira.model;

import java.util.ArrayList;

public class NotificationItem {
    public String status = "";
    public ArrayList<Content> content = new ArrayList<>();

    public static class Content {
        public String notification = "";
    }
}
