/*
 * Parcels a map from String keys to Int values as an entry count followed by key/value pairs, and
 * createFromParcel reads them back in that order.
 */
package mobi.garlavel.survey

import android.os.Parcel
import android.os.Parcelable

@JvmInline
value class SurveyCacheInfo(
    val cachedIds: HashMap<String, Int> = HashMap()
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<SurveyCacheInfo> {

        override fun newArray(size: Int): Array<SurveyCacheInfo?> = arrayOfNulls(size)

        override fun createFromParcel(source: Parcel): SurveyCacheInfo {
            val integerLength = source.readInt()
            val hashMap = HashMap<String, Int>(integerLength)
            for (i in 0 until integerLength) {
                // The key is read before its value, matching writeToParcel; a null key throws
                // NullPointerException.
                hashMap[source.readString()!!] = source.readInt()
            }
            return SurveyCacheInfo(hashMap)
        }

    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(cachedIds.size)
        for (entry in cachedIds.entries) {
            dest.writeString(entry.key)
            dest.writeInt(entry.value)
        }
    }

}
