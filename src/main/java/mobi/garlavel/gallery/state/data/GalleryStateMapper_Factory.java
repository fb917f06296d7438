/*
 * Supplies GalleryStateMapper instances for Dagger from four providers: a PositionCacheMapper, a
 * GalleryAdapterItemMapper, a GalleryAdapterItemsDao and a GarlaVelJsonEntityDao. create stores
 * the providers once. Each get() reads all four and passes the values through newInstance to the
 * mapper constructor. The factory holds no built mapper, so any reuse within the FragmentScope
 * named in its metadata depends on how the component wraps this factory.
 */
package mobi.garlavel.gallery.state.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.adapter.data.GalleryAdapterItemMapper;
import mobi.garlavel.orm.dao.GalleryAdapterItemsDao;
import mobi.garlavel.orm.dao.GarlaVelJsonEntityDao;

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class GalleryStateMapper_Factory implements Factory<GalleryStateMapper> {
  /**
   * Only the provider is stored, so no position mapper is created until get() runs.
   */
  private final Provider<PositionCacheMapper> positionCacheMapperProvider;

  private final Provider<GalleryAdapterItemMapper> galleryAdapterItemMapperProvider;

  private final Provider<GalleryAdapterItemsDao> galleryAdapterItemsDaoProvider;

  private final Provider<GarlaVelJsonEntityDao> garlaVelJsonEntityDaoProvider;

  public GalleryStateMapper_Factory(Provider<PositionCacheMapper> positionCacheMapperProvider,
      Provider<GalleryAdapterItemMapper> galleryAdapterItemMapperProvider,
      Provider<GalleryAdapterItemsDao> galleryAdapterItemsDaoProvider,
      Provider<GarlaVelJsonEntityDao> garlaVelJsonEntityDaoProvider) {
    this.positionCacheMapperProvider = positionCacheMapperProvider;
    this.galleryAdapterItemMapperProvider = galleryAdapterItemMapperProvider;
    this.galleryAdapterItemsDaoProvider = galleryAdapterItemsDaoProvider;
    this.garlaVelJsonEntityDaoProvider = garlaVelJsonEntityDaoProvider;
  }

  @Override
  public GalleryStateMapper get() {
    // Each call reads every provider once, in parameter order; a provider that fails stops the
    // build, and the providers after it are not read.
    return newInstance(positionCacheMapperProvider.get(), galleryAdapterItemMapperProvider.get(), galleryAdapterItemsDaoProvider.get(), garlaVelJsonEntityDaoProvider.get());
  }

  public static GalleryStateMapper_Factory create(
      Provider<PositionCacheMapper> positionCacheMapperProvider,
      Provider<GalleryAdapterItemMapper> galleryAdapterItemMapperProvider,
      Provider<GalleryAdapterItemsDao> galleryAdapterItemsDaoProvider,
      Provider<GarlaVelJsonEntityDao> garlaVelJsonEntityDaoProvider) {
    return new GalleryStateMapper_Factory(positionCacheMapperProvider, galleryAdapterItemMapperProvider, galleryAdapterItemsDaoProvider, garlaVelJsonEntityDaoProvider);
  }

  /**
   * Lets code that already holds the four dependencies build a mapper directly, without going
   * through providers.
   */
  public static GalleryStateMapper newInstance(PositionCacheMapper positionCacheMapper,
      GalleryAdapterItemMapper galleryAdapterItemMapper,
      GalleryAdapterItemsDao galleryAdapterItemsDao, GarlaVelJsonEntityDao garlaVelJsonEntityDao) {
    return new GalleryStateMapper(positionCacheMapper, galleryAdapterItemMapper, galleryAdapterItemsDao, garlaVelJsonEntityDao);
  }
}
