/*
 * Builds a LongContentCutPresenter through NewGalleryModule.provideLongContentCutPresenter,
 * handing it a LongContentCutCriterion and the analytics events manager. The criterion is obtained
 * when get() runs. The analytics manager arrives as a Lazy, so it is constructed only if something
 * calls get() on it. The static provider method makes the module call and rejects a null result.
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

import mobi.garlavel.gallery.analytics.GalleryAnalyticsEventsManager;
import mobi.garlavel.gallery.items.controllers.LongContentCutPresenter;
import mobi.garlavel.gallery.vertical.LongContentCutCriterion;

/**
 * Empty scope metadata marks the binding as unscoped, so each get() returns whatever a new call to
 * the module produces.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewGalleryModule_ProvideLongContentCutPresenterFactory implements Factory<LongContentCutPresenter> {
  private final NewGalleryModule module;

  private final Provider<LongContentCutCriterion> criterionProvider;

  private final Provider<GalleryAnalyticsEventsManager> analyticsEventsManagerProvider;

  public NewGalleryModule_ProvideLongContentCutPresenterFactory(NewGalleryModule module,
      Provider<LongContentCutCriterion> criterionProvider,
      Provider<GalleryAnalyticsEventsManager> analyticsEventsManagerProvider) {
    this.module = module;
    this.criterionProvider = criterionProvider;
    this.analyticsEventsManagerProvider = analyticsEventsManagerProvider;
  }

  @Override
  public LongContentCutPresenter get() {
    // Each call creates its own DoubleCheck-backed Lazy. Repeated Lazy.get() on that wrapper
    // returns the same manager, but presenters from two get() calls hold separate wrappers.
    return provideLongContentCutPresenter(module, criterionProvider.get(), DoubleCheck.lazy(analyticsEventsManagerProvider));
  }

  public static NewGalleryModule_ProvideLongContentCutPresenterFactory create(NewGalleryModule module,
      Provider<LongContentCutCriterion> criterionProvider,
      Provider<GalleryAnalyticsEventsManager> analyticsEventsManagerProvider) {
    return new NewGalleryModule_ProvideLongContentCutPresenterFactory(module, criterionProvider, analyticsEventsManagerProvider);
  }

  public static LongContentCutPresenter provideLongContentCutPresenter(NewGalleryModule instance,
      LongContentCutCriterion criterion, Lazy<GalleryAnalyticsEventsManager> analyticsEventsManager) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLongContentCutPresenter(criterion, analyticsEventsManager));
  }
}
