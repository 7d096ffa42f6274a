/*
 * Holds one post read from a feed page, with getters for every field and setters only for id,
 * title and url. No field has an initializer, so any key missing from the JSON leaves its field
 * null, and only getLabels guards against that.
 */
package com.velrirel.beiamaster.Model;

import java.util.ArrayList;

/**
 * One post of a Blogger v3 feed page ("items" of the posts list), as Gson reads it: the field
 * names are the feed's JSON keys. published and updated are RFC 3339 timestamps.
 */
public class BloggerItem {

    String id;
    String title;
    String content;
    String url;
    String published;
    String updated;
    /**
     * Nested object; it is null when the post carries no author, so callers must check it before
     * calling getDisplayName.
     */
    Author author;
    ArrayList<String> labels;

    public BloggerItem() {
    }

    /**
     * The post's author object; only its display name is read.
     */
    public static class Author {

        String displayName;

        public Author() {
        }

        public String getDisplayName() {
            return displayName;
        }
    }

    public Author getAuthor() {
        return author;
    }

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    /**
     * Never null: a post without labels gives an empty list.
     */
    public ArrayList<String> getLabels() {
        // The null case returns a fresh list on each call, so adding to it does not store labels
        // on the item.
        return labels == null ? new ArrayList<>() : labels;
    }

    public String getPublished() {
        return published;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdated() {
        return updated;
    }

    public String getUrl() {
        return url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
