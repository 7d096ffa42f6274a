/*
 * Bean for one rune magic, created empty and filled through setters; all five fields are text that
 * stay null until set.
 */
package com.velrirel.beiamaster.Model;

/**
 * One rune magic: type is what the chips filter on, details the dialog text.
 */
public class RuneMagicModel {

    String name;
    String type;
    String desc;
    String details;
    /**
     * imageUrl is held as text and not checked, so a null or empty value passes through to
     * whatever loads the image.
     */
    String imageUrl;

    public RuneMagicModel() {
    }

    public String getDesc() {
        return desc;
    }

    public String getDetails() {
        return details;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }
}
