/*
 * Carries one cauldron entry between Android components as a Parcelable, with plain getters and
 * setters for building it in code. The Parcel constructor, reached through CREATOR, rebuilds an
 * instance from what writeToParcel wrote, so the two methods must change together.
 */
package com.velrirel.beiamaster.Model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable. The seven fields travel in one fixed order: name, desc, type, image, edible,
 * ingredient, buff.
 */
public class CauldronModel implements Parcelable {
    /**
     * All seven fields are Strings that may be null; Parcel.writeString and readString carry null
     * through, so an unset field comes back null.
     */
    private String name;
    private String desc;
    private String type;
    private String image;
    private String edible;
    private String ingredient;
    private String buff;

    public CauldronModel() {
    }

    /**
     * Must read in exactly the order writeToParcel writes.
     */
    public CauldronModel(Parcel in) {
        name = in.readString();
        desc = in.readString();
        type = in.readString();
        image = in.readString();
        edible = in.readString();
        ingredient = in.readString();
        buff = in.readString();
    }

    /**
     * Required by the Parcelable contract; the framework looks up this exact field name when it
     * unparcels the class.
     */
    public static final Creator<CauldronModel> CREATOR = new Creator<CauldronModel>() {
        @Override
        public CauldronModel createFromParcel(Parcel in) {
            return new CauldronModel(in);
        }

        @Override
        public CauldronModel[] newArray(int size) {
            // Returns an array of nulls of the requested size for the framework to fill.
            return new CauldronModel[size];
        }
    };

    public String getBuff() {
        return buff;
    }

    public String getDesc() {
        return desc;
    }

    public String getEdible() {
        return edible;
    }

    public String getImage() {
        return image;
    }

    public String getIngredient() {
        return ingredient;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public void setBuff(String buff) {
        this.buff = buff;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setEdible(String edible) {
        this.edible = edible;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIngredient(String ingredient) {
        this.ingredient = ingredient;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Adding a field means one write here and one read at the same position in the Parcel
        // constructor; a mismatch shifts every later value into the wrong field.
        dest.writeString(name);
        dest.writeString(desc);
        dest.writeString(type);
        dest.writeString(image);
        dest.writeString(edible);
        dest.writeString(ingredient);
        dest.writeString(buff);
    }
}
