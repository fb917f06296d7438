package mobi.garlavel.messenger2.models

import android.os.Parcel
import android.os.Parcelable
import co.`milavia`.bricks.DontObfuscate
import qt.c_2

@DontObfuscate
data class ChatMessage(
        @c_2("id") val id: String,
        @c_2("author") val author: ChatUser?,
        @c_2("pub_at") val timestamp: Long,
        @MessageStatus @c_2("status") var status: Int,
        @c_2("text") var text: String?,
        @c_2("payload") val payload: ChatMessagePayload?,
        @MessageType @c_2("type") val type: Int,
        @c_2("inviter") val inviter: ChatUser?,
        @c_2("files") val mediaFiles: List<ChatMediaFile>?,
        @c_2("changes") val serviceMessageChanges: List<ServiceMessageChange>?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeParcelable(author, flags)
        dest.writeLong(timestamp)
        dest.writeInt(status)
        dest.writeString(text)
        dest.writeParcelable(payload, flags)
        dest.writeInt(type)
        dest.writeParcelable(inviter, flags)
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
                val classLoader = ChatMessage::class.java.classLoader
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
