/*
 * Builds MapCacheRepository instances for Dagger from two providers, one for
 * MapSimpleObjectsCacheRepository and one for MapCameraRepository. The factories for both of those
 * draw on a MapObjectDao. Each get() asks both providers for a value and passes the results to
 * newInstance, so nothing is cached here. The fragment scope recorded on the class is only
 * metadata.
 */
package mobi.garlavel.map.cache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class MapCacheRepository_Factory implements Factory<MapCacheRepository> {
  private final Provider<MapSimpleObjectsCacheRepository> simpleObjectsCacheRepositoryProvider;

  private final Provider<MapCameraRepository> cameraRepositoryProvider;

  public MapCacheRepository_Factory(
      Provider<MapSimpleObjectsCacheRepository> simpleObjectsCacheRepositoryProvider,
      Provider<MapCameraRepository> cameraRepositoryProvider) {
    this.simpleObjectsCacheRepositoryProvider = simpleObjectsCacheRepositoryProvider;
    this.cameraRepositoryProvider = cameraRepositoryProvider;
  }

  @Override
  public MapCacheRepository get() {
    // Java evaluates arguments left to right, so the simple-objects repository is obtained before
    // the camera repository. An exception from either provider propagates and no repository is
    // built.
    return newInstance(simpleObjectsCacheRepositoryProvider.get(), cameraRepositoryProvider.get());
  }

  public static MapCacheRepository_Factory create(
      Provider<MapSimpleObjectsCacheRepository> simpleObjectsCacheRepositoryProvider,
      Provider<MapCameraRepository> cameraRepositoryProvider) {
    return new MapCacheRepository_Factory(simpleObjectsCacheRepositoryProvider, cameraRepositoryProvider);
  }

  /**
   * Builds the repository directly from ready instances and bypasses the providers; argument order
   * must match the MapCacheRepository constructor.
   */
  public static MapCacheRepository newInstance(
      MapSimpleObjectsCacheRepository simpleObjectsCacheRepository,
      MapCameraRepository cameraRepository) {
    return new MapCacheRepository(simpleObjectsCacheRepository, cameraRepository);
  }
}
