package mobi.garlavel.analytics.inner.json.properties

import co.`milavia`.bricks.DontObfuscate
import mobi.garlavel.analytics.inner.json.models.InstallationData
import mobi.garlavel.analytics.inner.json.models.PushToken
import qt.c_2

/**
 * Creation carries the token and installation data together; both are required, neither nullable.
 */
@DontObfuscate
data class PushTokenCreateClientProperties(
    @c_2("push_token")
    val pushToken: PushToken,
    @c_2("installation")
    val installationData: InstallationData
)
