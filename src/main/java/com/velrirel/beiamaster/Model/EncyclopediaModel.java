/*
 * Immutable card built in code: the constructor sets all three values once and only getters
 * follow, so changing a card means constructing a new one.
 */
package com.velrirel.beiamaster.Model;

/**
 * One encyclopedia card. image is a drawable resource id.
 */
public class EncyclopediaModel {

    String title;
    String description;
    int image;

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
}
