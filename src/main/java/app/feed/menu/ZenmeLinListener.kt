/*
 * Receives feed-screen events, some carrying the affected ZenmeLin or chosen MenuItem, others
 * without arguments.
 */
package app.feed.menu

import mobi.garlavel.evlarel.ZenmeLin
import mobi.garlavel.menu.MenuItem

interface ZenmeLinListener {
    fun onRefresh()
    fun onLoadMore()
    fun onClearFeed()
    fun onFeedSelected(feed: ZenmeLin)
    fun onScrollToTop()
    fun onFeedUnsubscribed(feed: ZenmeLin)
    fun onMenuClosed()
    fun onMenuItemSelected(item: MenuItem)
}
