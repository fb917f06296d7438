/*
 * Dagger factory that builds MutedChannelsUpdater from four providers. get() asks each provider
 * for its dependency at call time and passes the results to the constructor through newInstance().
 * create() only wraps the providers and resolves none of them.
 */
package mobi.garlavel.messenger.backend.mute;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.messenger.backend.MessengerBackendFacade;
import mobi.garlavel.messenger.backend.SendbirdConnectionManager;
import mobi.garlavel.messenger.repository.channels.ChannelRepositoryFacade;

public final class MutedChannelsUpdater_Factory implements Factory<MutedChannelsUpdater> {
    /**
     * Providers are kept unresolved; each is read only when get() runs, in the order of the
     * constructor's parameters.
     */
    public final Provider<ChannelRepositoryFacade> channelRepositoryProvider;
    public final Provider<InnerEventsTracker> eventsTrackerProvider;
    public final Provider<MessengerBackendFacade> backendFacadeProvider;
    public final Provider<SendbirdConnectionManager> connectionManagerProvider;

    public MutedChannelsUpdater_Factory(Provider<ChannelRepositoryFacade> channelRepositoryProvider, Provider<InnerEventsTracker> eventsTrackerProvider, Provider<MessengerBackendFacade> backendFacadeProvider, Provider<SendbirdConnectionManager> connectionManagerProvider) {
        this.channelRepositoryProvider = channelRepositoryProvider;
        this.eventsTrackerProvider = eventsTrackerProvider;
        this.backendFacadeProvider = backendFacadeProvider;
        this.connectionManagerProvider = connectionManagerProvider;
    }

    @Override
    public MutedChannelsUpdater get() {
        // Creates a new updater on every call; nothing here caches the result, so any single
        // shared instance depends on how this factory is used.
        return newInstance(channelRepositoryProvider.get(), eventsTrackerProvider.get(), backendFacadeProvider.get(), connectionManagerProvider.get());
    }

    public static MutedChannelsUpdater_Factory create(Provider<ChannelRepositoryFacade> channelRepositoryProvider, Provider<InnerEventsTracker> eventsTrackerProvider, Provider<MessengerBackendFacade> backendFacadeProvider, Provider<SendbirdConnectionManager> connectionManagerProvider) {
        return new MutedChannelsUpdater_Factory(channelRepositoryProvider, eventsTrackerProvider, backendFacadeProvider, connectionManagerProvider);
    }

    /**
     * Constructs the updater directly from ready dependencies, letting callers bypass the
     * providers.
     */
    public static MutedChannelsUpdater newInstance(ChannelRepositoryFacade channelRepository, InnerEventsTracker eventsTracker, MessengerBackendFacade backendFacade, SendbirdConnectionManager connectionManager) {
        return new MutedChannelsUpdater(channelRepository, eventsTracker, backendFacade, connectionManager);
    }
}
