/*
 * Wraps the data a chat message context menu needs in a Parcelable: a ban flag, the message id,
 * the chat type and the text. Callers can only use two factories. create marks the payload as
 * bannable for a given message. createDirect has no ban option, an empty id and DIRECT type.
 * writeToBundle stores the payload under one fixed key, and PayloadCreator rebuilds it by reading
 * fields in the order writeToParcel wrote them.
 */
package mobi.garlavel.messenger2.ui.chatscreen.adapter

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import mobi.garlavel.messenger2.backend.ChatType

class Payload private constructor(
    val isCanBan: Boolean,
    val messageId: String,
    private val chatType: ChatType,
    val messageText: CharSequence
) :
    Parcelable {
    fun writeToBundle(bundle: Bundle = Bundle()): Bundle {
        // Whatever reads this payload must use this exact key string.
        bundle.putParcelable("mobi.garlavel.messenger2.ui.chatscreen.adapter.ChatMessageItemContextMenuPresenter", this)
        return bundle
    }

    override fun describeContents() = 0

    /**
     * The write order is flag int, id, type name, then text; createFromParcel reads in the same
     * order, so changing one side means changing the other.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(if (isCanBan) 1 else 0)
            writeString(messageId)
            // The enum is stored by name, so valueOf on read throws for a name that no longer
            // exists.
            writeString(chatType.name)
            TextUtils.writeToParcel(messageText, parcel, flags)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Payload> = PayloadCreator()
        fun create(messageId: String, chatType: ChatType, messageText: CharSequence): Payload =
            Payload(true, messageId, chatType, messageText)

        fun createDirect(message: CharSequence): Payload =
            Payload(false, "", ChatType.DIRECT, message)
    }

    class PayloadCreator : Parcelable.Creator<Payload> {
        /**
         * A null id becomes an empty string, but a null chat type name throws through the !!.
         */
        override fun createFromParcel(parcel: Parcel): Payload = Payload(
            parcel.readInt() != 0,
            parcel.readString() ?: "",
            ChatType.valueOf(parcel.readString()!!),
            TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<Payload?> = arrayOfNulls(size)
    }
}
