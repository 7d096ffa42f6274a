/*
 * Bean for one grid entry, created empty and filled through setters. level is text like the other
 * fields, so sorting by it needs a parse first: as Strings, "10" sorts before "9".
 */
package com.velrirel.beiamaster.Model;

/**
 * One creature of the grid: name, description and level, all Strings.
 */
public class CreatureModel {

    String name;
    String description;
    String level;

    public CreatureModel() {
    }

    public String getDescription() {
        return description;
    }

    public String getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }
}
