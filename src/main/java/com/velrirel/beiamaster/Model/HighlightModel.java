/*
 * Immutable card built in code: the constructor fixes all four values and only getters follow.
 * image is an int resource id, unlike the String image fields of the beans filled from data.
 */
package com.velrirel.beiamaster.Model;

/**
 * One highlight card: title, description, the trigger line and a drawable resource id.
 */
public class HighlightModel {

    String title;
    String desc;
    String trigger;
    int image;

    public HighlightModel(String title, String desc, String trigger, int image) {
        this.title = title;
        this.desc = desc;
        this.trigger = trigger;
        this.image = image;
    }

    public String getDesc() {
        return desc;
    }

    public int getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getTrigger() {
        return trigger;
    }
}
