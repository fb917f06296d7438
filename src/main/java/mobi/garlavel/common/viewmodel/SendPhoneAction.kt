/*
 * A parcelable LastAction that carries a phone number and an error message. Equality and hashing
 * both use the two strings, so two instances with the same phone and message are equal.
 * writeToParcel writes phone and then errorMessage, and CREATOR reads them back in that same
 * order.
 */
package mobi.garlavel.common.viewmodel

import android.os.Parcel
import android.os.Parcelable

class SendPhoneAction(private val phone: String, private val errorMessage: String) : LastAction(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SendPhoneAction) return false

        if (phone != other.phone) return false
        if (errorMessage != other.errorMessage) return false

        return true
    }

    override fun hashCode(): Int {
        var result = phone.hashCode()
        // The hash combines the two string hashes with the usual 31 multiplier. For example,
        // hashes 2 and 5 give 31 * 2 + 5 = 67.
        result = 31 * result + errorMessage.hashCode()
        return result
    }

    override fun toString(): String {
        return "SendPhoneAction(phone=$phone, errorMessage=$errorMessage)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(phone)
        out.writeString(errorMessage)
    }

    companion object CREATOR : Parcelable.Creator<SendPhoneAction> {
        override fun createFromParcel(parcel: Parcel): SendPhoneAction {
            // The reads must follow the write order. The non-null assertions hold because both
            // fields are non-null Strings when they are written.
            return SendPhoneAction(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SendPhoneAction?> {
            return arrayOfNulls(size)
        }
    }
}
