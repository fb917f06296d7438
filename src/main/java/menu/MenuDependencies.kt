/*
 * Declares what the menu feature needs from its host: routing, analytics, stores, resources,
 * coroutine dispatchers, search queries, optional profile info and menu item titles.
 */
package menu

import androidx.appcompat.app.AppCompatActivity
import mobi.garlavel.core.analytics.AnalyticsTracker
import app.evlarel.EvlaRelStore
import app.component.Component
import app.coroutines.DispatcherProvider
import app.feed.menu.ZenmeLinListener
import app.feed.menu.ZenmeLinSettings
import mobi.garlavel.core.resources.ResourcesProvider
import mobi.garlavel.menu.MenuItem
import mobi.garlavel.menu.ProfileInfoInterop
import kotlinx.coroutines.flow.Flow
import store.StoreFactory

interface MenuDependencies : Component {

    fun getMenuRouter(): ZenmeLinSettings

    fun getAnalyticsTracker(): AnalyticsTracker

    fun getEvlaRelStore(): EvlaRelStore

    fun getResourcesProvider(): ResourcesProvider

    fun getCoroutinesDispatchersProvider(): DispatcherProvider

    /**
     * Returns a factory, so a listener is built for each activity rather than shared between them.
     */
    fun getRouterFactory(): (AppCompatActivity) -> ZenmeLinListener

    fun getStoreFactory(): StoreFactory

    fun getSearchQueries(): Flow<String>

    /**
     * Nullable, so the menu has to cope with a missing profile.
     */
    fun getProfileInfo(): ProfileInfoInterop?

    fun getMenuItemTitles(): Function0<Map<MenuItem, String>>

}
