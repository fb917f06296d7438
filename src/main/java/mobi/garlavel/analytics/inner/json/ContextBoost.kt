package mobi.garlavel.analytics.inner.json

import co.`milavia`.bricks.DontObfuscate
import qt.c_2

/**
 * activated defaults to null, so ContextBoost() carries no activation value.
 */
@DontObfuscate
data class ContextBoost(
    @c_2("activated")
    val activated: String? = null
)
