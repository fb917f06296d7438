package mobi.garlavel.analytics.inner.json.properties

import mobi.garlavel.analytics.inner.json.models.Player
import qt.c_2

/**
 * Not a data class, so equality is by reference even for equal players.
 */
class PlayerProperties(
    @c_2("player")
    val player: Player
)
