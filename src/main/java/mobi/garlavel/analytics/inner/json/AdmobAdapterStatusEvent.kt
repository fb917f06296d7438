/*
 * Adapter status stat event; Gson writes its AdmobAdapterStatusProperties under "properties"
 * rather than under the field's own name.
 */
package mobi.garlavel.analytics.inner.json

import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName

@DontObfuscate
data class AdmobAdapterStatusEvent(
    @SerializedName("properties")
    val admobAdapterStatusProperties: AdmobAdapterStatusProperties
) : InnerStatEvent()
