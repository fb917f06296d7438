package mobi.garlavel.map.cache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.orm.dao.MapsDao;

/**
 * Empty scope metadata marks the binding as unscoped, so each request yields a fresh repository
 * around the supplied MapsDao.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapCameraRepository_Factory implements Factory<MapCameraRepository> {
  private final Provider<MapsDao> mapsDaoProvider;

  public MapCameraRepository_Factory(Provider<MapsDao> mapsDaoProvider) {
    this.mapsDaoProvider = mapsDaoProvider;
  }

  @Override
  public MapCameraRepository get() {
    return newInstance(mapsDaoProvider.get());
  }

  public static MapCameraRepository_Factory create(Provider<MapsDao> mapsDaoProvider) {
    return new MapCameraRepository_Factory(mapsDaoProvider);
  }

  /**
   * Static path that constructs without consulting the provider.
   */
  public static MapCameraRepository newInstance(MapsDao mapsDao) {
    return new MapCameraRepository(mapsDao);
  }
}
