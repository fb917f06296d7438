/*
 * Status values are either a message with its text colour or a point in time, and both can be
 * parcelled. The sealed parent has no CREATOR, so each subclass reads back exactly what its own
 * writeToParcel wrote. The concrete type must therefore be known to the reader or recorded
 * alongside, for example as the class name that writeParcelable stores.
 */
package mobi.garlavel.wallet.shared.market

import android.content.res.ColorStateList
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import java.time.LocalDateTime

sealed class Status : Parcelable {

    class Description(
        val msg: CharSequence,
        val textColor: ColorStateList
    ) : Status() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // TextUtils keeps any spans on the message, and CHAR_SEQUENCE_CREATOR reads it back
            // first, matching this order.
            TextUtils.writeToParcel(msg, out, flags)
            // ColorStateList goes in with its class name, which is why the reader supplies a class
            // loader.
            out.writeParcelable(textColor, flags)
        }

        companion object CREATOR : Parcelable.Creator<Description> {
            override fun createFromParcel(parcel: Parcel): Description {
                return Description(
                    TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                    parcel.readParcelable(Description::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<Description?> {
                return arrayOfNulls(size)
            }
        }
    }

    class Time(val localDateTime: LocalDateTime) : Status() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // LocalDateTime goes through Java serialization, and the reader casts the result back,
            // so the stored value has to be a LocalDateTime.
            out.writeSerializable(localDateTime)
        }

        companion object CREATOR : Parcelable.Creator<Time> {
            override fun createFromParcel(parcel: Parcel): Time {
                return Time(parcel.readSerializable() as LocalDateTime)
            }

            override fun newArray(size: Int): Array<Time?> {
                return arrayOfNulls(size)
            }
        }

    }
}
