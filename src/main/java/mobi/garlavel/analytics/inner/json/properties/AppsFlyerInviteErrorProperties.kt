/*
 * This is the payload nested under properties in the invite-error event, and Gson writes its Error
 * model under the error key.
 */
package mobi.garlavel.analytics.inner.json.properties

import co.`milavia`.bricks.DontObfuscate
import mobi.garlavel.analytics.inner.json.models.Error
import com.google.gson.annotations.SerializedName

@DontObfuscate
data class AppsFlyerInviteErrorProperties(@field:SerializedName("error") val error: Error)
