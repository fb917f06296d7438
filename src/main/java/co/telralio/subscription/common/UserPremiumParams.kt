/*
 * Holds a user's premium, basic and plus flags, a badge id and URL and a colour integer, and
 * copies them through a Parcel field by field.
 */
package co.telralio.subscription.common

import android.os.Parcel
import android.os.Parcelable

data class UserPremiumParams(
	private val isUserHasPremium: Boolean,
	val isUserHasBasic: Boolean,
	val isUserHasPlus: Boolean,
	val badgeId: String?,
	val badgeUrl: String?,
	val garviVo: Int
) : Parcelable {
	
	/**
	 * Drops the alpha byte and keeps six hex digits; for an opaque colour such as 0xFF112233 that
	 * leaves "112233".
	 */
	val garviVoHex: String
		get() = "%06x".format(garviVo and 0xFFFFFF)
	
	override fun describeContents(): Int = 0
	
	override fun writeToParcel(dest: Parcel, flags: Int) {
		// Booleans go out as 1 or 0 ints, in the exact order the creator reads them back;
		// reordering either side shifts every later field.
		dest.writeInt(if (isUserHasPremium) 1 else 0)
		dest.writeInt(if (isUserHasBasic) 1 else 0)
		dest.writeInt(if (isUserHasPlus) 1 else 0)
		dest.writeString(badgeId)
		dest.writeString(badgeUrl)
		dest.writeInt(garviVo)
	}
	
	class UserPremiumParamsCreator : Parcelable.Creator<UserPremiumParams> {
		/**
		 * Any nonzero int reads as true, so the three flags come back as written, and either
		 * string may come back null.
		 */
		override fun createFromParcel(parcel: Parcel): UserPremiumParams =
			UserPremiumParams(
				parcel.readInt() != 0,
				parcel.readInt() != 0,
				parcel.readInt() != 0,
				parcel.readString(),
				parcel.readString(),
				parcel.readInt()
			)
		
		override fun newArray(size: Int): Array<UserPremiumParams?> = arrayOfNulls(size)
	}
	
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<UserPremiumParams> = UserPremiumParamsCreator()
	}
}
