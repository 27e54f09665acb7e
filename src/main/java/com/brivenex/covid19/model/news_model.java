/*
 * Holds one news article as plain text fields, filled through its setters and read back through
 * its getters. No value is parsed or checked.
 */
package com.brivenex.covid19.model;

/**
 * One news article as the news API gives it, every field kept as text.
 */
public class news_model {
    /**
     * Author and timestamp have setters but no getters, so only title, description, link and image
     * can be read back from an instance.
     */
    private String author;
    private String title;
    private String description;
    private String link;
    private String image;
    private String timestamp;

    public void setAuthor(String author) {
        this.author = author;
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

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
