/*
 * Bean for one slide, created empty and filled through setters. image means different things
 * depending on type, so type must be checked before image is used; no other type value is handled
 * here.
 */
package com.velrirel.beiamaster.Model;

/**
 * One slide of the guide slider. type is "blog" or "video"; for a video, image holds the video
 * id.
 */
public class GuideViewPagerModel {

    String type;
    String image;
    String link;

    public GuideViewPagerModel() {
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }

    public String getType() {
        return type;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setType(String type) {
        this.type = type;
    }
}
