/*
 * Dagger factory for the GalleryScope binding of GalleryBottomPanelPresenter, which
 * NewGalleryModule builds from a VerticalFeedCriterion and a deferred
 * RealGalleryBottomPanelPresenter. On get() the criterion is resolved at once, while the concrete
 * presenter is handed over as a Lazy. That presenter is therefore only constructed if the module
 * method, or the object it returns, reads the Lazy.
 */
package mobi.garlavel.di.module;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.gallery_new.bottom.GalleryBottomPanelPresenter;
import mobi.garlavel.gallery_new.bottom.RealGalleryBottomPanelPresenter;

@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
@QualifierMetadata
@DaggerGenerated
public final class NewGalleryModule_ProvideGalleryItemBottomPanelPresenterFactory implements Factory<GalleryBottomPanelPresenter> {
  private final NewGalleryModule module;

  private final Provider<VerticalFeedCriterion> criterionProvider;

  /**
   * Source for the concrete presenter; it is never queried here directly, only wrapped in a Lazy.
   */
  private final Provider<RealGalleryBottomPanelPresenter> presenterProvider;

  public NewGalleryModule_ProvideGalleryItemBottomPanelPresenterFactory(NewGalleryModule module,
      Provider<VerticalFeedCriterion> criterionProvider,
      Provider<RealGalleryBottomPanelPresenter> presenterProvider) {
    this.module = module;
    this.criterionProvider = criterionProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public GalleryBottomPanelPresenter get() {
    // Arguments run left to right, so criterionProvider.get() happens before the module call,
    // whereas DoubleCheck.lazy only wraps the provider. A fresh Lazy is made per get(), and it
    // caches its first value for that one returned presenter only.
    return provideGalleryItemBottomPanelPresenter(module, criterionProvider.get(), DoubleCheck.lazy(presenterProvider));
  }

  public static NewGalleryModule_ProvideGalleryItemBottomPanelPresenterFactory create(
      NewGalleryModule module, Provider<VerticalFeedCriterion> criterionProvider,
      Provider<RealGalleryBottomPanelPresenter> presenterProvider) {
    return new NewGalleryModule_ProvideGalleryItemBottomPanelPresenterFactory(module, criterionProvider, presenterProvider);
  }

  public static GalleryBottomPanelPresenter provideGalleryItemBottomPanelPresenter(
      NewGalleryModule instance, VerticalFeedCriterion criterion,
      Lazy<RealGalleryBottomPanelPresenter> presenter) {
    return Preconditions.checkNotNullFromProvides(instance.provideGalleryItemBottomPanelPresenter(criterion, presenter));
  }
}
