/*
 * Dagger factory for LeaveChannelManager. It holds providers for the channel repository, backend
 * facade, analytics mapper and events tracker, and reads all four again each time an instance is
 * requested.
 */
package mobi.garlavel.messenger.repository.channels;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerAnalyticsMapper;
import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.messenger.backend.MessengerBackendFacade;

/**
 * Holds only providers; nothing is resolved until get() runs.
 */
public final class LeaveChannelManager_Factory implements Factory<LeaveChannelManager> {
  private final Provider<ChannelRepositoryFacade> channelRepositoryProvider;

  private final Provider<MessengerBackendFacade> backendProvider;

  private final Provider<InnerAnalyticsMapper> analyticsMapperProvider;

  private final Provider<InnerEventsTracker> eventsTrackerProvider;

  public LeaveChannelManager_Factory(Provider<ChannelRepositoryFacade> channelRepositoryProvider,
      Provider<MessengerBackendFacade> backendProvider,
      Provider<InnerAnalyticsMapper> analyticsMapperProvider,
      Provider<InnerEventsTracker> eventsTrackerProvider) {
    this.channelRepositoryProvider = channelRepositoryProvider;
    this.backendProvider = backendProvider;
    this.analyticsMapperProvider = analyticsMapperProvider;
    this.eventsTrackerProvider = eventsTrackerProvider;
  }

  @Override
  public LeaveChannelManager get() {
    // Each call reads all four providers once and builds a new manager; this factory caches no
    // instance.
    return newInstance(channelRepositoryProvider.get(), backendProvider.get(), analyticsMapperProvider.get(), eventsTrackerProvider.get());
  }

  /**
   * Static entry point that only wraps the given providers in a new factory.
   */
  public static LeaveChannelManager_Factory create(
      Provider<ChannelRepositoryFacade> channelRepositoryProvider,
      Provider<MessengerBackendFacade> backendProvider,
      Provider<InnerAnalyticsMapper> analyticsMapperProvider,
      Provider<InnerEventsTracker> eventsTrackerProvider) {
    return new LeaveChannelManager_Factory(channelRepositoryProvider, backendProvider, analyticsMapperProvider, eventsTrackerProvider);
  }

  /**
   * Builds a manager straight from resolved values, passing them in the constructor's parameter
   * order.
   */
  public static LeaveChannelManager newInstance(ChannelRepositoryFacade channelRepository,
      MessengerBackendFacade backend, InnerAnalyticsMapper analyticsMapper,
      InnerEventsTracker eventsTracker) {
    return new LeaveChannelManager(channelRepository, backend, analyticsMapper, eventsTracker);
  }
}
