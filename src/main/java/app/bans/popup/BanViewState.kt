/*
 * Mutable holder for the ban being shown and its reason strings.
 */
package app.bans.popup

import mobi.garlavel.bans.user.BanInfo

class BanViewState {
    var banInfo: BanInfo? = null
    val reasons: ArrayList<String> = ArrayList()
}
