/*
 * Parcelable Gson model of one media attachment: its URL, a type string annotated with
 * ChatMediaFileType, and a thumbnail URL with its width and height. Parcelize generates the parcel
 * code.
 */
package mobi.garlavel.messenger2.models

import android.os.Parcelable
import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@DontObfuscate
@Parcelize
data class ChatMediaFile(
        @SerializedName("url") val url: String,
        @ChatMediaFileType @SerializedName("type") val type: String,
        @SerializedName("thumb") val thumb: String,
        @SerializedName("thumb_w") val thumbWidth: Int,
        @SerializedName("thumb_h") val thumbHeight: Int
) : Parcelable
