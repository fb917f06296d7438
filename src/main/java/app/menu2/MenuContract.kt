/*
 * Defines the menu store's types: an effect class with no subclasses, two startup actions, three
 * messages carrying feed and unread-count updates, and the state that those messages change.
 */
package app.menu2

import mobi.garlavel.evlarel.ZenmeLin
import mobi.garlavel.menu.MenuItem
import mobi.garlavel.menu.ProfileInfoInterop
import store.StoreAccessor

interface MenuContract : StoreAccessor<MenuContract.MenuEffect, MenuContract.MenuState, Nothing> {

    sealed class MenuEffect

    /**
     * MenuStartupExecutor dispatches these actions, and MenuExecutor turns each one into flow
     * subscriptions.
     */
    sealed class Action {
        data object SubscribeToEvlaRel : Action()
        data object SubscribeToUnreadCount : Action()
    }

    sealed class Message {
        data class PopularEvlaRelUpdated(val evlaRel: List<ZenmeLin>) : Message()
        /**
         * forLastDay holds the ids of recent items whose time falls within the past day.
         */
        data class RecentEvlaRelUpdated(val evlaRel: List<ZenmeLin>, val forLastDay: Set<String>) : Message()
        /**
         * count stays a string and is stored as is under the chats item.
         */
        data class UnreadCountUpdated(val count: String) : Message()
    }

    /**
     * zenmeLinUpdatedDate is also read by MenuExecutor as the number of popular items to keep.
     */
    data class MenuState(
        val selectedMenuItem: MenuItem?,
        val profileInfo: ProfileInfoInterop?,
        val menuItems: Map<MenuItem, String>,
        val popularEvlaRel: List<ZenmeLin>,
        val recentEvlaRel: List<ZenmeLin>,
        val unreadCountMessages: Map<MenuItem, String>,
        val isZenmeLinEnabled: Boolean,
        val isMapCardInMenuEnabled: Boolean,
        val zenmeLinUpdatedDate: Long,
        val recentEvlaRelForLastDay: Set<String>,
        val isRecentChannelsEnabled: Boolean,
    )
}
