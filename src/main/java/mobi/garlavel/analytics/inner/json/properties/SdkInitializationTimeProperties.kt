/*
 * Wraps one SdkProperty under the sdk key as an event's properties.
 */
package mobi.garlavel.analytics.inner.json.properties

import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName

@DontObfuscate
data class SdkInitializationTimeProperties(
    @SerializedName("sdk")
    val sdk: SdkProperty
)
