/*
 * Holds the text and media references for one entry as seven Strings: two descriptions, a gif URL,
 * an image URL, ins, a name and a type. The fields are package-private, so classes in this package
 * can read or write them directly as well as through the getters and setters.
 */
package com.velrirel.beiamaster.Model;

public class MagicSpellModel {

    String desc;
    String descTwo;
    String gifUrl;
    String imageUrl;
    String ins;
    String name;
    String type;

    public MagicSpellModel() {
    }

    /**
     * Stores each argument unchanged, so callers must pass the seven Strings in exactly this
     * order; nothing is checked for null or empty.
     */
    public MagicSpellModel(String desc, String descTwo, String gifUrl, String imageUrl, String ins, String name, String type) {
        this.desc = desc;
        this.descTwo = descTwo;
        this.gifUrl = gifUrl;
        this.imageUrl = imageUrl;
        this.ins = ins;
        this.name = name;
        this.type = type;
    }

    public String getDesc() {
        return desc;
    }

    public String getDescTwo() {
        return descTwo;
    }

    public String getGifUrl() {
        return gifUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getIns() {
        return ins;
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

    public void setDescTwo(String descTwo) {
        this.descTwo = descTwo;
    }

    public void setGifUrl(String gifUrl) {
        this.gifUrl = gifUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIns(String ins) {
        this.ins = ins;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }
}
