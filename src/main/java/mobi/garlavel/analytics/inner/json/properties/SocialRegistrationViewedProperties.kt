/*
 * Properties holding one RegistrationInfo under registration. A null type there gives an object
 * whose type is null.
 */
package mobi.garlavel.analytics.inner.json.properties

import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.models.RegistrationInfo

@DontObfuscate
data class SocialRegistrationViewedProperties(
    @SerializedName("registration")
    val registration: RegistrationInfo
)
