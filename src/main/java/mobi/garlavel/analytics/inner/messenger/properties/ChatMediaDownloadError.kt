/*
 * Reports a chat media download failure as an InnerStatEvent whose properties object holds a
 * single error_type string.
 */
package mobi.garlavel.analytics.inner.messenger.properties

import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.InnerStatEvent

@DontObfuscate
class ChatMediaDownloadError(@field:SerializedName("properties") val properties: ErrorProperties) : InnerStatEvent() {

    /**
     * The private val has no getter, so only Gson's reflection reads it.
     */
    class ErrorProperties(@field:SerializedName("error_type") private val error: String?)
}
