/*
 * Analytics event that wraps properties for a viewed registration error, which Gson writes under
 * the properties key.
 */
package mobi.garlavel.analytics.inner.json

import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.properties.RegistrationErrorViewedProperties

@DontObfuscate
data class RegistrationErrorViewedEvent(
    @field:SerializedName("properties")
    val properties: RegistrationErrorViewedProperties
) : InnerStatEvent()
