/*
 * Entry points that wire a MenuComponent into the feed menu, giving a data source backed by the
 * MenuDialogFragment factory and a default fragment-based navigator.
 */
package menu

import app.feed.menu.FeedMenuDataSource
import app.feed.menu.FeedMenuNavigator
import app.feed.menu.FragmentMenuNavigator
import mobi.garlavel.menu.ui.platform.MenuDialogFragment

abstract class MenuFeature {

    companion object {

        fun createMenuComponent(component: MenuComponent): FeedMenuDataSource = object : FeedMenuDataSource {
            // A getter, so each access asks MenuDialogFragment for a new factory.
            override val feedsRepository
                get() = MenuDialogFragment.Companion.provideFactory(component)
        }

        fun createDefault(): FeedMenuNavigator = FragmentMenuNavigator()
    }
}
