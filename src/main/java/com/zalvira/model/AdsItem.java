package com.zalvira.model;

/**
 * One ad unit of the login answer's "banner" or "full" list.
 */
public class AdsItem {
    public String id;
    public String value;
}
