/*
 * A Parcelable tab made of an id and a name, written to and read from a Parcel in that order.
 */
package mobi.garlavel.explore2.dto

import android.os.Parcel
import android.os.Parcelable
import serialization.JsonName

data class Tab(
	@JsonName("id") val id: Int,
	@JsonName("name") val name: String,
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(id)
		parcel.writeString(name)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<Tab> {
		override fun createFromParcel(parcel: Parcel): Tab {
			// Reads must follow the write order, int then string; a null name string throws.
			return Tab(parcel.readInt(), parcel.readString()!!)
		}

		override fun newArray(size: Int): Array<Tab?> {
			return arrayOfNulls(size)
		}
	}
}
