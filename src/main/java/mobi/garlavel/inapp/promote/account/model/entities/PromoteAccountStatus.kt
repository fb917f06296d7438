/*
 * Parcelable Gson model of an account promotion status: an expiry time in seconds and a hidden
 * flag, with JSON keys fixed by annotations.
 */
package mobi.garlavel.inapp.promote.account.model.entities

import android.os.Parcelable
import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
@DontObfuscate
data class PromoteAccountStatus(
    @SerializedName("expire_timestamp") val expireTimestampSec: Long,
    @SerializedName("is_hidden") val isHidden: Boolean
) : Parcelable
