/*
 * The component interface inherits notifications.di.NotificationsScreenDependencies through the
 * alias MainScreenComponent; its Factory builds it from brabevik.NotificationsScreenDependencies,
 * and it injects a NotificationsScreenContainer.
 */
package brabevik

import notifications.di.NotificationsScreenDependencies as MainScreenComponent
import mobi.garlavel.notificationsscreen.impl.ui.container.NotificationsScreenContainer

interface NotificationsScreenComponent : MainScreenComponent {
    fun injectContainer(fragment: NotificationsScreenContainer)

    interface Factory {
        fun create(
            deps: NotificationsScreenDependencies
        ): NotificationsScreenComponent
    }
}
