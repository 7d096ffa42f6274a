/*
 * Mutable record of eight text fields for one entry: name, info, desc, tips, resources, time,
 * thumbnail and backupLink. Every field is a String with a plain getter and setter, and nothing is
 * parsed, checked or defaulted, so time and resources stay as text and unset fields remain null.
 */
package com.velrirel.beiamaster.Model;

public class IslandModel {

    private String name;
    private String info;
    private String desc;
    private String tips;
    private String resources;
    private String time;
    private String thumbnail;
    private String backupLink;

    /**
     * Builds an empty instance whose fields all stay null until the setters run.
     */
    public IslandModel() {
    }

    /**
     * Argument order matters because all eight parameters are Strings: swapping two of them
     * compiles without error and puts text in the wrong field.
     */
    public IslandModel(String name, String info, String desc, String tips, String resources, String time, String thumbnail, String backupLink) {
        this.name = name;
        this.info = info;
        this.desc = desc;
        this.tips = tips;
        this.resources = resources;
        this.time = time;
        this.thumbnail = thumbnail;
        this.backupLink = backupLink;
    }

    public String getBackupLink() {
        return backupLink;
    }

    public String getDesc() {
        return desc;
    }

    public String getInfo() {
        return info;
    }

    public String getName() {
        return name;
    }

    public String getResources() {
        return resources;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTime() {
        return time;
    }

    public String getTips() {
        return tips;
    }

    public void setBackupLink(String backupLink) {
        this.backupLink = backupLink;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setResources(String resources) {
        this.resources = resources;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
