package com.velrirel.beiamaster.Model;

/**
 * One encyclopedia card. image is a drawable resource id.
 */
public class EncyclopediaModel {

    String title;
    String description;
    int image;

    public EncyclopediaModel() {
    }

    public EncyclopediaModel(String title, String description, int image) {
        this.title = title;
        this.description = description;
        this.image = image;
    }

    public String getDescription() {
        return description;
    }

    public int getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
