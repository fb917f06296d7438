package mobi.garlavel.analytics.inner.json

import co.`milavia`.bricks.DontObfuscate
import qt.c_2

@DontObfuscate
data class ContextSession(
    @c_2("started_at")
    val startedAt: Long = 0L
)
