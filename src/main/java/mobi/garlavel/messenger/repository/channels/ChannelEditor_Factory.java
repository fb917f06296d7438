/*
 * Dagger factory for ChannelEditor holding four providers: the channel repository, backend facade,
 * channels handler and analytics tracker. Nothing is resolved until get(), which asks each
 * provider once and builds a new editor, keeping no instance of its own. create() wraps providers
 * into a factory, and newInstance() calls the editor's constructor with ready instances.
 */
package mobi.garlavel.messenger.repository.channels;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.messenger.backend.MessengerBackendFacade;

public final class ChannelEditor_Factory implements Factory<ChannelEditor> {
    public final Provider<ChannelRepositoryFacade> channelRepositoryProvider;

    public final Provider<MessengerBackendFacade> backendFacadeProvider;

    public final Provider<ChannelsHandler> channelsHandlerProvider;

    public final Provider<InnerEventsTracker> eventsTrackerProvider;

    public ChannelEditor_Factory(Provider<ChannelRepositoryFacade> channelRepositoryProvider, Provider<MessengerBackendFacade> backendFacadeProvider, Provider<ChannelsHandler> channelsHandlerProvider, Provider<InnerEventsTracker> eventsTrackerProvider) {
        this.channelRepositoryProvider = channelRepositoryProvider;
        this.backendFacadeProvider = backendFacadeProvider;
        this.channelsHandlerProvider = channelsHandlerProvider;
        this.eventsTrackerProvider = eventsTrackerProvider;
    }

    /**
     * Argument order must stay in step with the ChannelEditor constructor: repository, backend,
     * handler, tracker.
     */
    @Override public ChannelEditor get() {
        return newInstance(channelRepositoryProvider.get(), backendFacadeProvider.get(), channelsHandlerProvider.get(), eventsTrackerProvider.get());
    }

    public static ChannelEditor_Factory create(Provider<ChannelRepositoryFacade> channelRepositoryProvider, Provider<MessengerBackendFacade> backendFacadeProvider, Provider<ChannelsHandler> channelsHandlerProvider, Provider<InnerEventsTracker> eventsTrackerProvider) {
        return new ChannelEditor_Factory(channelRepositoryProvider, backendFacadeProvider, channelsHandlerProvider, eventsTrackerProvider);
    }

    /**
     * Direct construction from ready dependencies, bypassing the providers.
     */
    public static ChannelEditor newInstance(ChannelRepositoryFacade channelRepository, MessengerBackendFacade backendFacade, ChannelsHandler channelsHandler, InnerEventsTracker eventsTracker) {
        return new ChannelEditor(channelRepository, backendFacade, channelsHandler, eventsTracker);
    }
}
