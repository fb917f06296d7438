/*
 * Dagger factory for MessengerNotificationManagerFacade: get() resolves the channel repository and
 * notification displayer providers at call time and builds a new facade on every call, while
 * create() only stores the providers.
 */
package mobi.garlavel.messenger.backend.notifications;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.messenger.repository.channels.ChannelRepositoryFacade;
import mobi.garlavel.notifications.displayers.NotificationDisplayer;

public final class MessengerNotificationManagerFacade_Factory implements Factory<MessengerNotificationManagerFacade> {
    /**
     * Held unresolved until get() runs; their order matches the constructor's parameters.
     */
    public final Provider<ChannelRepositoryFacade> channelRepositoryProvider;
    public final Provider<NotificationDisplayer> notificationDisplayerProvider;

    public MessengerNotificationManagerFacade_Factory(Provider<ChannelRepositoryFacade> channelRepositoryProvider, Provider<NotificationDisplayer> notificationDisplayerProvider) {
        this.channelRepositoryProvider = channelRepositoryProvider;
        this.notificationDisplayerProvider = notificationDisplayerProvider;
    }

    @Override
    public MessengerNotificationManagerFacade get() {
        return newInstance(channelRepositoryProvider.get(), notificationDisplayerProvider.get());
    }

    public static MessengerNotificationManagerFacade_Factory create(Provider<ChannelRepositoryFacade> channelRepositoryProvider, Provider<NotificationDisplayer> notificationDisplayerProvider) {
        return new MessengerNotificationManagerFacade_Factory(channelRepositoryProvider, notificationDisplayerProvider);
    }

    /**
     * Builds the facade straight from resolved dependencies, skipping the providers.
     */
    public static MessengerNotificationManagerFacade newInstance(ChannelRepositoryFacade channelRepository, NotificationDisplayer notificationDisplayer) {
        return new MessengerNotificationManagerFacade(channelRepository, notificationDisplayer);
    }
}
