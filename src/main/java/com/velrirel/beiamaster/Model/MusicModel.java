/*
 * Bean for one track, created empty and filled through setters; all five fields are text that stay
 * null until set.
 */
package com.velrirel.beiamaster.Model;

/**
 * One music track: id is its YouTube video id, code what tapping copies.
 */
public class MusicModel {

    String id;
    String title;
    String desc;
    String image;
    /**
     * code is kept apart from id, so the text copied on tap can differ from the video id used to
     * find the track.
     */
    String code;

    public MusicModel() {
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
