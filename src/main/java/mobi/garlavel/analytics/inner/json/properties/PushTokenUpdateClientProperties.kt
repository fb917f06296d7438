/*
 * Holds only a push token under the "push_token" key, with no installation data.
 */
package mobi.garlavel.analytics.inner.json.properties

import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.models.PushToken

/**
 * The single field is non-null, so the token must be given on construction.
 */
@DontObfuscate
data class PushTokenUpdateClientProperties(
    @SerializedName("push_token")
    val pushToken: PushToken
)
