/*
 * Bean for the aptitude values of one creature, created empty and filled through setters;
 * aptitudeType is carried alongside the four values but is not interpreted here.
 */
package com.velrirel.beiamaster.Model;

/**
 * The aptitude section of a creature. The four aptitudes are Strings that callers parse as floats.
 */
public class CreatureAptitudeModel {

    String aptitudeType;
    /**
     * Each value stays null until set; Float.parseFloat throws NullPointerException on null and
     * NumberFormatException on malformed text, so callers must handle both.
     */
    String hpAptitude;
    String defAptitude;
    String spAptitude;
    String atkAptitude;

    public CreatureAptitudeModel() {
    }

    public String getAptitudeType() {
        return aptitudeType;
    }

    public String getAtkAptitude() {
        return atkAptitude;
    }

    public String getDefAptitude() {
        return defAptitude;
    }

    public String getHpAptitude() {
        return hpAptitude;
    }

    public String getSpAptitude() {
        return spAptitude;
    }

    public void setAptitudeType(String aptitudeType) {
        this.aptitudeType = aptitudeType;
    }

    public void setAtkAptitude(String atkAptitude) {
        this.atkAptitude = atkAptitude;
    }

    public void setDefAptitude(String defAptitude) {
        this.defAptitude = defAptitude;
    }

    public void setHpAptitude(String hpAptitude) {
        this.hpAptitude = hpAptitude;
    }

    public void setSpAptitude(String spAptitude) {
        this.spAptitude = spAptitude;
    }
}
