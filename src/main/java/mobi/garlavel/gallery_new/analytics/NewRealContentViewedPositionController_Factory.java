/*
 * Builds NewRealContentViewedPositionController instances for dependency injection. The
 * experiments helper is resolved immediately, while the analytics view model is handed over as a
 * Lazy, so it is only requested from its provider when the controller first asks for it.
 */
package mobi.garlavel.gallery_new.analytics;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.gallery.analytics.GalleryAnalyticsViewModel;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NewRealContentViewedPositionController_Factory implements Factory<NewRealContentViewedPositionController> {
  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  private final Provider<GalleryAnalyticsViewModel> analyticsViewModelProvider;

  public NewRealContentViewedPositionController_Factory(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<GalleryAnalyticsViewModel> analyticsViewModelProvider) {
    this.experimentsHelperProvider = experimentsHelperProvider;
    this.analyticsViewModelProvider = analyticsViewModelProvider;
  }

  @Override
  public NewRealContentViewedPositionController get() {
    // DoubleCheck.lazy wraps the provider so that the first Lazy.get() fetches the view model and
    // later calls return that same object. Each controller receives its own Lazy.
    return newInstance(experimentsHelperProvider.get(), DoubleCheck.lazy(analyticsViewModelProvider));
  }

  public static NewRealContentViewedPositionController_Factory create(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<GalleryAnalyticsViewModel> analyticsViewModelProvider) {
    return new NewRealContentViewedPositionController_Factory(experimentsHelperProvider, analyticsViewModelProvider);
  }

  /**
   * Accepts a ready Lazy, letting callers decide when the view model is created.
   */
  public static NewRealContentViewedPositionController newInstance(
      GarlaVelAppExperimentsHelper experimentsHelper,
      Lazy<GalleryAnalyticsViewModel> analyticsViewModelLazy) {
    return new NewRealContentViewedPositionController(experimentsHelper, analyticsViewModelLazy);
  }
}
