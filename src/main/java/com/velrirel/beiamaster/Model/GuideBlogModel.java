/*
 * Bean for one blog entry of the guide lists, created empty and filled through setters; image and
 * link are stored as text and not validated, so either may be null when its key is missing.
 */
package com.velrirel.beiamaster.Model;

/**
 * A blog entry of the guide lists: title, image URL and the link it opens.
 */
public class GuideBlogModel {

    String title;
    String image;
    String link;

    public GuideBlogModel() {
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
