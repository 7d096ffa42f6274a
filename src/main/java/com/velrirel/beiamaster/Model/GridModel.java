/*
 * Plain mutable holder for four Strings (name, gif, desc and level) with getters and setters and
 * no validation, so any field may be null.
 */
package com.velrirel.beiamaster.Model;

public class GridModel {

    String name;
    String gif;
    String desc;
    String level;

    /**
     * Leaves every field null until the setters fill it.
     */
    public GridModel() {
    }

    public GridModel(String name, String gif, String desc, String level) {
        this.name = name;
        this.gif = gif;
        this.desc = desc;
        this.level = level;
    }

    public String getDesc() {
        return desc;
    }

    public String getGif() {
        return gif;
    }

    public String getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setGif(String gif) {
        this.gif = gif;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }
}
