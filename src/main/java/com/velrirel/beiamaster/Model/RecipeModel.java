/*
 * Carries one entry's name, desc, type, benefits and ingre as Strings and implements Parcelable so
 * instances can pass between Android components. writeToParcel writes the five fields in a fixed
 * order, and the Parcel constructor, reached through CREATOR, reads them back in that same order;
 * the two must stay in step.
 */
package com.velrirel.beiamaster.Model;

import android.os.Parcel;
import android.os.Parcelable;

public class RecipeModel implements Parcelable {
    private String name;
    private String desc;
    private String type;
    private String benefits;
    private String ingre;

    public RecipeModel() {
    }

    /**
     * Reads name, desc, type, benefits, then ingre; since all five are Strings, a reordering here
     * would not fail but would shift values into the wrong fields.
     */
    public RecipeModel(Parcel in) {
        name = in.readString();
        desc = in.readString();
        type = in.readString();
        benefits = in.readString();
        ingre = in.readString();
    }

    public RecipeModel(String name, String desc, String type, String benefits, String ingre) {
        this.name = name;
        this.desc = desc;
        this.type = type;
        this.benefits = benefits;
        this.ingre = ingre;
    }

    public static final Creator<RecipeModel> CREATOR = new Creator<RecipeModel>() {
        @Override
        public RecipeModel createFromParcel(Parcel in) {
            return new RecipeModel(in);
        }

        @Override
        public RecipeModel[] newArray(int size) {
            return new RecipeModel[size];
        }
    };

    public String getBenefits() {
        return benefits;
    }

    public String getDesc() {
        return desc;
    }

    public String getIngre() {
        return ingre;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public void setBenefits(String benefits) {
        this.benefits = benefits;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setIngre(String ingre) {
        this.ingre = ingre;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(desc);
        dest.writeString(type);
        dest.writeString(benefits);
        dest.writeString(ingre);
    }
}
