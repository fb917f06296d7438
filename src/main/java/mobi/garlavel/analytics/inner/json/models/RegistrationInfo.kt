/*
 * Registration type as a one-key JSON object; type may be null.
 */
package mobi.garlavel.analytics.inner.json.models

import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName

@DontObfuscate
data class RegistrationInfo(
        @SerializedName("type") val type: String?)
