/*
 * A user id paired with a blocked flag; Gson reads the flag from "is_blocked", and @Parcelize
 * generates the parcel code.
 */
package mobi.garlavel.comments.models

import android.os.Parcelable
import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@DontObfuscate
@Parcelize
data class UserBlockedInfo(val id: String, @SerializedName("is_blocked") val isBlocked: Boolean) : Parcelable
