/*
 * Builds GalleryStateOrmRepository instances for Dagger from six providers: a gallery state DAO,
 * an extra-elements repository, a gallery state mapper, an adapter item mapper, an adapter items
 * DAO and a JSON entity DAO. The component calls create once to store the providers, then calls
 * get() each time it needs a repository. get() pulls one value from every provider and passes them
 * to newInstance in constructor order. The scope metadata names FragmentScope, but this class
 * keeps no instance of its own, so each get() returns a new repository.
 */
package mobi.garlavel.gallery.state;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.extraElements.session.ExtraElementsRepository;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItemMapper;
import mobi.garlavel.gallery.state.data.GalleryStateMapper;
import mobi.garlavel.orm.dao.GalleryAdapterItemsDao;
import app.cache5.GalleryStateDao;
import mobi.garlavel.orm.dao.GarlaVelJsonEntityDao;

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class GalleryStateOrmRepository_Factory implements Factory<GalleryStateOrmRepository> {
  /**
   * Providers are stored instead of their values so that each get() asks them again; nothing is
   * resolved while the factory is being built.
   */
  private final Provider<GalleryStateDao> galleryStateDaoProvider;

  private final Provider<ExtraElementsRepository> extraElementsRepositoryProvider;

  private final Provider<GalleryStateMapper> galleryStateMapperProvider;

  private final Provider<GalleryAdapterItemMapper> galleryAdapterItemMapperProvider;

  private final Provider<GalleryAdapterItemsDao> galleryAdapterItemsDaoProvider;

  private final Provider<GarlaVelJsonEntityDao> garlaVelJsonEntityDaoProvider;

  public GalleryStateOrmRepository_Factory(Provider<GalleryStateDao> galleryStateDaoProvider,
      Provider<ExtraElementsRepository> extraElementsRepositoryProvider,
      Provider<GalleryStateMapper> galleryStateMapperProvider,
      Provider<GalleryAdapterItemMapper> galleryAdapterItemMapperProvider,
      Provider<GalleryAdapterItemsDao> galleryAdapterItemsDaoProvider,
      Provider<GarlaVelJsonEntityDao> garlaVelJsonEntityDaoProvider) {
    this.galleryStateDaoProvider = galleryStateDaoProvider;
    this.extraElementsRepositoryProvider = extraElementsRepositoryProvider;
    this.galleryStateMapperProvider = galleryStateMapperProvider;
    this.galleryAdapterItemMapperProvider = galleryAdapterItemMapperProvider;
    this.galleryAdapterItemsDaoProvider = galleryAdapterItemsDaoProvider;
    this.garlaVelJsonEntityDaoProvider = garlaVelJsonEntityDaoProvider;
  }

  @Override
  public GalleryStateOrmRepository get() {
    // Java evaluates the arguments left to right, so the providers are queried in field order; if
    // one throws, the ones before it have already run and no repository is built.
    return newInstance(galleryStateDaoProvider.get(), extraElementsRepositoryProvider.get(), galleryStateMapperProvider.get(), galleryAdapterItemMapperProvider.get(), galleryAdapterItemsDaoProvider.get(), garlaVelJsonEntityDaoProvider.get());
  }

  public static GalleryStateOrmRepository_Factory create(
      Provider<GalleryStateDao> galleryStateDaoProvider,
      Provider<ExtraElementsRepository> extraElementsRepositoryProvider,
      Provider<GalleryStateMapper> galleryStateMapperProvider,
      Provider<GalleryAdapterItemMapper> galleryAdapterItemMapperProvider,
      Provider<GalleryAdapterItemsDao> galleryAdapterItemsDaoProvider,
      Provider<GarlaVelJsonEntityDao> garlaVelJsonEntityDaoProvider) {
    return new GalleryStateOrmRepository_Factory(galleryStateDaoProvider, extraElementsRepositoryProvider, galleryStateMapperProvider, galleryAdapterItemMapperProvider, galleryAdapterItemsDaoProvider, garlaVelJsonEntityDaoProvider);
  }

  /**
   * Static entry that skips the providers, for callers that already hold the six dependencies; the
   * argument order must match the repository constructor.
   */
  public static GalleryStateOrmRepository newInstance(GalleryStateDao galleryStateDao,
      ExtraElementsRepository extraElementsRepository, GalleryStateMapper galleryStateMapper,
      GalleryAdapterItemMapper galleryAdapterItemMapper, GalleryAdapterItemsDao galleryAdapterItemsDao,
      GarlaVelJsonEntityDao garlaVelJsonEntityDao) {
    return new GalleryStateOrmRepository(galleryStateDao, extraElementsRepository, galleryStateMapper, galleryAdapterItemMapper, galleryAdapterItemsDao, garlaVelJsonEntityDao);
  }
}
