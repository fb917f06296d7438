/*
 * Fills the injected fields of a RegionChooseDialogFragment. injectMembers() resolves a
 * SplashTimersController and a RegionAnalyticTracker from the two stored providers and delegates
 * to the two static inject methods, which write them straight into the fragment's fields. Fields
 * read before injectMembers() has run still hold whatever they held before.
 */
package mobi.garlavel.international.chooser;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.splash.SplashTimersController;

@QualifierMetadata
@DaggerGenerated
public final class RegionChooseDialogFragment_MembersInjector implements MembersInjector<RegionChooseDialogFragment> {
  private final Provider<SplashTimersController> splashTimersControllerProvider;

  private final Provider<RegionAnalyticTracker> regionAnalyticTrackerProvider;

  public RegionChooseDialogFragment_MembersInjector(
      Provider<SplashTimersController> splashTimersControllerProvider,
      Provider<RegionAnalyticTracker> regionAnalyticTrackerProvider) {
    this.splashTimersControllerProvider = splashTimersControllerProvider;
    this.regionAnalyticTrackerProvider = regionAnalyticTrackerProvider;
  }

  public static MembersInjector<RegionChooseDialogFragment> create(
      Provider<SplashTimersController> splashTimersControllerProvider,
      Provider<RegionAnalyticTracker> regionAnalyticTrackerProvider) {
    return new RegionChooseDialogFragment_MembersInjector(splashTimersControllerProvider, regionAnalyticTrackerProvider);
  }

  @Override
  public void injectMembers(RegionChooseDialogFragment instance) {
    // The controller is resolved and assigned first, then the tracker; values come fresh from the
    // providers on each call, so injecting the same fragment twice overwrites both fields.
    injectMSplashTimersController(instance, splashTimersControllerProvider.get());
    injectMRegionAnalyticTracker(instance, regionAnalyticTrackerProvider.get());
  }

  @InjectedFieldSignature("mobi.garlavel.international.chooser.RegionChooseDialogFragment.analytics")
  public static void injectMSplashTimersController(RegionChooseDialogFragment instance,
      SplashTimersController mSplashTimersController) {
    // The controller is written to the fragment's analytics field, the field named in the
    // InjectedFieldSignature above.
    instance.analytics = mSplashTimersController;
  }

  @InjectedFieldSignature("mobi.garlavel.international.chooser.RegionChooseDialogFragment.regionNavigator")
  public static void injectMRegionAnalyticTracker(RegionChooseDialogFragment instance,
      RegionAnalyticTracker mRegionAnalyticTracker) {
    // The tracker likewise goes into the regionNavigator field, so that field's type must accept a
    // RegionAnalyticTracker.
    instance.regionNavigator = mRegionAnalyticTracker;
  }
}
