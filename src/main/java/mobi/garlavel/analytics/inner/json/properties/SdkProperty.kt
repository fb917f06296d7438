package mobi.garlavel.analytics.inner.json.properties

import co.`milavia`.bricks.DontObfuscate
import qt.c_2

@DontObfuscate
data class SdkProperty(
    @c_2("name")
    val name: String,
    @c_2("time_ms")
    val timeMs: Long
)
