/*
 * Mutable display flags for one chat item; avatarVisibility holds a View visibility constant and
 * is GONE by default.
 */
package mobi.garlavel.messenger2.ui.chatscreen.adapter

import android.view.View

data class UIInfo(
    var showDate: Boolean = false,
    var showStatus: Boolean = false,
    var showUnreadSeparator: Boolean = false,
    var showNick: Boolean = false,
    var avatarVisibility: Int = View.GONE
)
