/*
 * Plain holder for one news entry. Being Serializable, the entry is written whole, with all five
 * fields, into any Intent extra.
 */
package com.zalvira.model;

import java.io.Serializable;

/**
 * One entry of the news answer's "content" list; travels to ReadNewsActivity as the "NEWS" extra.
 */
public class NewsItem implements Serializable {
    /**
     * id and language have setters only, and nothing in this class reads them back.
     */
    private String id;
    private String photo;
    private String title;
    /**
     * Every field starts null until its setter runs, and values are returned exactly as stored.
     */
    private String description;
    private String language;

    public void setId(String id) {
        this.id = id;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}
