/*
 * Holds the install-list answer. Every string defaults to "" and content to an empty list, so keys
 * missing from the answer keep these defaults instead of becoming null.
 */
package com.zalvira.model;

import java.util.ArrayList;

public class AppInstallItem {
    public String status = "";
    public ArrayList<Content> content = new ArrayList<>();

    public static class Content {
        public String id = "";
        public String name = "";
        public String logo = "";
        public String amount = "";
        public String link = "";
    }
}
