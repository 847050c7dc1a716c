/*
 * Holds two x and y float pairs, one for a person and one for a pet, that can be passed between
 * Android components as a Parcelable and changed through setters. The no-argument constructor
 * keeps the field initializers, while the four-float and Parcel constructors replace all four
 * values.
 */
package com.peldeno.diandian.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class UserPoint implements Parcelable {

    /**
     * Starting values between 0 and 1; only the no-argument constructor keeps them, since both
     * other constructors assign every field.
     */
    private float peopleX = 0.593596F;
    private float peopleY = 0.46318F;
    private float petX = 0.740147F;
    private float petY = 0.33191F;

    /**
     * Argument order is person x, person y, pet x, pet y.
     */
    public UserPoint(float peopleX, float peopleY, float petX, float petY) {
        this.peopleX = peopleX;
        this.peopleY = peopleY;
        this.petX = petX;
        this.petY = petY;
    }

    public float getPeopleX() {
        return peopleX;
    }

    public float getPeopleY() {
        return peopleY;
    }

    public float getPetX() {
        return petX;
    }

    public float getPetY() {
        return petY;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setPeopleX(float peopleX) {
        this.peopleX = peopleX;
    }

    public void setPeopleY(float peopleY) {
        this.peopleY = peopleY;
    }

    public void setPetX(float petX) {
        this.petX = petX;
    }

    public void setPetY(float petY) {
        this.petY = petY;
    }

    @Override
    public String toString() {
        return "UserPoint{" +
                "peopleX=" + peopleX +
                ", peopleY=" + peopleY +
                "" + petX +
                "" + petY +
                "";
    }

    public static final Creator<UserPoint> CREATOR = new Creator<UserPoint>() {
        @Override
        public UserPoint createFromParcel(Parcel in) {
            return new UserPoint(in);
        }

        @Override
        public UserPoint[] newArray(int size) {
            return new UserPoint[size];
        }
    };

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // Writes peopleX, peopleY, petX, petY; the Parcel constructor reads them back in this
        // order, so reordering one side mixes up the coordinates.
        dest.writeFloat(peopleX);
        dest.writeFloat(peopleY);
        dest.writeFloat(petX);
        dest.writeFloat(petY);
    }

    public UserPoint() {}

    public UserPoint(Parcel in) {
        peopleX = in.readFloat();
        peopleY = in.readFloat();
        petX = in.readFloat();
        petY = in.readFloat();
    }
}
