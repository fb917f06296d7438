/*
 * Builds the notifications screen store by passing the store factory to
 * ComponentFactory.Companion.provideRepository, and throws through checkNotNullFromProvides if the
 * result is null.
 */
package notifications.di;

import app.notifications.permission.NotificationsScreenStore;
import app.notifications.permission.NotificationsScreenStoreFactory;
import dagger.internal.Preconditions;

public final class NotificationsScreenModule {

    public static NotificationsScreenStore provideRepository(NotificationsScreenStoreFactory notificationsScreenStoreFactory) {
        return Preconditions.checkNotNullFromProvides(ComponentFactory.Companion.provideRepository(notificationsScreenStoreFactory));
    }
}
