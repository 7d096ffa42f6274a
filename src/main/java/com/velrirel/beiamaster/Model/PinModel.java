/*
 * Bean for one map pin, created empty and filled through setters. The numeric pair and the display
 * text are stored separately and nothing keeps them in step, so coordinates may show values that
 * differ from coordinateX and coordinateY. Float.parseFloat throws on a null coordinate.
 */
package com.velrirel.beiamaster.Model;

/**
 * One pin of the sea map. coordinateX and coordinateY are Strings parsed as floats (source pixels);
 * coordinates is the text shown for it.
 */
public class PinModel {

    String name;
    String coordinateX;
    String coordinateY;
    String coordinates;

    public PinModel() {
    }

    public String getCoordinateX() {
        return coordinateX;
    }

    public String getCoordinateY() {
        return coordinateY;
    }

    public String getCoordinates() {
        return coordinates;
    }

    public String getName() {
        return name;
    }

    public void setCoordinateX(String coordinateX) {
        this.coordinateX = coordinateX;
    }

    public void setCoordinateY(String coordinateY) {
        this.coordinateY = coordinateY;
    }

    public void setCoordinates(String coordinates) {
        this.coordinates = coordinates;
    }

    public void setName(String name) {
        this.name = name;
    }
}
