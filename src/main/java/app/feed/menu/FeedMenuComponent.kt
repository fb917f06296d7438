/*
 * Keeps a MenuComponent in a holder from createHolder, fed by a dependencies provider that callers
 * set, or clear with null, through setDependenciesProvider. The private Factory wraps the provided
 * MenuDependencies in MenuComponentImpl, which delegates those members to the host and adds a
 * default navigator and a data source built from itself.
 */
package app.feed.menu

import app.component.createHolder
import menu.MenuComponent
import menu.MenuDependencies
import menu.MenuFeature

object FeedMenuComponent {
    private val componentHolder = createHolder<FeedMenuDependencies, MenuDependencies, MenuComponent> {
        Factory.create(it)
    }

    private object Factory : MenuComponent.MenuComponentFactory {
        override fun create(dependencies: MenuDependencies): MenuComponent = MenuComponentImpl(dependencies)
    }

    private class MenuComponentImpl(host: MenuDependencies) : MenuComponent, MenuDependencies by host {
        override val menuNavigator: FeedMenuNavigator = MenuFeature.createDefault()
        override val dependencies: FeedMenuDataSource = MenuFeature.createMenuComponent(this)
    }

    fun getComponent() = componentHolder.get()

    fun setDependenciesProvider(provider: (() -> MenuDependencies)?) =
        componentHolder.setDependenciesProvider(provider)
}
