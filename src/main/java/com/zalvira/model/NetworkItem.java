/*
 * Plain holder for one team member row. Every value is kept as a string, and the setters don't
 * check anything.
 */
package com.zalvira.model;

/**
 * One member of the user's team from the network answer.
 */
public class NetworkItem {
    /**
     * All six fields start null until set. user_count and all_total_user have setters but no
     * getters, so only this class can read them back.
     */
    private String id, mobile_no, block_status, user_count, total_user_count, all_total_user;
    /**
     * username is public and has a setter but no getter, so callers read the field directly.
     */
    public String username;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMobile_no() {
        return mobile_no;
    }

    public void setMobile_no(String mobile_no) {
        this.mobile_no = mobile_no;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getBlock_status() {
        return block_status;
    }

    public void setBlock_status(String block_status) {
        this.block_status = block_status;
    }

    public void setUser_count(String user_count) {
        this.user_count = user_count;
    }

    public String getTotal_user_count() {
        return total_user_count;
    }

    public void setTotal_user_count(String total_user_count) {
        this.total_user_count = total_user_count;
    }

    public void setAll_total_user(String all_total_user) {
        this.all_total_user = all_total_user;
    }
}
