/*
 * A sealed family of error kinds that can go through kotlinx.serialization and also through an
 * Android Parcel. Each subclass holds one message string. Its writeToParcel writes only that
 * string, and its companion CREATOR reads one string back into the same subclass. InvalidEmail and
 * TransactionAlreadyExists require a message. NoInternet and Other allow null and default to it.
 * The base class supplies describeContents for every subclass.
 */
package mobi.garlavel.core.network

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
sealed class FunException : Parcelable {

    /**
     * Each subclass meets this through its constructor property, so the message is part of
     * data-class equality and of the serialized form.
     */
    abstract val message: String?

    @Serializable
    data class InvalidEmail(override val message: String) : FunException() {

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(message)
        }

        // Naming the companion CREATOR gives the class the static CREATOR field that Android looks
        // up when it unparcels the type.
        companion object CREATOR : Parcelable.Creator<InvalidEmail> {
            override fun createFromParcel(parcel: Parcel): InvalidEmail {
                // The non-null assertion holds because the message was written from a non-null
                // String.
                return InvalidEmail(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<InvalidEmail?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Serializable
    data class NoInternet(override val message: String? = null) : FunException() {

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(message)
        }

        companion object CREATOR : Parcelable.Creator<NoInternet> {
            override fun createFromParcel(parcel: Parcel): NoInternet {
                // A null message was written as null and is read back as null, so the default is
                // not needed here.
                return NoInternet(parcel.readString())
            }

            override fun newArray(size: Int): Array<NoInternet?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Serializable
    data class Other(override val message: String? = null) : FunException() {

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(message)
        }

        companion object CREATOR : Parcelable.Creator<Other> {
            override fun createFromParcel(parcel: Parcel): Other {
                // This works like NoInternet: a null message survives the round trip.
                return Other(parcel.readString())
            }

            override fun newArray(size: Int): Array<Other?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Serializable
    data class TransactionAlreadyExists(override val message: String) : FunException() {

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(message)
        }

        companion object CREATOR : Parcelable.Creator<TransactionAlreadyExists> {
            override fun createFromParcel(parcel: Parcel): TransactionAlreadyExists {
                // The assertion is safe for the same reason as in InvalidEmail, since the
                // constructor does not accept null.
                return TransactionAlreadyExists(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<TransactionAlreadyExists?> {
                return arrayOfNulls(size)
            }
        }
    }


    /**
     * Zero means no subclass parcels special objects such as file descriptors. One override here
     * covers all four subclasses.
     */
    override fun describeContents(): Int {
        return 0
    }

}
