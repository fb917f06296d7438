/*
 * Describes one content item attached to a comment, answers thumbnail, size and status queries
 * from its constructor values, and copies itself through a Parcel. Size points and the placeholder
 * color are derived on first request and cached in private fields. Those fields are not parcelled,
 * so they are rebuilt after unparcelling. Two items are equal when their id, abuse flag and
 * deleted state match, and hashCode uses the id alone, so equal items always share a hash.
 * writeToParcel and createFromParcel must keep the same field order.
 */
package mobi.garlavel.comments.models

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator
import android.graphics.Point
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import app.gallery2.ContentFlags
import app.util5.ColorParser
import co.`milavia`.bricks.DontObfuscate
import mobi.garlavel.gallery.ContentPropertiesProvider
import mobi.garlavel.gallery.ThumbProvider
import mobi.garlavel.rest.content.Thumb
import mobi.garlavel.social.auth.AuthSessionManager

@DontObfuscate
data class CommentContent(
    val id: String,
    val type: String,
    @SerializedName("is_abused")
    val isAbused: Boolean,
    @SerializedName("bg_color")
    val bgColor: String?,
    @SerializedName("shot_status")
    val shotStatus: String,
    val state: String,
    val size: ContentSize?,
    val thumb: Thumb?,
    val source: ContentSource?,
    val creator: UserBlockedInfo?
) : ThumbProvider, ContentFlags, ContentPropertiesProvider, Parcelable {

    /**
     * Cache for getContentSize; it is declared in the body, so the data class copy and component
     * functions leave it out.
     */
    private var contentSize: Point? = null
    private var proportionalThumbSize: Point? = null

    /**
     * Starts at NO_THUMB_PLACEHOLDER_COLOR, -1, which getThumbPlaceholderColor reads as not yet
     * parsed.
     */
    private var bgColorInt: Int = NO_THUMB_PLACEHOLDER_COLOR

    /**
     * The source's creator wins when a source is present; otherwise this item's own creator is
     * used.
     */
    private val originalAuthor: UserBlockedInfo?
        get() = this.source?.creator ?: creator

    override fun equals(other: Any?): Boolean {
        return if (other is CommentContent) {
            // Any other type falls back to Any.equals, which compares identity and so returns
            // false for a different object.
            this.id == other.id && this.isAbused == other.isAbused && this.isDeleted() == other.isDeleted()
        } else {
            super.equals(other)
        }
    }

    override fun getContentSize(): Point? {
        // Builds the Point once from size; when size is null it returns null on every call and
        // caches nothing.
        if (contentSize == null && size != null) {
            contentSize = Point()
            contentSize!!.x = size.w
            contentSize!!.y = size.h
        }
        return contentSize
    }

    override fun getProportionalThumbSize(): Point? {
        if (proportionalThumbSize == null && thumb?.proportional_size != null) {
            proportionalThumbSize = Point()
            proportionalThumbSize!!.x = thumb.proportional_size.w
            proportionalThumbSize!!.y = thumb.proportional_size.h
        }
        return proportionalThumbSize
    }

    override fun getProportionalThumbUrl(): String? {
        // Prefers the WebP variant: an empty or null proportional_webp_url falls through to
        // proportional_url, and the result is null when both are empty.
        if (!TextUtils.isEmpty(thumb?.proportional_webp_url)) return thumb?.proportional_webp_url
        return if (!TextUtils.isEmpty(thumb?.proportional_url)) thumb?.proportional_url else null
    }

    override fun getThumbPlaceholderColor(): Int {
        // Parses only while the stored value is negative. When ColorParser returns null for
        // bgColor, the -1 default is stored again.
        if (bgColorInt < 0) {
            bgColorInt = ColorParser.parseColor(bgColor) ?: NO_THUMB_PLACEHOLDER_COLOR
        }
        return bgColorInt
    }

    override fun getThumbUrl(large: Boolean): String? {
        // The order tried is large_webp_url, large_url, webp_url and then url, and the two large
        // fields are skipped when large is false; for example, large true with only url set
        // returns url.
        thumb?.let {
            if (large) {
                if (!TextUtils.isEmpty(it.large_webp_url)) return it.large_webp_url
                if (!TextUtils.isEmpty(it.large_url)) return it.large_url
            }
            if (!TextUtils.isEmpty(it.webp_url)) return it.webp_url
            if (!TextUtils.isEmpty(it.url)) return it.url
        }
        return null
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun isContentApproved(): Boolean = shotStatus == "approved"

    /**
     * Blocked if either the direct creator or the source's creator is flagged; a missing creator
     * counts as not blocked.
     */
    override fun isContentFromBlockedUser(): Boolean =
        creator?.isBlocked == true || originalAuthor?.isBlocked == true
    fun isDeleted(): Boolean = TextUtils.equals(STATE_DELETED, state)

    override fun isOwnContent(): Boolean {
        val session = AuthSessionManager.sharedSession
        // Needs a valid session and no source, so content with a source is never reported as own,
        // even when the creator id matches the session user.
        return (creator != null && session.isSessionValid && source == null) && TextUtils.equals(
            creator.id,
            session.userId
        )
    }

    override fun isWebAppContent(): Boolean = type == TYPE_APP

    override fun toString(): String {
        // Lists only the constructor fields; the cached size and color fields are left out.
        return "CommentContent(id=$id, type=$type, isAbused=$isAbused, bgColor=$bgColor, shotStatus=$shotStatus, state=$state, size=$size, thumb=$thumb, source=$source, creator=$creator)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.id)
        dest.writeString(this.type)
        dest.writeInt(if (this.isAbused) 1 else 0)
        dest.writeString(this.bgColor)
        dest.writeString(this.shotStatus)
        dest.writeString(this.state)
        // Nullable nested values use a 0/1 flag followed by inline fields, while thumb goes
        // through writeParcelable, which handles null itself and stores its class name.
        if (this.size == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.size.writeToParcel(dest, flags)
        }
        dest.writeParcelable(this.thumb, flags)
        if (this.source == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.source.writeToParcel(dest, flags)
        }
        if (this.creator == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.creator.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<CommentContent> {
        private const val TYPE_APP = "app"
        private const val STATE_DELETED = "deleted"

        @Deprecated("")
        const val NO_THUMB_PLACEHOLDER_COLOR = -1

        /**
         * Reads in exactly the write order; each local helper consumes the presence flag before
         * deciding whether to read the nested object.
         */
        override fun createFromParcel(parcel: Parcel): CommentContent {
            fun optionalSize(): ContentSize? {
                var result: ContentSize? = null
                if (parcel.readInt() != 0) {
                    result = ContentSize.CREATOR.createFromParcel(parcel)
                }
                return result
            }

            fun optionalSource(): ContentSource? {
                var result: ContentSource? = null
                if (parcel.readInt() != 0) {
                    result = ContentSource.CREATOR.createFromParcel(parcel)
                }
                return result
            }

            fun optionalCreator(): UserBlockedInfo? {
                var result: UserBlockedInfo? = null
                if (parcel.readInt() != 0) {
                    result = parcelableCreator<UserBlockedInfo>().createFromParcel(parcel)
                }
                return result
            }

            // id, type, shotStatus and state must be non-null in the parcel; a null string read
            // for any of them throws here.
            val id = parcel.readString()!!
            val type = parcel.readString()!!
            val isAbused = parcel.readInt() != 0
            val bgColorString = parcel.readString()
            val shotStatusString = parcel.readString()!!
            val state = parcel.readString()!!
            val size = optionalSize()
            val thumb = parcel.readParcelable<Thumb>(CommentContent::class.java.classLoader)
            val source = optionalSource()
            val creator = optionalCreator()

            return CommentContent(
                id, type, isAbused, bgColorString, shotStatusString, state, size, thumb, source, creator
            )
        }

        override fun newArray(size: Int): Array<CommentContent?> {
            return arrayOfNulls(size)
        }
    }

}
