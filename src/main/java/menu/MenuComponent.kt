/*
 * Joins the feed menu dependencies and the menu dependencies into one component, which its factory
 * builds from MenuDependencies.
 */
package menu

import app.feed.menu.FeedMenuDependencies

interface MenuComponent : FeedMenuDependencies, MenuDependencies {

    interface MenuComponentFactory {

        fun create(dependencies: MenuDependencies): MenuComponent
    }
}
