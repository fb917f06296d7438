package notifications.di;

import app.notifications.permission.NotificationsScreenStore;
import app.notifications.permission.NotificationsScreenStoreFactory;
import injection.Factory;
import injection.Preconditions;

public final class NotificationsScreenModule implements Factory<NotificationsScreenStore> {

    /**
     * Delegates to ComponentFactory and fails via checkNotNullFromProvides if that call returns
     * null.
     */
    public static NotificationsScreenStore provideRepository(NotificationsScreenStoreFactory notificationsScreenStoreFactory) {
        return Preconditions.checkNotNullFromProvides(ComponentFactory.Companion.provideRepository(notificationsScreenStoreFactory));
    }
}
