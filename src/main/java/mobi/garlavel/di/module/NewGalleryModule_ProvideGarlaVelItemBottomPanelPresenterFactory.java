/*
 * Dagger factory for GarlaVelItemBottomPanelPresenter, obtained from NewGalleryModule with a
 * VerticalFeedCriterion and a Lazy RealGarlaVelItemBottomPanelPresenter. It follows the same
 * pattern as the gallery bottom-panel factory, except that its ScopeMetadata is empty. The binding
 * is therefore unscoped, and each get() calls the module again.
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
import mobi.garlavel.gallery_new.bottom.GarlaVelItemBottomPanelPresenter;
import mobi.garlavel.gallery_new.bottom.RealGarlaVelItemBottomPanelPresenter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewGalleryModule_ProvideGarlaVelItemBottomPanelPresenterFactory implements Factory<GarlaVelItemBottomPanelPresenter> {
  private final NewGalleryModule module;

  private final Provider<VerticalFeedCriterion> criterionProvider;

  /**
   * Only ever wrapped in DoubleCheck.lazy, so the concrete presenter is not built unless the
   * module or the returned presenter asks the Lazy for it.
   */
  private final Provider<RealGarlaVelItemBottomPanelPresenter> presenterProvider;

  public NewGalleryModule_ProvideGarlaVelItemBottomPanelPresenterFactory(NewGalleryModule module,
      Provider<VerticalFeedCriterion> criterionProvider,
      Provider<RealGarlaVelItemBottomPanelPresenter> presenterProvider) {
    this.module = module;
    this.criterionProvider = criterionProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public GarlaVelItemBottomPanelPresenter get() {
    // Each call creates a separate Lazy whose first get() invokes presenterProvider; later reads
    // reuse that result. Presenters returned from two different calls never share a Lazy.
    return provideGarlaVelItemBottomPanelPresenter(module, criterionProvider.get(), DoubleCheck.lazy(presenterProvider));
  }

  public static NewGalleryModule_ProvideGarlaVelItemBottomPanelPresenterFactory create(
      NewGalleryModule module, Provider<VerticalFeedCriterion> criterionProvider,
      Provider<RealGarlaVelItemBottomPanelPresenter> presenterProvider) {
    return new NewGalleryModule_ProvideGarlaVelItemBottomPanelPresenterFactory(module, criterionProvider, presenterProvider);
  }

  public static GarlaVelItemBottomPanelPresenter provideGarlaVelItemBottomPanelPresenter(
      NewGalleryModule instance, VerticalFeedCriterion criterion,
      Lazy<RealGarlaVelItemBottomPanelPresenter> presenter) {
    // A null presenter from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGarlaVelItemBottomPanelPresenter(criterion, presenter));
  }
}
