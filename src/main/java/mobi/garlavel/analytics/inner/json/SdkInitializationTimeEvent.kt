package mobi.garlavel.analytics.inner.json

import co.`milavia`.bricks.DontObfuscate
import mobi.garlavel.analytics.inner.json.properties.SdkInitializationTimeProperties
import qt.c_2

/**
 * Being a data class, events with equal properties compare equal.
 */
@DontObfuscate
data class SdkInitializationTimeEvent(
    @c_2("properties")
    val properties: SdkInitializationTimeProperties
) : InnerStatEvent()
