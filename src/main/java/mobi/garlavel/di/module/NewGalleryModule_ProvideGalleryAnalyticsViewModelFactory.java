/*
 * Dagger factory for GalleryAnalyticsViewModel that asks NewGalleryModule for a view model on
 * every get() call. The binding carries GalleryScope as its scope metadata, but this class holds
 * no cache. Having one instance per scope therefore depends on whatever holds this factory, not on
 * the factory itself.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import mobi.garlavel.gallery.analytics.GalleryAnalyticsViewModel;

@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
@QualifierMetadata
@DaggerGenerated
public final class NewGalleryModule_ProvideGalleryAnalyticsViewModelFactory implements Factory<GalleryAnalyticsViewModel> {
  private final NewGalleryModule module;

  public NewGalleryModule_ProvideGalleryAnalyticsViewModelFactory(NewGalleryModule module) {
    this.module = module;
  }

  @Override
  public GalleryAnalyticsViewModel get() {
    return provideGalleryAnalyticsViewModel(module);
  }

  public static NewGalleryModule_ProvideGalleryAnalyticsViewModelFactory create(
      NewGalleryModule module) {
    return new NewGalleryModule_ProvideGalleryAnalyticsViewModelFactory(module);
  }

  /**
   * Static entry that lets a caller invoke the module directly without creating a factory; a null
   * result is rejected with NullPointerException.
   */
  public static GalleryAnalyticsViewModel provideGalleryAnalyticsViewModel(NewGalleryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGalleryAnalyticsViewModel());
  }
}
