/*
 * Supplies GeoRequestsMenuBadgeRepository objects built from a GeoDataRepository and a
 * GeoCriterion, both obtained from providers only when get() is called. create() is a static
 * alternative to the constructor. newInstance() is the one place the repository's constructor is
 * invoked.
 */
package mobi.garlavel.main.toolbar.ab.badge.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.map.GeoCriterion;
import mobi.garlavel.map.GeoDataRepository;

/**
 * No scope is recorded and nothing is cached here, so each get() returns a fresh repository.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GeoRequestsMenuBadgeRepository_Factory implements Factory<GeoRequestsMenuBadgeRepository> {
  private final Provider<GeoDataRepository> geoDataRepositoryProvider;

  private final Provider<GeoCriterion> geoCriterionProvider;

  public GeoRequestsMenuBadgeRepository_Factory(
      Provider<GeoDataRepository> geoDataRepositoryProvider,
      Provider<GeoCriterion> geoCriterionProvider) {
    this.geoDataRepositoryProvider = geoDataRepositoryProvider;
    this.geoCriterionProvider = geoCriterionProvider;
  }

  @Override
  public GeoRequestsMenuBadgeRepository get() {
    // The data repository is resolved before the criterion. If either provider throws, no
    // repository is built.
    return newInstance(geoDataRepositoryProvider.get(), geoCriterionProvider.get());
  }

  public static GeoRequestsMenuBadgeRepository_Factory create(
      Provider<GeoDataRepository> geoDataRepositoryProvider,
      Provider<GeoCriterion> geoCriterionProvider) {
    return new GeoRequestsMenuBadgeRepository_Factory(geoDataRepositoryProvider, geoCriterionProvider);
  }

  public static GeoRequestsMenuBadgeRepository newInstance(GeoDataRepository geoDataRepository,
      GeoCriterion geoCriterion) {
    return new GeoRequestsMenuBadgeRepository(geoDataRepository, geoCriterion);
  }
}
