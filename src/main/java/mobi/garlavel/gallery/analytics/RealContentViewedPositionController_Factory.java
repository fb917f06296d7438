/*
 * Builds RealContentViewedPositionController for Dagger injection. The analytics view model is
 * handed over as a Lazy rather than an instance, so resolving it is put off until the controller
 * first asks for it. The scroll notifier and experiments helper are resolved as soon as get()
 * runs.
 */
package mobi.garlavel.gallery.analytics;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.gallery.scroll.PagerScrollNotifier;

@DaggerGenerated
public final class RealContentViewedPositionController_Factory implements Factory<RealContentViewedPositionController> {
  private final Provider<GalleryAnalyticsViewModel> viewModelProvider;

  private final Provider<PagerScrollNotifier> pagerScrollNotifierProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public RealContentViewedPositionController_Factory(
      Provider<GalleryAnalyticsViewModel> viewModelProvider,
      Provider<PagerScrollNotifier> pagerScrollNotifierProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.pagerScrollNotifierProvider = pagerScrollNotifierProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public RealContentViewedPositionController get() {
    // DoubleCheck.lazy wraps the view-model provider so that it is called at most once per Lazy,
    // on its first get(), and that value is then reused. Each get() here creates a new Lazy, so
    // separate controllers do not share the memoized view model.
    return newInstance(DoubleCheck.lazy(viewModelProvider), pagerScrollNotifierProvider.get(), experimentsHelperProvider.get());
  }

  public static RealContentViewedPositionController_Factory create(
      Provider<GalleryAnalyticsViewModel> viewModelProvider,
      Provider<PagerScrollNotifier> pagerScrollNotifierProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new RealContentViewedPositionController_Factory(viewModelProvider, pagerScrollNotifierProvider, experimentsHelperProvider);
  }

  /**
   * Despite their names, the last two parameters are instances and the first is a Lazy rather than
   * a Provider.
   */
  public static RealContentViewedPositionController newInstance(
      Lazy<GalleryAnalyticsViewModel> viewModelProvider,
      PagerScrollNotifier pagerScrollNotifierProvider,
      GarlaVelAppExperimentsHelper experimentsHelperProvider) {
    return new RealContentViewedPositionController(viewModelProvider, pagerScrollNotifierProvider, experimentsHelperProvider);
  }
}
