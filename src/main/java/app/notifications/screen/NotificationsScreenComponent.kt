/*
 * Combines the notifications component with the screen's dependencies interface, and its Factory
 * builds one from NotificationsScreenDependencies.
 */
package app.notifications.screen

import brabevik.NotificationsScreenDependencies as NotificationsContainerComponent
import notification.screen.NotificationsComponent

interface NotificationsScreenComponent : NotificationsComponent, NotificationsContainerComponent {

    interface Factory {
        fun create(dependencies: NotificationsScreenDependencies): NotificationsScreenComponent
    }
}
