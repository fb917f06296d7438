package app.bans.popup

import mobi.garlavel.bans.user.BanInfo
import qt.c_2

/**
 * Single-field holder for a list of ban entries.
 */
data class BanList(
    @c_2("bans") val bans: List<BanInfo>
)
