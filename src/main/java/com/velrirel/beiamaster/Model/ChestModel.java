/*
 * Plain bean for one chest. The no-argument constructor and the getter and setter for each field
 * let it be created empty and filled key by key.
 */
package com.velrirel.beiamaster.Model;

/**
 * One treasure chest as the database holds it. Every value is a String.
 */
public class ChestModel {

    /**
     * Fields are package-private and have no defaults, so each stays null until it is set.
     * Numeric-looking values such as chestTime and chestRarity are text, and callers must parse
     * them themselves.
     */
    String chestName;
    String chestDesc;
    String chestImage;
    String chestLoots;
    String chestRarity;
    String chestTime;
    String chestDownload;

    public ChestModel() {
    }

    public String getChestDesc() {
        return chestDesc;
    }

    public String getChestDownload() {
        return chestDownload;
    }

    public String getChestImage() {
        return chestImage;
    }

    public String getChestLoots() {
        return chestLoots;
    }

    public String getChestName() {
        return chestName;
    }

    public String getChestRarity() {
        return chestRarity;
    }

    public String getChestTime() {
        return chestTime;
    }

    public void setChestDesc(String chestDesc) {
        this.chestDesc = chestDesc;
    }

    public void setChestDownload(String chestDownload) {
        this.chestDownload = chestDownload;
    }

    public void setChestImage(String chestImage) {
        this.chestImage = chestImage;
    }

    public void setChestLoots(String chestLoots) {
        this.chestLoots = chestLoots;
    }

    public void setChestName(String chestName) {
        this.chestName = chestName;
    }

    public void setChestRarity(String chestRarity) {
        this.chestRarity = chestRarity;
    }

    public void setChestTime(String chestTime) {
        this.chestTime = chestTime;
    }
}
