/*
 * Holds three nullable revenue values (primary, secondary, tertiary), set only in the constructors
 * and never changed afterwards. The values can be passed between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the fields in the same order,
 * and CREATOR is the hook Android uses to rebuild instances from a Parcel.
 */
package com.miteza.native_ad;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

/**
 * Class to hold bid revenue data of the ad.
 **/
public class AdRevenueBidData implements Parcelable {

    @Nullable
    private Double primaryRevenue;
    @Nullable
    private Double secondaryRevenue;
    @Nullable
    private Double tertiaryRevenue;

    public AdRevenueBidData(@Nullable Double primaryRevenue, @Nullable Double secondaryRevenue, @Nullable Double tertiaryRevenue) {
        this.primaryRevenue = primaryRevenue;
        this.secondaryRevenue = secondaryRevenue;
        this.tertiaryRevenue = tertiaryRevenue;
    }

    public @Nullable
    Double getPrimaryRevenue() {
        return primaryRevenue;
    }

    public @Nullable
    Double getSecondaryRevenue() {
        return secondaryRevenue;
    }

    public @Nullable
    Double getTertiaryRevenue() {
        return tertiaryRevenue;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type tag with each value, which lets a null Double be written and
        // read back as null.
        dest.writeValue(this.primaryRevenue);
        dest.writeValue(this.secondaryRevenue);
        dest.writeValue(this.tertiaryRevenue);
    }

    protected AdRevenueBidData(Parcel in) {
        // Reads must follow the write order exactly; swapping two lines would silently exchange
        // those revenues.
        this.primaryRevenue = (Double) in.readValue(Double.class.getClassLoader());
        this.secondaryRevenue = (Double) in.readValue(Double.class.getClassLoader());
        this.tertiaryRevenue = (Double) in.readValue(Double.class.getClassLoader());
    }

    /**
     * Android looks up this static field by name when unparceling, so it must stay public, static
     * and named CREATOR.
     */
    public static final Parcelable.Creator<AdRevenueBidData> CREATOR = new Parcelable.Creator<AdRevenueBidData>() {
        @Override
        public AdRevenueBidData createFromParcel(Parcel source) {
            return new AdRevenueBidData(source);
        }

        @Override
        public AdRevenueBidData[] newArray(int size) {
            return new AdRevenueBidData[size];
        }
    };
}
