package mobi.garlavel.messenger2.models

import android.os.Parcelable
import co.`milavia`.bricks.DontObfuscate
import kotlinx.parcelize.Parcelize
import qt.c_2

@DontObfuscate
@Parcelize
data class ChatMediaFile(
        @c_2("url") val url: String,
        @ChatMediaFileType @c_2("type") val type: String,
        @c_2("thumb") val thumb: String,
        @c_2("thumb_w") val thumbWidth: Int,
        @c_2("thumb_h") val thumbHeight: Int
) : Parcelable
