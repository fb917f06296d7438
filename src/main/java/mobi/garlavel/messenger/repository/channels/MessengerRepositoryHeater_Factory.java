/*
 * Dagger factory that builds MessengerRepositoryHeater from a channel ORM repository provider and
 * an Application provider, reading both each time an instance is requested.
 */
package mobi.garlavel.messenger.repository.channels;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessengerRepositoryHeater_Factory implements Factory<MessengerRepositoryHeater> {
  private final Provider<ChannelOrmRepository> channelOrmRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public MessengerRepositoryHeater_Factory(
      Provider<ChannelOrmRepository> channelOrmRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.channelOrmRepositoryProvider = channelOrmRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MessengerRepositoryHeater get() {
    // No instance is cached here; each call reads both providers and builds a new heater.
    return newInstance(channelOrmRepositoryProvider.get(), applicationProvider.get());
  }

  public static MessengerRepositoryHeater_Factory create(
      Provider<ChannelOrmRepository> channelOrmRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new MessengerRepositoryHeater_Factory(channelOrmRepositoryProvider, applicationProvider);
  }

  public static MessengerRepositoryHeater newInstance(
      ChannelOrmRepository channelOrmRepository, Application application) {
    return new MessengerRepositoryHeater(channelOrmRepository, application);
  }
}
