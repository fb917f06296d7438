/*
 * Holds a user profile as public mutable fields and passes it between Android components as a
 * Parcelable. The Parcel constructor and writeToParcel handle every field in one fixed sequence,
 * and that sequence is the wire format. A field added, removed or moved on one side must change
 * identically on the other, or every later value is read from the wrong bytes. The ProfileData
 * methods expose a few of these fields to profile code.
 */
package mobi.garlavel.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import mobi.garlavel.profile.ProfileData;
import mobi.garlavel.rest.content.Badge;

public class UserInfo implements Parcelable, ProfileData {

    public String uid;
    public String nick;
    public Badge badge;
    public String firstName;
    public String lastName;
    public String city;
    public boolean featured;
    public boolean blocked;
    public boolean banned;
    public boolean subscribed;
    public boolean online;
    public boolean verified;
    public boolean hidden;
    public int subscribersCount;
    public int subscriptionsCount;
    public String locale;
    public String timezone;
    public boolean privateAccount;
    public String website;
    public boolean canMessage;
    public String status;
    public String photoUrl;
    public String coverUrl;
    public boolean canComment;
    public boolean notificationsEnabled;
    public String deviceId;
    public String sessionToken;
    public String birthday;
    public String region;
    /**
     * Defaults to -1 when built with the no-argument constructor; the parcel carries whatever
     * value is set, so -1 survives a round trip.
     */
    public long lastSeen = -1;
    public boolean premium;
    public boolean beta;
    public long createdAt;

    public UserInfo() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: booleans as single bytes where any non-zero
     * byte means true, counts as ints and times as longs. A mismatch in order or type does not
     * fail loudly; it silently shifts every later field.
     */
    protected UserInfo(Parcel in) {
        uid = in.readString();
        nick = in.readString();
        // Passes Badge's class loader so readParcelable can resolve the nested class; it pairs
        // with writeParcelable on the write side.
        badge = in.readParcelable(Badge.class.getClassLoader());
        firstName = in.readString();
        lastName = in.readString();
        city = in.readString();
        photoUrl = in.readString();
        coverUrl = in.readString();
        featured = in.readByte() != 0;
        blocked = in.readByte() != 0;
        subscribed = in.readByte() != 0;
        online = in.readByte() != 0;
        verified = in.readByte() != 0;
        hidden = in.readByte() != 0;
        subscribersCount = in.readInt();
        subscriptionsCount = in.readInt();
        locale = in.readString();
        timezone = in.readString();
        privateAccount = in.readByte() != 0;
        website = in.readString();
        canMessage = in.readByte() != 0;
        canComment = in.readByte() != 0;
        notificationsEnabled = in.readByte() != 0;
        status = in.readString();
        birthday = in.readString();
        lastSeen = in.readLong();
        premium = in.readByte() != 0;
        region = in.readString();
        beta = in.readByte() != 0;
        createdAt = in.readLong();
        sessionToken = in.readString();
        deviceId = in.readString();
        banned = in.readByte() != 0;
    }

    /**
     * Used by Parcel and Bundle to rebuild instances; newArray only allocates, leaving each slot
     * null.
     */
    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel in) {
            return new UserInfo(in);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    @Override
    public String getSmallAvatarUrl() {
        return photoUrl;
    }

    @Override
    public String getBgColor() {
        return photoUrl;
    }

    @Override
    public int describeContents() {
        // 0 marks the contents as having no file descriptors for the parcel to handle.
        return 0;
    }

    public boolean isBanned() {
        return banned;
    }

    public boolean isPremium() {
        return premium;
    }

    @Override
    public String getNick() {
        return nick;
    }

    @Override
    public String getUid() {
        return uid;
    }

    public boolean isNotificationsEnabled() {
        return notificationsEnabled;
    }

    public boolean isCanComment() {
        return canComment;
    }

    public boolean isEmailBound() {
        return !TextUtils.isEmpty(status);
    }

    public boolean isPhoneBound() {
        return !TextUtils.isEmpty(locale);
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uid);
        dest.writeString(nick);
        // flags is forwarded so the badge's own writeToParcel sees the same write context.
        dest.writeParcelable(badge, flags);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(city);
        dest.writeString(photoUrl);
        dest.writeString(coverUrl);
        // Each boolean takes one byte, 1 for true and 0 for false, matching the != 0 test on read;
        // for example featured true writes 1 and reads back true.
        dest.writeByte((byte) (featured ? 1 : 0));
        dest.writeByte((byte) (blocked ? 1 : 0));
        dest.writeByte((byte) (subscribed ? 1 : 0));
        dest.writeByte((byte) (online ? 1 : 0));
        dest.writeByte((byte) (verified ? 1 : 0));
        dest.writeByte((byte) (hidden ? 1 : 0));
        dest.writeInt(subscribersCount);
        dest.writeInt(subscriptionsCount);
        dest.writeString(locale);
        dest.writeString(timezone);
        dest.writeByte((byte) (privateAccount ? 1 : 0));
        dest.writeString(website);
        dest.writeByte((byte) (canMessage ? 1 : 0));
        dest.writeByte((byte) (canComment ? 1 : 0));
        dest.writeByte((byte) (notificationsEnabled ? 1 : 0));
        dest.writeString(status);
        dest.writeString(birthday);
        dest.writeLong(lastSeen);
        dest.writeByte((byte) (premium ? 1 : 0));
        dest.writeString(region);
        dest.writeByte((byte) (beta ? 1 : 0));
        dest.writeLong(createdAt);
        // sessionToken and deviceId come after createdAt, and banned comes last, exactly as the
        // constructor reads them.
        dest.writeString(sessionToken);
        dest.writeString(deviceId);
        dest.writeByte((byte) (banned ? 1 : 0));
    }
}
