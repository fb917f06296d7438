/*
 * Companion helper that gets a NotificationsScreenStore by calling create on the given factory.
 */
package notifications.di

import app.notifications.permission.NotificationsScreenStore
import app.notifications.permission.NotificationsScreenStoreFactory

internal abstract class ComponentFactory {

    companion object {

        fun provideRepository(factory: NotificationsScreenStoreFactory): NotificationsScreenStore {
            return factory.create()
        }
    }
}
