package menu

import app.feed.menu.FeedMenuDependencies
import menuscreen.MenuScreenDependencies

/**
 * One component serves both the feed menu and the menu screen, so it must satisfy both dependency
 * contracts.
 */
interface MenuComponent : FeedMenuDependencies, MenuScreenDependencies {

    interface MenuComponentFactory {

        /**
         * Builds the component from what the host supplies.
         */
        fun create(dependencies: MenuDependencies): MenuComponent
    }
}
