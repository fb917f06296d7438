/*
 * Dagger factory that builds PosterImagePresenter.Provider, handing it a provider of
 * SlicedPosterImagePresenter rather than a ready presenter.
 */
package mobi.garlavel.gallery.items.controllers.poster;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.items.controllers.poster.sliced.SlicedPosterImagePresenter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PosterImagePresenter_Provider_Factory implements Factory<PosterImagePresenter.Provider> {
  /**
   * Kept as a provider and never resolved here, so no presenter is created when this factory
   * builds a Provider.
   */
  private final Provider<SlicedPosterImagePresenter> presenterProvider;

  public PosterImagePresenter_Provider_Factory(
      Provider<SlicedPosterImagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PosterImagePresenter.Provider get() {
    // Passes the provider itself instead of calling get, so PosterImagePresenter.Provider decides
    // when and how often it obtains a SlicedPosterImagePresenter.
    return newInstance(presenterProvider);
  }

  public static PosterImagePresenter_Provider_Factory create(
      Provider<SlicedPosterImagePresenter> presenterProvider) {
    return new PosterImagePresenter_Provider_Factory(presenterProvider);
  }

  /**
   * Takes the provider rather than an instance, matching the constructor of
   * PosterImagePresenter.Provider.
   */
  public static PosterImagePresenter.Provider newInstance(
      Provider<SlicedPosterImagePresenter> presenterProvider) {
    return new PosterImagePresenter.Provider(presenterProvider);
  }
}
