package notifications.di

import app.notifications.permission.NotificationsScreenStore
import app.notifications.permission.NotificationsScreenStoreFactory

abstract class ComponentFactory {

    companion object {

        /**
         * Returns whatever the given factory creates; nothing is cached here.
         */
        fun create(factory: NotificationsScreenStoreFactory): NotificationsScreenStore {
            return factory.create()
        }
    }
}
