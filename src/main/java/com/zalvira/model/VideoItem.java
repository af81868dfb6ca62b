package com.zalvira.model;

import java.io.Serializable;

/**
 * One entry of the video answer's "content" list; code is the video's id in the player. Travels to
 * VideoViewActivity as the "VIDEO_ITEM" extra.
 */
public class VideoItem implements Serializable {
    private String video_category_id;
    private String id;
    private String code;
    private String name;
    private String link;

    public void setVideo_category_id(String video_category_id) {
        this.video_category_id = video_category_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
