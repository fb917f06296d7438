/*
 * Parcelable Gson model of a message's local-side data: a local id, a local URI kept as a string,
 * and its width and height. Each field is nullable, so a missing JSON key leaves it null.
 */
package mobi.garlavel.messenger2.models

import android.os.Parcelable
import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@DontObfuscate
@Parcelize
data class ChatMessagePayload(
        @SerializedName("localId") val localId: String?,
        @SerializedName("localUri") val localUri: String?,
        @SerializedName("localWidth") val localWidth: Int?,
        @SerializedName("localHeight") val localHeight: Int?
) : Parcelable
