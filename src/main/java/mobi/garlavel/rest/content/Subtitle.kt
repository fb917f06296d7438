/*
 * A subtitle track with language and URL, parcelable via Parcelize and read from the lang and url
 * keys.
 */
package mobi.garlavel.rest.content

import android.os.Parcelable
import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
@DontObfuscate
data class Subtitle(
    @SerializedName("lang")
    val lang: String?,
    @SerializedName("url")
    val url: String?
) : Parcelable
