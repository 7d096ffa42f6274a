/*
 * Holds a riddle together with its item and link, each a String with a getter and setter; the
 * empty constructor leaves all three null.
 */
package com.velrirel.beiamaster.Model;

public class SphinxModel {

    String item;
    String link;
    String riddle;

    public SphinxModel() {
    }

    /**
     * Takes item, link and riddle in that order, all Strings, so swapped arguments are not caught.
     */
    public SphinxModel(String item, String link, String riddle) {
        this.item = item;
        this.link = link;
        this.riddle = riddle;
    }

    public String getItem() {
        return item;
    }

    public String getLink() {
        return link;
    }

    public String getRiddle() {
        return riddle;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setRiddle(String riddle) {
        this.riddle = riddle;
    }
}
