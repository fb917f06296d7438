package mobi.garlavel.analytics.inner.messenger.properties

import co.`milavia`.bricks.DontObfuscate
import mobi.garlavel.analytics.inner.json.InnerStatEvent
import qt.c_2

@DontObfuscate
class ChatMediaDownloadError(@field:c_2("properties") val properties: ErrorProperties) : InnerStatEvent() {

    /**
     * The error value is private with no public getter, and it may be null.
     */
    class ErrorProperties(@field:c_2("error_type") private val error: String?)
}
