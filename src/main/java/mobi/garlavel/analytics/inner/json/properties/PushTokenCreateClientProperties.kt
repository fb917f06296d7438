/*
 * Bundles a push token with installation data, which Gson writes under the keys "push_token" and
 * "installation".
 */
package mobi.garlavel.analytics.inner.json.properties

import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.models.InstallationData
import mobi.garlavel.analytics.inner.json.models.PushToken

/**
 * Both fields are non-null Kotlin types, so a caller must supply each one when building an
 * instance.
 */
@DontObfuscate
data class PushTokenCreateClientProperties(
    @SerializedName("push_token")
    val pushToken: PushToken,
    @SerializedName("installation")
    val installationData: InstallationData
)
