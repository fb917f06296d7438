/*
 * Builds BannerAdReportController from four collaborators: the GarlaVelActivity, the
 * BannerAdController, a ScreenshotProvider and an AdReportManager. get() asks each provider once
 * per call and passes the results by position to newInstance, so the constructor's parameter order
 * must match the order written in get(). create() wraps the four providers into a factory for the
 * component. newInstance serves callers that already hold the objects.
 */
package mobi.garlavel.ads.report;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.GarlaVelActivity;
import mobi.garlavel.main.ad.BannerAdController;
import mobi.garlavel.util.ScreenshotProvider;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class BannerAdReportController_Factory implements Factory<BannerAdReportController> {
  private final Provider<GarlaVelActivity> activityProvider;

  private final Provider<BannerAdController> bannerAdControllerProvider;

  // Like the other fields, this is a javax.inject.Provider that yields a ScreenshotProvider,
  // despite its name. get() unwraps it with screenshotProvider.get().
  private final Provider<ScreenshotProvider> screenshotProvider;

  private final Provider<AdReportManager> adReportManagerProvider;

  public BannerAdReportController_Factory(Provider<GarlaVelActivity> activityProvider,
      Provider<BannerAdController> bannerAdControllerProvider,
      Provider<ScreenshotProvider> screenshotProvider,
      Provider<AdReportManager> adReportManagerProvider) {
    this.activityProvider = activityProvider;
    this.bannerAdControllerProvider = bannerAdControllerProvider;
    this.screenshotProvider = screenshotProvider;
    this.adReportManagerProvider = adReportManagerProvider;
  }

  @Override
  public BannerAdReportController get() {
    // Builds a new controller on each call. Whether the AdReportManager is shared depends on how
    // its provider is set up in the component.
    return newInstance(activityProvider.get(), bannerAdControllerProvider.get(), screenshotProvider.get(), adReportManagerProvider.get());
  }

  public static BannerAdReportController_Factory create(
      Provider<GarlaVelActivity> activityProvider,
      Provider<BannerAdController> bannerAdControllerProvider,
      Provider<ScreenshotProvider> screenshotProvider,
      Provider<AdReportManager> adReportManagerProvider) {
    return new BannerAdReportController_Factory(activityProvider, bannerAdControllerProvider, screenshotProvider, adReportManagerProvider);
  }

  public static BannerAdReportController newInstance(GarlaVelActivity activity,
      BannerAdController bannerAdController, ScreenshotProvider screenshotProvider,
      AdReportManager adReportManager) {
    return new BannerAdReportController(activity, bannerAdController, screenshotProvider, adReportManager);
  }
}
