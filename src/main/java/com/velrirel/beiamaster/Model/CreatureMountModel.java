/*
 * Bean for the mount section of a creature, created empty and filled through setters. load,
 * flight, land and water each come as a pair of a value field and a separate Rating field, while
 * sprint has no rating.
 */
package com.velrirel.beiamaster.Model;

/**
 * The mount section of a creature. Ratings are Strings that callers parse as floats; type says
 * which panels (flying, land, water) apply.
 */
public class CreatureMountModel {

    /**
     * type is free text; this class never reads it, so deciding which panels it selects is left to
     * the code that uses it.
     */
    String type;
    /**
     * Value and rating are set separately, and nothing here keeps a pair consistent or requires
     * both halves to be present.
     */
    String load;
    String loadRating;
    String flight;
    String flightRating;
    String land;
    String landRating;
    String water;
    String waterRating;
    /**
     * sprint is the only value without a matching rating field.
     */
    String sprint;

    public CreatureMountModel() {
    }

    public String getFlight() {
        return flight;
    }

    public String getFlightRating() {
        return flightRating;
    }

    public String getLand() {
        return land;
    }

    public String getLandRating() {
        return landRating;
    }

    public String getLoad() {
        return load;
    }

    public String getLoadRating() {
        return loadRating;
    }

    public String getSprint() {
        return sprint;
    }

    public String getType() {
        return type;
    }

    public String getWater() {
        return water;
    }

    public String getWaterRating() {
        return waterRating;
    }

    public void setFlight(String flight) {
        this.flight = flight;
    }

    public void setFlightRating(String flightRating) {
        this.flightRating = flightRating;
    }

    public void setLand(String land) {
        this.land = land;
    }

    public void setLandRating(String landRating) {
        this.landRating = landRating;
    }

    public void setLoad(String load) {
        this.load = load;
    }

    public void setLoadRating(String loadRating) {
        this.loadRating = loadRating;
    }

    public void setSprint(String sprint) {
        this.sprint = sprint;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWater(String water) {
        this.water = water;
    }

    public void setWaterRating(String waterRating) {
        this.waterRating = waterRating;
    }
}
