// Stand-in for the Nimbus SDK (com.adsbynimbus, not served here): the app, settings and session key that every request starts from (none set).
package app.nimbus

import fenvavex.request.App

object NimbusDefaults {
    @JvmField
    var app: App? = null

    @JvmField
    var settings: Map<String, String>? = null

    @JvmField
    var sessionKey: String? = null
}
