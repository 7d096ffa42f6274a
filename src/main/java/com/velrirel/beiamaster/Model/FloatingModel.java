/*
 * Holds a name and an ingredient as Strings and implements Parcelable so instances can pass
 * between Android components; the Parcel constructor reads the two strings back in the same order
 * writeToParcel writes them.
 */
package com.velrirel.beiamaster.Model;

import android.os.Parcel;
import android.os.Parcelable;

public class FloatingModel implements Parcelable {
    String name;
    String ingredient;

    public FloatingModel() {
    }

    public FloatingModel(Parcel in) {
        name = in.readString();
        ingredient = in.readString();
    }

    public FloatingModel(String name, String ingredient) {
        this.name = name;
        this.ingredient = ingredient;
    }

    /**
     * Android calls CREATOR to rebuild single instances through the Parcel constructor and to
     * allocate typed arrays when unparcelling.
     */
    public static final Creator<FloatingModel> CREATOR = new Creator<FloatingModel>() {
        @Override
        public FloatingModel createFromParcel(Parcel in) {
            return new FloatingModel(in);
        }

        @Override
        public FloatingModel[] newArray(int size) {
            return new FloatingModel[size];
        }
    };

    public String getIngredient() {
        return ingredient;
    }

    public String getName() {
        return name;
    }

    public void setIngredient(String ingredient) {
        this.ingredient = ingredient;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes name then ingredient; a field added later must sit at the same position here and in
     * the Parcel constructor, or each later string lands in the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(ingredient);
    }
}
