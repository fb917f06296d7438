/*
 * Builds OnboardingController objects from seven dependencies. The seven providers are stored at
 * construction. Each get() resolves all of them in parameter order and passes the results to
 * newInstance, which calls the OnboardingController constructor. newInstance can also be called
 * directly with ready-made values, which bypasses the providers entirely.
 */
package mobi.garlavel.onboarding.main;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.main.menu.navigation.RootNavigationController;
import mobi.garlavel.onboarding.main.feature.OnboardingFeatureControllersProvider;
import mobi.garlavel.onboarding.main.feature.launcher.AfBlockingFeatureLauncher;
import mobi.garlavel.onboarding.main.feature.launcher.NotificationsFrequencyFeatureLauncher;
import mobi.garlavel.splash.StartIntentHandler;

/**
 * The empty scope metadata records no scope for this binding, unlike
 * OnboardingScreenInteractions_Factory, which names ActivityScope.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnboardingController_Factory implements Factory<OnboardingController> {
  /**
   * Supplies the host Activity. Like the other six fields, it is stored unresolved and queried
   * once per get().
   */
  private final Provider<Activity> activityProvider;

  private final Provider<StartIntentHandler> startIntentHandlerProvider;

  private final Provider<RootNavigationController> rootNavigationControllerProvider;

  private final Provider<OnboardingScreenInteractions> screenInteractionsProvider;

  private final Provider<OnboardingFeatureControllersProvider> featureControllersProvider;

  private final Provider<AfBlockingFeatureLauncher> afBlockingFeatureLauncherProvider;

  private final Provider<NotificationsFrequencyFeatureLauncher> notificationsFrequencyFeatureLauncherProvider;

  /**
   * Only stores references and calls no provider, so constructing the factory has no side effects.
   */
  public OnboardingController_Factory(Provider<Activity> activityProvider,
      Provider<StartIntentHandler> startIntentHandlerProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider,
      Provider<OnboardingScreenInteractions> screenInteractionsProvider,
      Provider<OnboardingFeatureControllersProvider> featureControllersProvider,
      Provider<AfBlockingFeatureLauncher> afBlockingFeatureLauncherProvider,
      Provider<NotificationsFrequencyFeatureLauncher> notificationsFrequencyFeatureLauncherProvider) {
    this.activityProvider = activityProvider;
    this.startIntentHandlerProvider = startIntentHandlerProvider;
    this.rootNavigationControllerProvider = rootNavigationControllerProvider;
    this.screenInteractionsProvider = screenInteractionsProvider;
    this.featureControllersProvider = featureControllersProvider;
    this.afBlockingFeatureLauncherProvider = afBlockingFeatureLauncherProvider;
    this.notificationsFrequencyFeatureLauncherProvider = notificationsFrequencyFeatureLauncherProvider;
  }

  /**
   * Returns a new OnboardingController on every call, because newInstance always uses new and
   * nothing is cached here. The seven get() calls run left to right. For example, if the fourth
   * provider (screen interactions) throws, the first three have already been asked, the last three
   * never are, and no controller is built.
   */
  @Override
  public OnboardingController get() {
    return newInstance(activityProvider.get(), startIntentHandlerProvider.get(), rootNavigationControllerProvider.get(), screenInteractionsProvider.get(), featureControllersProvider.get(), afBlockingFeatureLauncherProvider.get(), notificationsFrequencyFeatureLauncherProvider.get());
  }

  /**
   * Static equivalent of the constructor; each call yields a separate factory over the same
   * providers.
   */
  public static OnboardingController_Factory create(Provider<Activity> activityProvider,
      Provider<StartIntentHandler> startIntentHandlerProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider,
      Provider<OnboardingScreenInteractions> screenInteractionsProvider,
      Provider<OnboardingFeatureControllersProvider> featureControllersProvider,
      Provider<AfBlockingFeatureLauncher> afBlockingFeatureLauncherProvider,
      Provider<NotificationsFrequencyFeatureLauncher> notificationsFrequencyFeatureLauncherProvider) {
    return new OnboardingController_Factory(activityProvider, startIntentHandlerProvider, rootNavigationControllerProvider, screenInteractionsProvider, featureControllersProvider, afBlockingFeatureLauncherProvider, notificationsFrequencyFeatureLauncherProvider);
  }

  /**
   * Values are forwarded positionally, so this parameter order has to line up with the
   * OnboardingController constructor one for one.
   */
  public static OnboardingController newInstance(Activity activity,
      StartIntentHandler startIntentHandler, RootNavigationController rootNavigationController,
      OnboardingScreenInteractions screenInteractions,
      OnboardingFeatureControllersProvider featureControllersProvider,
      AfBlockingFeatureLauncher afBlockingFeatureLauncher,
      NotificationsFrequencyFeatureLauncher notificationsFrequencyFeatureLauncher) {
    return new OnboardingController(activity, startIntentHandler, rootNavigationController, screenInteractions, featureControllersProvider, afBlockingFeatureLauncher, notificationsFrequencyFeatureLauncher);
  }
}
