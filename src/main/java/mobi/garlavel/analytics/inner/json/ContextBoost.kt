/*
 * Carries one optional string, written under the "activated" key, null by default.
 */
package mobi.garlavel.analytics.inner.json

import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName

@DontObfuscate
data class ContextBoost(
    @SerializedName("activated")
    val activated: String? = null
)
