/*
 * Builds PosterImageProvider objects for dependency injection, handing each new provider the
 * presenter Provider itself rather than a resolved presenter. Because get never calls
 * presenterProvider.get(), no presenter is created when the poster provider is built, and
 * PosterImageProvider decides when and how often to ask for one.
 */
package mobi.garlavel.gallery_new.items.controllers.poster;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.items.controllers.poster.sliced.SlicedPosterImagePresenter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PosterImageProvider_Factory implements Factory<PosterImageProvider> {
  private final Provider<SlicedPosterImagePresenter> presenterProvider;

  public PosterImageProvider_Factory(Provider<SlicedPosterImagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PosterImageProvider get() {
    // A new PosterImageProvider is made on every call, and the factory keeps no instance.
    return newInstance(presenterProvider);
  }

  public static PosterImageProvider_Factory create(
      Provider<SlicedPosterImagePresenter> presenterProvider) {
    return new PosterImageProvider_Factory(presenterProvider);
  }

  public static PosterImageProvider newInstance(
      Provider<SlicedPosterImagePresenter> presenterProvider) {
    return new PosterImageProvider(presenterProvider);
  }
}
