package mobi.garlavel.bans.user

import co.`milavia`.bricks.DontObfuscate
import qt.c_2

/**
 * Wrapper for a response whose strike data sits under the "strike" key.
 */
@DontObfuscate
data class Strike(
    @c_2("strike") val strike: StrikeInfo
)
