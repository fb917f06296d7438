/*
 * Dagger factory that builds a PositionCacheMapper from a single GalleryPositionLimitsMapper
 * provider; create wraps the provider, and each get() reads it once and passes the value to the
 * constructor through newInstance.
 */
package mobi.garlavel.gallery.state.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class PositionCacheMapper_Factory implements Factory<PositionCacheMapper> {
  private final Provider<GalleryPositionLimitsMapper> galleryPositionLimitsMapperProvider;

  public PositionCacheMapper_Factory(
      Provider<GalleryPositionLimitsMapper> galleryPositionLimitsMapperProvider) {
    this.galleryPositionLimitsMapperProvider = galleryPositionLimitsMapperProvider;
  }

  @Override
  public PositionCacheMapper get() {
    // No instance is cached here, so each call builds a new PositionCacheMapper around whatever
    // the provider returns.
    return newInstance(galleryPositionLimitsMapperProvider.get());
  }

  public static PositionCacheMapper_Factory create(
      Provider<GalleryPositionLimitsMapper> galleryPositionLimitsMapperProvider) {
    return new PositionCacheMapper_Factory(galleryPositionLimitsMapperProvider);
  }

  public static PositionCacheMapper newInstance(
      GalleryPositionLimitsMapper galleryPositionLimitsMapper) {
    return new PositionCacheMapper(galleryPositionLimitsMapper);
  }
}
