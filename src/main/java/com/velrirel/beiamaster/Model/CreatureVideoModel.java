/*
 * Bean for a creature's video entry, created empty and filled through setters; both fields are
 * text that stay null until set, so a missing video shows as a null videoId.
 */
package com.velrirel.beiamaster.Model;

/**
 * The video section of a creature: a YouTube video id and its type.
 */
public class CreatureVideoModel {

    String videoId;
    String videoType;

    public CreatureVideoModel() {
    }

    public String getVideoId() {
        return videoId;
    }

    public String getVideoType() {
        return videoType;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }
}
