/*
 * Bean for the basic section of a creature, created empty and filled through setters. Besides its
 * numeric stats it carries type, rarity, refresh and gif as plain text for display.
 */
package com.velrirel.beiamaster.Model;

/**
 * The basic section of a creature. The four stats are Strings that callers parse as ints.
 */
public class CreatureBasicModel {

    String type;
    String rarity;
    String refresh;
    /**
     * The stats stay null until set. Integer.parseInt throws on null and on text such as "12.5",
     * so a decimal value in the data fails rather than rounding.
     */
    String attack;
    String defense;
    String hp;
    String popularity;
    String gif;

    public CreatureBasicModel() {
    }

    public String getAttack() {
        return attack;
    }

    public String getDefense() {
        return defense;
    }

    public String getGif() {
        return gif;
    }

    public String getHp() {
        return hp;
    }

    public String getPopularity() {
        return popularity;
    }

    public String getRarity() {
        return rarity;
    }

    public String getRefresh() {
        return refresh;
    }

    public String getType() {
        return type;
    }

    public void setAttack(String attack) {
        this.attack = attack;
    }

    public void setDefense(String defense) {
        this.defense = defense;
    }

    public void setGif(String gif) {
        this.gif = gif;
    }

    public void setHp(String hp) {
        this.hp = hp;
    }

    public void setPopularity(String popularity) {
        this.popularity = popularity;
    }

    public void setRarity(String rarity) {
        this.rarity = rarity;
    }

    public void setRefresh(String refresh) {
        this.refresh = refresh;
    }

    public void setType(String type) {
        this.type = type;
    }
}
