/*
 * Builds CommonManagersStartup.Init from ten unqualified dependencies: auth session, exception
 * handling, activity lifecycle reporting, consent handling for three privacy regimes, ad tracking
 * limits, region lookup and bitmap pool memory. The constructor and create only store the ten
 * providers, and nothing is resolved until get() runs. get() pulls one instance from each provider
 * in declaration order and hands them to newInstance. The scope metadata is empty, so every get()
 * yields a fresh Init, though the objects inside it may be shared if their own bindings are
 * scoped.
 */
package mobi.garlavel.app.start.regular;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.ads.AdLimitTrackingController;
import mobi.garlavel.app.controllers.BitmapPoolMemoryController;
import mobi.garlavel.app.stability.GarlaVelExceptionHandler;
import mobi.garlavel.privacy.ccpa.CcpaConsentWatcher;
import mobi.garlavel.privacy.gdpr.GdprConsentController;
import mobi.garlavel.privacy.lgpd.LgpdConsentWatcher;
import mobi.garlavel.social.auth.AuthSessionManager;
import mobi.garlavel.social.auth.WelcomeToastController;
import mobi.garlavel.splash.GetRegionController;
import mobi.garlavel.util.ActivityLifecycleReporter;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CommonManagersStartup_Init_Factory implements Factory<CommonManagersStartup.Init> {
  /**
   * Each field holds a provider rather than an instance, so a dependency is created or looked up
   * only when get() runs. An unscoped binding produces a new object on every call.
   */
  private final Provider<AuthSessionManager> authSessionManagerProvider;

  private final Provider<GarlaVelExceptionHandler> exceptionHandlerProvider;

  private final Provider<ActivityLifecycleReporter> activityLifecycleReporterProvider;

  private final Provider<WelcomeToastController> welcomeToastControllerProvider;

  private final Provider<GdprConsentController> gdprConsentControllerProvider;

  private final Provider<CcpaConsentWatcher> ccpaConsentWatcherProvider;

  private final Provider<LgpdConsentWatcher> lgpdConsentWatcherProvider;

  private final Provider<AdLimitTrackingController> adLimitTrackingControllerProvider;

  private final Provider<GetRegionController> getRegionControllerProvider;

  private final Provider<BitmapPoolMemoryController> bitmapPoolMemoryControllerProvider;

  public CommonManagersStartup_Init_Factory(
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<GarlaVelExceptionHandler> exceptionHandlerProvider,
      Provider<ActivityLifecycleReporter> activityLifecycleReporterProvider,
      Provider<WelcomeToastController> welcomeToastControllerProvider,
      Provider<GdprConsentController> gdprConsentControllerProvider,
      Provider<CcpaConsentWatcher> ccpaConsentWatcherProvider,
      Provider<LgpdConsentWatcher> lgpdConsentWatcherProvider,
      Provider<AdLimitTrackingController> adLimitTrackingControllerProvider,
      Provider<GetRegionController> getRegionControllerProvider,
      Provider<BitmapPoolMemoryController> bitmapPoolMemoryControllerProvider) {
    // The ten assignments follow the parameter order of create and newInstance. All ten types
    // differ, so passing providers in the wrong order fails to compile instead of wiring the wrong
    // dependency.
    this.authSessionManagerProvider = authSessionManagerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.activityLifecycleReporterProvider = activityLifecycleReporterProvider;
    this.welcomeToastControllerProvider = welcomeToastControllerProvider;
    this.gdprConsentControllerProvider = gdprConsentControllerProvider;
    this.ccpaConsentWatcherProvider = ccpaConsentWatcherProvider;
    this.lgpdConsentWatcherProvider = lgpdConsentWatcherProvider;
    this.adLimitTrackingControllerProvider = adLimitTrackingControllerProvider;
    this.getRegionControllerProvider = getRegionControllerProvider;
    this.bitmapPoolMemoryControllerProvider = bitmapPoolMemoryControllerProvider;
  }

  @Override
  public CommonManagersStartup.Init get() {
    // Providers are resolved left to right. If one throws, the later ones are never asked and no
    // Init is built, but side effects from building the earlier dependencies have already
    // happened.
    return newInstance(authSessionManagerProvider.get(), exceptionHandlerProvider.get(), activityLifecycleReporterProvider.get(), welcomeToastControllerProvider.get(), gdprConsentControllerProvider.get(), ccpaConsentWatcherProvider.get(), lgpdConsentWatcherProvider.get(), adLimitTrackingControllerProvider.get(), getRegionControllerProvider.get(), bitmapPoolMemoryControllerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. Neither checks its arguments, so a null
   * provider only fails with an exception at the first get().
   */
  public static CommonManagersStartup_Init_Factory create(
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<GarlaVelExceptionHandler> exceptionHandlerProvider,
      Provider<ActivityLifecycleReporter> activityLifecycleReporterProvider,
      Provider<WelcomeToastController> welcomeToastControllerProvider,
      Provider<GdprConsentController> gdprConsentControllerProvider,
      Provider<CcpaConsentWatcher> ccpaConsentWatcherProvider,
      Provider<LgpdConsentWatcher> lgpdConsentWatcherProvider,
      Provider<AdLimitTrackingController> adLimitTrackingControllerProvider,
      Provider<GetRegionController> getRegionControllerProvider,
      Provider<BitmapPoolMemoryController> bitmapPoolMemoryControllerProvider) {
    return new CommonManagersStartup_Init_Factory(authSessionManagerProvider, exceptionHandlerProvider, activityLifecycleReporterProvider, welcomeToastControllerProvider, gdprConsentControllerProvider, ccpaConsentWatcherProvider, lgpdConsentWatcherProvider, adLimitTrackingControllerProvider, getRegionControllerProvider, bitmapPoolMemoryControllerProvider);
  }

  /**
   * Builds the Init directly from instances that are already resolved, so a caller holding the
   * objects can skip the providers. get() routes through here, which keeps construction in one
   * place, and the arguments reach the Init constructor in the order received.
   */
  public static CommonManagersStartup.Init newInstance(AuthSessionManager authSessionManager,
      GarlaVelExceptionHandler exceptionHandler,
      ActivityLifecycleReporter activityLifecycleReporter,
      WelcomeToastController welcomeToastController,
      GdprConsentController gdprConsentController, CcpaConsentWatcher ccpaConsentWatcher,
      LgpdConsentWatcher lgpdConsentWatcher, AdLimitTrackingController adLimitTrackingController,
      GetRegionController getRegionController,
      BitmapPoolMemoryController bitmapPoolMemoryController) {
    return new CommonManagersStartup.Init(authSessionManager, exceptionHandler, activityLifecycleReporter, welcomeToastController, gdprConsentController, ccpaConsentWatcher, lgpdConsentWatcher, adLimitTrackingController, getRegionController, bitmapPoolMemoryController);
  }
}
