/*
 * Adapts a visitor record to the ProfileData interface and carries it across Android Parcels; the
 * record is a User plus the long visit_timestamp. Profile getters delegate to the wrapped User,
 * and avatar and background values are derived from its photo through AvatarUrls. Cover,
 * moderator, team and unnotified-ban queries return fixed null or false. Every setter ignores its
 * argument, so profile values come only from the User the instance holds.
 */
package mobi.garlavel.rest.content;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import app.util6.AvatarUrls;
import mobi.garlavel.profile.ProfileData;

public class Guest implements Parcelable,ProfileData{

	public User guest;
	public long visit_timestamp;

	/**
	 * Must read the user before the timestamp, matching writeToParcel; the User class loader is
	 * needed to instantiate the nested Parcelable.
	 */
	protected Guest(Parcel in) {
		guest = in.readParcelable(User.class.getClassLoader());
		visit_timestamp = in.readLong();
	}

	public Guest() {

	}

	public static final Creator<Guest> CREATOR = new Creator<Guest>() {
		@Override
		public Guest createFromParcel(Parcel in) {
			return new Guest(in);
		}

		@Override
		public Guest[] newArray(int size) {
			return new Guest[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(guest, flags);
		dest.writeLong(visit_timestamp);
	}

	/**
	 * Like most getters here, this dereferences guest, so on an instance built with the no-arg
	 * constructor it throws NullPointerException until guest is assigned.
	 */
	@Override
	public String getUid() {
		return guest.id;
	}

	@Override
	public String getNick() {
		return guest.nick;
	}

	@Nullable
	public String getAvatarUrl() {
		return AvatarUrls.getAvatarUrl(guest.photo);
	}

	@Nullable
	public String getSmallAvatarUrl() {
		return AvatarUrls.getSmallAvatarUrl(guest.photo);
	}

	@Nullable
	public String getBgColor() {
		return AvatarUrls.getBackgroundColor(guest.photo);
	}

	@Nullable
	public String getCoverUrl() {
		return null;
	}

	public int getSubscribersCount() {
		// A missing stats object counts as zero: num == null gives 0 subscribers rather than an
		// exception.
		UserStat num = guest.num;
		return num == null ? 0 : num.subscribers;
	}

	public int getSubscriptionsCount() {
		UserStat num = guest.num;
		return num == null ? 0 : num.subscriptions;
	}

	public boolean isDeleted() {
		return guest.is_deleted;
	}

	public boolean isBanned() {
		return guest.is_banned;
	}

	public boolean isModerator() {
		return false;
	}

	public boolean isVerified() {
		return guest.is_verified;
	}

	public boolean isGarlaVelTeamMember() {
		return false;
	}

	public boolean haveUnnotifiedBans() {
		return false;
	}

	public void setUid(String uid) {

	}

	public void setNick(String nick) {

	}

	public void setAvatarUrl(String avatarUrl) {

	}

	public void setCoverUrl(String coverUrl) {

	}

	public void setSubscribersCount(int subscribersCount) {

	}

	public void setSubscriptionsCount(int subscriptionsCount) {

	}

	public void setBanned(boolean banned) {

	}

	public void setHaveUnnotifiedBans(boolean haveUnnotifiedBans) {

	}

	public void setBgColor(String bgColor) {

	}

	@Nullable
	public Badge getBadge() {
		return guest.badge;
	}

	public String getGarviVo() {
		return guest.nicknameColor;
	}

	public void setGarviVo(String colorHex) {

	}
}
