/*
 * Groups the user and the custom properties, which Gson writes under the user and custom keys.
 */
package mobi.garlavel.analytics.inner.json.properties

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.messenger.properties.User

data class ContextProperties(
    @field:SerializedName("user") val user: User,
    @field:SerializedName("custom") val customProperties: CustomProperties
)
