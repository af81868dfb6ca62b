/*
 * Plain holder filled by VideoImpl's parser: the id and visit flag are ints, while channel name,
 * point and link are strings. The accessors add no checks.
 */
package com.zalvira.model;

/**
 * One YouTube channel of the youtube_list answer; is_today_visit is 1 once the channel was credited
 * today.
 */
public class YoutubeItem {
    private int id;
    private String channel_name;
    /**
     * The parser fills point with optString, so a missing value arrives as "".
     */
    private String point;
    private String link;
    /**
     * The parser fills this with optInt, so a missing key reads as 0.
     */
    private int is_today_visit;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getChannel_name() {
        return channel_name;
    }

    public void setChannel_name(String channel_name) {
        this.channel_name = channel_name;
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
