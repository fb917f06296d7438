/*
 * Carries SdkInitializationTimeProperties as an InnerStatEvent, and Gson writes the wrapped object
 * under the JSON key "properties".
 */
package mobi.garlavel.analytics.inner.json

import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.properties.SdkInitializationTimeProperties

@DontObfuscate
data class SdkInitializationTimeEvent(
    @SerializedName("properties")
    val properties: SdkInitializationTimeProperties
) : InnerStatEvent()
