/*
 * Bean for one guide video, created empty and filled through setters; all five fields are text
 * that stay null until set.
 */
package com.velrirel.beiamaster.Model;

/**
 * A video entry of the guide lists. id is the YouTube video id; creator is a channel id or an
 * @handle.
 */
public class GuideVideoModel {

    String id;
    String title;
    String name;
    String country;
    /**
     * creator may take either of two forms, so code that builds a link from it has to tell them
     * apart, for example by a leading @.
     */
    String creator;

    public GuideVideoModel() {
    }

    public String getCountry() {
        return country;
    }

    public String getCreator() {
        return creator;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
