/*
 * Supplies MapCameraRepository objects whose only dependency is a MapObjectDao, which is pulled
 * from the held provider on every get() and handed to the constructor through newInstance.
 */
package mobi.garlavel.map.cache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.cache5.MapObjectDao;

/**
 * Empty scope metadata marks the binding as unscoped, so each request yields a fresh repository
 * around the supplied MapObjectDao.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapCameraRepository_Factory implements Factory<MapCameraRepository> {
  private final Provider<MapObjectDao> mapsDaoProvider;

  public MapCameraRepository_Factory(Provider<MapObjectDao> mapsDaoProvider) {
    this.mapsDaoProvider = mapsDaoProvider;
  }

  @Override
  public MapCameraRepository get() {
    return newInstance(mapsDaoProvider.get());
  }

  /**
   * Only wraps the provider; no DAO is requested until get() is called.
   */
  public static MapCameraRepository_Factory create(Provider<MapObjectDao> mapsDaoProvider) {
    return new MapCameraRepository_Factory(mapsDaoProvider);
  }

  public static MapCameraRepository newInstance(MapObjectDao mapsDao) {
    return new MapCameraRepository(mapsDao);
  }
}
