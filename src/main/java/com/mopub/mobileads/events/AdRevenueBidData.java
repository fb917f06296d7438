/*
 * Holds two optional bid prices and carries them across Android parcels. Both fields go through
 * writeValue and readValue in the same order, so null prices survive the round trip.
 */
package com.mopub.mobileads.events;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

public class AdRevenueBidData implements Parcelable {

    @Nullable
    private Double maxBidPrice;
    @Nullable
    private Double maxBidPriceLastAction;

    public AdRevenueBidData(@Nullable final Double maxBidPrice, @Nullable final Double maxBidPriceLastAction) {
        this.maxBidPrice = maxBidPrice;
        this.maxBidPriceLastAction = maxBidPriceLastAction;
    }

    @Nullable
    public Double getMaxBidPrice() {
        return maxBidPrice;
    }

    @Nullable
    public Double getMaxBidPriceLastAction() {
        return maxBidPriceLastAction;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Refills both fields from a parcel in the order writeToParcel writes them. Any change to that
     * order must also be made in writeToParcel and in the Parcel constructor.
     */
    public void readFromParcel(Parcel source) {
        maxBidPrice = (Double) source.readValue(Double.class.getClassLoader());
        maxBidPriceLastAction = (Double) source.readValue(Double.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used rather than writeDouble, so a null price is written as a null value
        // instead of being unboxed.
        dest.writeValue(maxBidPrice);
        dest.writeValue(maxBidPriceLastAction);
    }

    /**
     * Called by CREATOR to rebuild an instance. It reads fields in the same order writeToParcel
     * wrote them.
     */
    protected AdRevenueBidData(Parcel in) {
        maxBidPrice = (Double) in.readValue(Double.class.getClassLoader());
        maxBidPriceLastAction = (Double) in.readValue(Double.class.getClassLoader());
    }

    /**
     * Android looks up this static field by name when it unparcels an AdRevenueBidData.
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
