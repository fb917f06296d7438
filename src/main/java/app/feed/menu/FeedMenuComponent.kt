package app.feed.menu

import app.component.createHolder
import menu.MenuComponent
import menu.MenuComponentFactory
import menu.MenuDependencies

object FeedMenuComponent {
    /**
     * Builds the MenuComponent through MenuComponentFactory from whatever MenuDependencies the
     * holder is given.
     */
    private val componentHolder = createHolder<FeedMenuDependencies, MenuDependencies, MenuComponent> {
        MenuComponentFactory.factory().create(it)
    }

    fun getComponent() = componentHolder.get()

    fun setDependenciesProvider(provider: (() -> MenuDependencies)?) =
        componentHolder.setDependenciesProvider(provider)
}
