/*
 * Plain holder for one Facebook page row: the id and visit flag are ints, while name, point and
 * link are strings. The getters and setters add no checks.
 */
package com.zalvira.model;

/**
 * One Facebook page of the fb_list answer; is_today_visit is 1 once the page was credited today.
 */
public class FbItem {
    private int id;
    private String page_name;
    /**
     * point is kept as text exactly as set, so any arithmetic needs parsing first.
     */
    private String point;
    private String link;
    /**
     * This primitive int reads 0 until it is set, while the string fields start out null.
     */
    private int is_today_visit;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPage_name() {
        return page_name;
    }

    public void setPage_name(String page_name) {
        this.page_name = page_name;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getIs_today_visit() {
        return is_today_visit;
    }

    public void setIs_today_visit(int is_today_visit) {
        this.is_today_visit = is_today_visit;
    }
}
