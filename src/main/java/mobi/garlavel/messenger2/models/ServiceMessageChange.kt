/*
 * Parcelable Gson model naming one changed item of a service message by a key string annotated
 * with ServiceMessageChangeKeys.
 */
package mobi.garlavel.messenger2.models

import android.os.Parcelable
import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@DontObfuscate
@Parcelize
data class ServiceMessageChange(
        @ServiceMessageChangeKeys @SerializedName("key") val key: String
) : Parcelable
