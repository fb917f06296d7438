/*
 * Builds NativeAdReportController, marked fragment-scoped, from an AdReportManager, a
 * NativeAdViewReportProvider and a ScreenshotProvider. get() resolves all three providers on each
 * call and passes them to newInstance in constructor order. The AdReportManager it receives is the
 * type built by AdReportManager_Factory, which carries activity scope metadata. Nothing is cached,
 * so each get() yields a new controller.
 */
package mobi.garlavel.ads.report;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.util.ScreenshotProvider;

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class NativeAdReportController_Factory implements Factory<NativeAdReportController> {
  private final Provider<AdReportManager> adReportManagerProvider;

  // Despite the field name, this is a javax.inject.Provider wrapper that yields the
  // NativeAdViewReportProvider object. It is resolved once per get().
  private final Provider<NativeAdViewReportProvider> viewReportProvider;

  private final Provider<ScreenshotProvider> screenshotProvider;

  public NativeAdReportController_Factory(Provider<AdReportManager> adReportManagerProvider,
      Provider<NativeAdViewReportProvider> viewReportProvider,
      Provider<ScreenshotProvider> screenshotProvider) {
    this.adReportManagerProvider = adReportManagerProvider;
    this.viewReportProvider = viewReportProvider;
    this.screenshotProvider = screenshotProvider;
  }

  @Override
  public NativeAdReportController get() {
    // Java evaluates the arguments left to right, so the manager provider runs before the other
    // two on every call.
    return newInstance(adReportManagerProvider.get(), viewReportProvider.get(), screenshotProvider.get());
  }

  public static NativeAdReportController_Factory create(
      Provider<AdReportManager> adReportManagerProvider,
      Provider<NativeAdViewReportProvider> viewReportProvider,
      Provider<ScreenshotProvider> screenshotProvider) {
    return new NativeAdReportController_Factory(adReportManagerProvider, viewReportProvider, screenshotProvider);
  }

  public static NativeAdReportController newInstance(AdReportManager adReportManager,
      NativeAdViewReportProvider viewReportProvider, ScreenshotProvider screenshotProvider) {
    return new NativeAdReportController(adReportManager, viewReportProvider, screenshotProvider);
  }
}
