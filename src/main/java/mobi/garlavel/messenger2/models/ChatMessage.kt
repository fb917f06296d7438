/*
 * Gson model of one chat message: author, publish time, status, text, local payload, type code,
 * inviter, attached media and service change keys. Parcelable is implemented by hand, so
 * writeToParcel and CREATOR must write and read the fields in exactly the same order. Adding or
 * reordering a field means changing both.
 */
package mobi.garlavel.messenger2.models

import android.os.Parcel
import android.os.Parcelable
import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName

@DontObfuscate
data class ChatMessage(
        @SerializedName("id") val id: String,
        @SerializedName("author") val author: ChatUser?,
        @SerializedName("pub_at") val timestamp: Long,
        @MessageStatus @SerializedName("status") var status: Int,
        @SerializedName("text") var text: String?,
        @SerializedName("payload") val payload: ChatMessagePayload?,
        @MessageType @SerializedName("type") val type: Int,
        @SerializedName("inviter") val inviter: ChatUser?,
        @SerializedName("files") val mediaFiles: List<ChatMediaFile>?,
        @SerializedName("changes") val serviceMessageChanges: List<ServiceMessageChange>?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // writeParcelable records the nested object's class so it can be rebuilt on read, and a
        // null author, payload or inviter is written as a null marker.
        dest.writeParcelable(author, flags)
        dest.writeLong(timestamp)
        dest.writeInt(status)
        dest.writeString(text)
        dest.writeParcelable(payload, flags)
        dest.writeInt(type)
        dest.writeParcelable(inviter, flags)
        // writeList tags each element with its type, so readArrayList in CREATOR can rebuild the
        // ChatMediaFile and ServiceMessageChange items; a null list reads back as null.
        dest.writeList(mediaFiles)
        dest.writeList(serviceMessageChanges)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatMessage> = object : Parcelable.Creator<ChatMessage> {
            @Suppress("DEPRECATION", "UNCHECKED_CAST")
            override fun createFromParcel(source: Parcel): ChatMessage {
                // This class's loader is passed so the nested ChatUser, payload and list element
                // classes can be found by name while reading.
                val classLoader = ChatMessage::class.java.classLoader
                // The id is asserted non-null, so a parcel holding a null id throws here.
                return ChatMessage(
                        source.readString()!!,
                        source.readParcelable(classLoader),
                        source.readLong(),
                        source.readInt(),
                        source.readString(),
                        source.readParcelable(classLoader),
                        source.readInt(),
                        source.readParcelable(classLoader),
                        source.readArrayList(classLoader) as List<ChatMediaFile>?,
                        source.readArrayList(classLoader) as List<ServiceMessageChange>?
                )
            }

            override fun newArray(size: Int): Array<ChatMessage?> = arrayOfNulls(size)
        }
    }
}
