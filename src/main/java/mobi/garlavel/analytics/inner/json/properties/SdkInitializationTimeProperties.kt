package mobi.garlavel.analytics.inner.json.properties

import co.`milavia`.bricks.DontObfuscate
import qt.c_2

@DontObfuscate
data class SdkInitializationTimeProperties(
    @c_2("sdk")
    val sdk: SdkProperty
)
