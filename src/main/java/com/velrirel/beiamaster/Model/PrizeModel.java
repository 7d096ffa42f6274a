/*
 * Holds one entry with a name, an amount, an image reference and a convert value, all kept as
 * Strings.
 */
package com.velrirel.beiamaster.Model;

public class PrizeModel {

    String name;
    String amount;
    String image;
    String convert;

    public PrizeModel() {
    }

    /**
     * amount is stored as text, not as a number, so any arithmetic on it needs parsing by the
     * caller, and a null or non-numeric value passes through unchanged.
     */
    public PrizeModel(String name, String amount, String image, String convert) {
        this.name = name;
        this.amount = amount;
        this.image = image;
        this.convert = convert;
    }

    public String getAmount() {
        return amount;
    }

    public String getConvert() {
        return convert;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setConvert(String convert) {
        this.convert = convert;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }
}
