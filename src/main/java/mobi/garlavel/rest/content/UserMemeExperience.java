/*
 * Holds a user's experience data (days, rank, badge URL and size, next milestone), filled from
 * JSON by Gson through the serialized names and passed between Android components as a Parcelable.
 * The parcel constructor reads fields in exactly the order writeToParcel writes them, so the two
 * must change together. mBadgePointSize is never parceled; it is derived lazily from mBadgeSize
 * and cached.
 */
package mobi.garlavel.rest.content;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class UserMemeExperience implements Parcelable {

    @SerializedName("days")
    private int mDays;

    @SerializedName("rank")
    private String mRank;

    @SerializedName("badge_url")
    private String mBadgeUrl;
    @SerializedName("badge_size")
    private Size mBadgeSize;

    @SerializedName("next_milestone")
    private int mNextMilestone;

    /**
     * Not written to the parcel, so after unparceling it is null until getBadgePointSize rebuilds
     * it from mBadgeSize.
     */
    private Point mBadgePointSize;

    public UserMemeExperience() {
    }

    public UserMemeExperience(Parcel parcel) {
        mDays = parcel.readInt();
        mRank = parcel.readString();
        mBadgeUrl = parcel.readString();
        // Size's class loader is needed to recreate the nested Parcelable; a null written by
        // writeToParcel reads back as null.
        mBadgeSize = parcel.readParcelable(Size.class.getClassLoader());
        mNextMilestone = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Nullable
    public Point getBadgePointSize() {
        // Built once and then cached, e.g. a Size with w 64 and h 48 yields Point(64, 48); later
        // setBadgeSize calls do not refresh it, and a null mBadgeSize leaves the result null.
        if (mBadgePointSize == null && mBadgeSize != null) {
            mBadgePointSize = new Point();
            mBadgePointSize.x = mBadgeSize.w;
            mBadgePointSize.y = mBadgeSize.h;
        }
        return mBadgePointSize;
    }

    public Size getBadgeSize() {
        return mBadgeSize;
    }

    public String getBadgeUrl() {
        return mBadgeUrl;
    }

    public int getDays() {
        return mDays;
    }

    public int getNextMilestone() {
        return mNextMilestone;
    }

    public String getRank() {
        return mRank;
    }

    /**
     * Replaces the cached point; passing null lets the next getBadgePointSize rebuild it from
     * mBadgeSize.
     */
    public void setBadgePointSize(Point point) {
        mBadgePointSize = point;
    }

    public void setBadgeSize(Size badgeSize) {
        mBadgeSize = badgeSize;
    }

    public void setBadgeUrl(String badgeUrl) {
        mBadgeUrl = badgeUrl;
    }

    public void setDays(int days) {
        mDays = days;
    }

    public void setNextMilestone(int nextMilestone) {
        mNextMilestone = nextMilestone;
    }

    public void setRank(String rank) {
        mRank = rank;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mDays);
        dest.writeString(mRank);
        dest.writeString(mBadgeUrl);
        // Writes the Size class name and then its contents, forwarding flags to Size's own
        // writeToParcel.
        dest.writeParcelable(mBadgeSize, flags);
        dest.writeInt(mNextMilestone);
    }

    public static final Creator<UserMemeExperience> CREATOR = new Creator<UserMemeExperience>() {
        @Override
        public UserMemeExperience createFromParcel(Parcel in) {
            return new UserMemeExperience(in);
        }

        @Override
        public UserMemeExperience[] newArray(int size) {
            return new UserMemeExperience[size];
        }
    };
}
