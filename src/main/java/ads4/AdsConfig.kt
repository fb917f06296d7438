/*
 * Holds process-wide ad settings as mutable static fields and starts the SDK. isEnabled reads
 * AdState.initialized, and sdkVersion is taken from getSessionId once, when the object is first
 * loaded. initialize passes its arguments to initializeSdk, with null as the final argument.
 */
package ads4

import mobi.garlavel.app.ads.AdLimitTrackingController
import ads.setup.NimbusComponent
import ads.setup.getSessionId
import ads.setup.getSdkName
import ads.setup.initializeSdk
import android.content.Context
import android.graphics.drawable.Drawable

object AdsConfig {
    @JvmField
    var enabled: Boolean = false
    @JvmField
    var testMode: Boolean = false
    @JvmField
    var sdkVersion: String = getSessionId()
    @JvmField
    var mediationName: String? = null
    @JvmField
    var placeholderImage: Drawable? = null
    @JvmStatic
    val isEnabled: Boolean get() = AdState.initialized
    @JvmStatic
    val sdkName: String get() = getSdkName()
    @JvmStatic
    var timeoutSeconds: Int = 25
        private set
    @JvmField
    var supportedMimeTypes: Array<String> = arrayOf("video/mp4")

    /**
     * Callback taking a numeric priority and a message.
     */
    interface AdLogger {
        fun log(priority: Int, message: String)
    }

    init {
        // Make sure both singletons are initialized together with this one.
        AdState.pendingEvents
        AdLimitTrackingController
    }


    @JvmStatic
    fun initialize(
        context: Context,
        publisherKey: String,
        apiKey: String,
        components: Set<NimbusComponent> = emptySet()
    ) {
        initializeSdk(context, publisherKey, apiKey, components, null)
    }
}
