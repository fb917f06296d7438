/*
 * Dagger Factory that builds a GarlaVelListContentLoader from a content repository provider and a
 * connectivity monitor provider.
 */
package mobi.garlavel.messenger.ui.chats.list;

import co.milavia.bricks.nets.connection.ConnectivityMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.data.orm.room.content.GarlaVelContentRepository;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GarlaVelListContentLoader_Factory implements Factory<GarlaVelListContentLoader> {
  private final Provider<GarlaVelContentRepository> repositoryProvider;

  private final Provider<ConnectivityMonitor> monitorProvider;

  public GarlaVelListContentLoader_Factory(
      Provider<GarlaVelContentRepository> repositoryProvider,
      Provider<ConnectivityMonitor> monitorProvider) {
    this.repositoryProvider = repositoryProvider;
    this.monitorProvider = monitorProvider;
  }

  @Override
  public GarlaVelListContentLoader get() {
    // Builds a new loader from fresh provider values on every call. This factory keeps no instance
    // of its own.
    return newInstance(repositoryProvider.get(), monitorProvider.get());
  }

  public static GarlaVelListContentLoader_Factory create(
      Provider<GarlaVelContentRepository> repositoryProvider,
      Provider<ConnectivityMonitor> monitorProvider) {
    // Only stores the providers; nothing is resolved until get.
    return new GarlaVelListContentLoader_Factory(repositoryProvider, monitorProvider);
  }

  public static GarlaVelListContentLoader newInstance(GarlaVelContentRepository repository,
      ConnectivityMonitor monitor) {
    // Constructs straight from ready values, without going through the providers.
    return new GarlaVelListContentLoader(repository, monitor);
  }
}
