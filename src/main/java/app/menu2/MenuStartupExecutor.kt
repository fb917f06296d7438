/*
 * Dispatches startup actions from the initial state: the feed subscription only when
 * isZenmeLinEnabled, then the unread-count subscription every time.
 */
package app.menu2

import app.views.flow.ActionStore

internal class MenuStartupExecutor(
    private val initialState: MenuContract.MenuState
) : ActionStore<MenuContract.Action>() {

    override fun invoke() {
        if (initialState.isZenmeLinEnabled) {
            dispatch(MenuContract.Action.SubscribeToEvlaRel)
        }
        dispatch(MenuContract.Action.SubscribeToUnreadCount)
    }
}
