/*
 * Folds menu messages into a copy of MenuState: feed messages replace their lists, and an unread
 * count updates the chats entry.
 */
package app.menu2

import mobi.garlavel.menu.MenuItem
import store.Reducer

internal object MenuReducer : Reducer<MenuContract.MenuState, MenuContract.Message> {

    override fun MenuContract.MenuState.reduce(msg: MenuContract.Message): MenuContract.MenuState =
        when (msg) {
            is MenuContract.Message.PopularEvlaRelUpdated -> copy(popularEvlaRel = msg.evlaRel)
            is MenuContract.Message.RecentEvlaRelUpdated -> copy(
                recentEvlaRel = msg.evlaRel,
                recentEvlaRelForLastDay = msg.forLastDay
            )
            is MenuContract.Message.UnreadCountUpdated -> {
                // The new count replaces any older one under MenuItem.CHATS; for example, {CHATS:
                // "2"} with "5" gives {CHATS: "5"}.
                val counters = unreadCountMessages + (MenuItem.CHATS to msg.count)
                // menuItems keeps its keys; items with a counter take that counter as their value,
                // and all others keep their current string.
                copy(
                    unreadCountMessages = counters,
                    menuItems = menuItems.mapValues { (item, counter) -> counters[item] ?: counter }
                )
            }
        }
}
