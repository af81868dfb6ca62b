package com.zalvira.model;

/**
 * One task row of the login answer's "menu" list.
 */
public class MenuItems {
    private String menu = "";
    private String name = "";
    private String sub_heading = "";

    public String getMenu() {
        return menu;
    }

    public String getName() {
        return name;
    }

    public String getSub_heading() {
        return sub_heading;
    }
}
