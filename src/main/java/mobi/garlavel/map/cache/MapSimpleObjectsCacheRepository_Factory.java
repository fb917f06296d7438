/*
 * Supplies MapSimpleObjectsCacheRepository from a MapObjectDao and a MapSimpleObjectMapper, the
 * type MapSimpleObjectMapper_Factory produces. The binding is unscoped and get() asks both
 * providers afresh on each call, so every repository gets whatever DAO and mapper those providers
 * return at that moment.
 */
package mobi.garlavel.map.cache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.cache5.MapObjectDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapSimpleObjectsCacheRepository_Factory implements Factory<MapSimpleObjectsCacheRepository> {
  private final Provider<MapObjectDao> mapsDaoProvider;

  private final Provider<MapSimpleObjectMapper> mapperProvider;

  public MapSimpleObjectsCacheRepository_Factory(Provider<MapObjectDao> mapsDaoProvider,
      Provider<MapSimpleObjectMapper> mapperProvider) {
    this.mapsDaoProvider = mapsDaoProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public MapSimpleObjectsCacheRepository get() {
    // The DAO is requested before the mapper because arguments are evaluated left to right, and
    // the order must match the constructor's parameter order.
    return newInstance(mapsDaoProvider.get(), mapperProvider.get());
  }

  public static MapSimpleObjectsCacheRepository_Factory create(
      Provider<MapObjectDao> mapsDaoProvider, Provider<MapSimpleObjectMapper> mapperProvider) {
    return new MapSimpleObjectsCacheRepository_Factory(mapsDaoProvider, mapperProvider);
  }

  public static MapSimpleObjectsCacheRepository newInstance(MapObjectDao mapsDao,
      MapSimpleObjectMapper mapper) {
    return new MapSimpleObjectsCacheRepository(mapsDao, mapper);
  }
}
