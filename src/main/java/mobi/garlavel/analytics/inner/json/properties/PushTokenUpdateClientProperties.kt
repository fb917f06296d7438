package mobi.garlavel.analytics.inner.json.properties

import co.`milavia`.bricks.DontObfuscate
import mobi.garlavel.analytics.inner.json.models.PushToken
import qt.c_2

/**
 * Unlike the creation properties, updates carry only the push token, no installation data.
 */
@DontObfuscate
data class PushTokenUpdateClientProperties(
    @c_2("push_token")
    val pushToken: PushToken
)
