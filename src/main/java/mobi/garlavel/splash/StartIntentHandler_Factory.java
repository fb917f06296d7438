/*
 * Produces StartIntentHandler objects for an activity-scoped Dagger graph from fourteen
 * dependencies. Among them are the Activity, deep-link processing, wizard tracking, several ad
 * configurations, a cooldown manager and a feed controller. The constructor keeps one provider per
 * dependency; get() resolves them all and passes the results, in a fixed positional order, to
 * newInstance, which calls the StartIntentHandler constructor. Nothing is cached here: each get()
 * call resolves every provider again and builds a new handler.
 */
package mobi.garlavel.splash;

import ads.interstitial2.InterstitialSeparatedActivityConfig;

import android.app.Activity;

import app.ads.appopen.AppOpenAdConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import interstitial.InterstitialOnStartConfig;

import javax.inject.Provider;

import mobi.garlavel.app.AppOpenSourceController;
import mobi.garlavel.app.controllers.ApplicationController;
import mobi.garlavel.gallery.recommended.RootMenuItemProvider;
import mobi.garlavel.interstitial.onstart.managers.needshow.admob.appopen.AppOpenSeparatedActivityConfig;
import mobi.garlavel.interstitial.onstart.managers.needshow.admob.interstitial.AdmobInterstitialSeparatedActivityConfig;
import mobi.garlavel.interstitial.onstart.managers.warmmanager.AdOnStartCooldownManager;
import mobi.garlavel.profile.wizard.WizardCriterion;
import mobi.garlavel.profile.wizard.WizardEventsTracker;
import mobi.garlavel.security.HardcodeFeedController;
import mobi.garlavel.util.deeplink.DeepLinkingProcessor;

/**
 * The activity scope name is recorded for the component, but this class does not enforce it, since
 * get() constructs a new handler on every call.
 */
@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class StartIntentHandler_Factory implements Factory<StartIntentHandler> {
  /**
   * The Activity is supplied like any other dependency, so the handler receives the activity of
   * the graph that supplies this provider.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<DeepLinkingProcessor> deepLinkingProcessorProvider;

  private final Provider<AppOpenSourceController> appOpenSourceControllerProvider;

  private final Provider<ApplicationController> applicationControllerProvider;

  private final Provider<WizardEventsTracker> wizardEventsTrackerProvider;

  private final Provider<WizardCriterion> wizardCriterionProvider;

  private final Provider<RootMenuItemProvider> rootMenuItemProviderProvider;

  /**
   * The ad-configuration providers from here on are passed to newInstance in this declaration
   * order. Each name is matched to its own parameter, so renaming one means renaming it in get(),
   * the constructor, create and newInstance.
   */
  private final Provider<AdmobInterstitialSeparatedActivityConfig> admobInterstitialConfigProvider;

  private final Provider<AppOpenSeparatedActivityConfig> appOpenSeparatedConfigProvider;

  private final Provider<InterstitialOnStartConfig> admobInterstitialSeparatedActivityConfigProvider;

  private final Provider<InterstitialSeparatedActivityConfig> maxInterstitialSeparatedActivityConfigProvider;

  private final Provider<AppOpenAdConfig> appOpenSeparatedActivityConfigProvider;

  private final Provider<AdOnStartCooldownManager> adOnStartCooldownManagerProvider;

  /**
   * This last provider is also last in get(), the constructor, create and newInstance. The
   * positional order is the same in all four, which is what lets get() pass its results straight
   * through.
   */
  private final Provider<HardcodeFeedController> hardcodeFeedControllerProvider;

  @Override
  public StartIntentHandler get() {
    // All fourteen providers are called eagerly, left to right, before construction. If any of
    // them throws, the handler is not built and no later provider is called. For example, a
    // failure in wizardCriterionProvider, the sixth, means the eight providers after it are never
    // queried.
    return newInstance(activityProvider.get(), deepLinkingProcessorProvider.get(), appOpenSourceControllerProvider.get(), applicationControllerProvider.get(), wizardEventsTrackerProvider.get(), wizardCriterionProvider.get(), rootMenuItemProviderProvider.get(), admobInterstitialConfigProvider.get(), appOpenSeparatedConfigProvider.get(), admobInterstitialSeparatedActivityConfigProvider.get(), maxInterstitialSeparatedActivityConfigProvider.get(), appOpenSeparatedActivityConfigProvider.get(), adOnStartCooldownManagerProvider.get(), hardcodeFeedControllerProvider.get());
  }

  /**
   * Plain field assignment of the fourteen providers in parameter order. No provider is called
   * here, so building the factory never triggers any dependency.
   */
  public StartIntentHandler_Factory(Provider<Activity> activityProvider,
      Provider<DeepLinkingProcessor> deepLinkingProcessorProvider,
      Provider<AppOpenSourceController> appOpenSourceControllerProvider,
      Provider<ApplicationController> applicationControllerProvider,
      Provider<WizardEventsTracker> wizardEventsTrackerProvider,
      Provider<WizardCriterion> wizardCriterionProvider,
      Provider<RootMenuItemProvider> rootMenuItemProviderProvider,
      Provider<AdmobInterstitialSeparatedActivityConfig> admobInterstitialConfigProvider,
      Provider<AppOpenSeparatedActivityConfig> appOpenSeparatedConfigProvider,
      Provider<InterstitialOnStartConfig> admobInterstitialSeparatedActivityConfigProvider,
      Provider<InterstitialSeparatedActivityConfig> maxInterstitialSeparatedActivityConfigProvider,
      Provider<AppOpenAdConfig> appOpenSeparatedActivityConfigProvider,
      Provider<AdOnStartCooldownManager> adOnStartCooldownManagerProvider,
      Provider<HardcodeFeedController> hardcodeFeedControllerProvider) {
    this.activityProvider = activityProvider;
    this.deepLinkingProcessorProvider = deepLinkingProcessorProvider;
    this.appOpenSourceControllerProvider = appOpenSourceControllerProvider;
    this.applicationControllerProvider = applicationControllerProvider;
    this.wizardEventsTrackerProvider = wizardEventsTrackerProvider;
    this.wizardCriterionProvider = wizardCriterionProvider;
    this.rootMenuItemProviderProvider = rootMenuItemProviderProvider;
    this.admobInterstitialConfigProvider = admobInterstitialConfigProvider;
    this.appOpenSeparatedConfigProvider = appOpenSeparatedConfigProvider;
    this.admobInterstitialSeparatedActivityConfigProvider = admobInterstitialSeparatedActivityConfigProvider;
    this.maxInterstitialSeparatedActivityConfigProvider = maxInterstitialSeparatedActivityConfigProvider;
    this.appOpenSeparatedActivityConfigProvider = appOpenSeparatedActivityConfigProvider;
    this.adOnStartCooldownManagerProvider = adOnStartCooldownManagerProvider;
    this.hardcodeFeedControllerProvider = hardcodeFeedControllerProvider;
  }

  /**
   * This static entry point only forwards to the constructor, keeping the same positional order of
   * the fourteen providers.
   */
  public static StartIntentHandler_Factory create(Provider<Activity> activityProvider,
      Provider<DeepLinkingProcessor> deepLinkingProcessorProvider,
      Provider<AppOpenSourceController> appOpenSourceControllerProvider,
      Provider<ApplicationController> applicationControllerProvider,
      Provider<WizardEventsTracker> wizardEventsTrackerProvider,
      Provider<WizardCriterion> wizardCriterionProvider,
      Provider<RootMenuItemProvider> rootMenuItemProviderProvider,
      Provider<AdmobInterstitialSeparatedActivityConfig> admobInterstitialConfigProvider,
      Provider<AppOpenSeparatedActivityConfig> appOpenSeparatedConfigProvider,
      Provider<InterstitialOnStartConfig> admobInterstitialSeparatedActivityConfigProvider,
      Provider<InterstitialSeparatedActivityConfig> maxInterstitialSeparatedActivityConfigProvider,
      Provider<AppOpenAdConfig> appOpenSeparatedActivityConfigProvider,
      Provider<AdOnStartCooldownManager> adOnStartCooldownManagerProvider,
      Provider<HardcodeFeedController> hardcodeFeedControllerProvider) {
    return new StartIntentHandler_Factory(activityProvider, deepLinkingProcessorProvider, appOpenSourceControllerProvider, applicationControllerProvider, wizardEventsTrackerProvider, wizardCriterionProvider, rootMenuItemProviderProvider, admobInterstitialConfigProvider, appOpenSeparatedConfigProvider, admobInterstitialSeparatedActivityConfigProvider, maxInterstitialSeparatedActivityConfigProvider, appOpenSeparatedActivityConfigProvider, adOnStartCooldownManagerProvider, hardcodeFeedControllerProvider);
  }

  /**
   * Builds a handler from already-resolved objects, bypassing providers and any scoping. All
   * fourteen parameter types differ, so a misordered argument fails to compile rather than wiring
   * the wrong dependency.
   */
  public static StartIntentHandler newInstance(Activity activity,
      DeepLinkingProcessor deepLinkingProcessor,
      AppOpenSourceController appOpenSourceController,
      ApplicationController applicationController, WizardEventsTracker wizardEventsTracker,
      WizardCriterion wizardCriterion, RootMenuItemProvider rootMenuItemProvider,
      AdmobInterstitialSeparatedActivityConfig admobInterstitialConfig, AppOpenSeparatedActivityConfig appOpenSeparatedConfig,
      InterstitialOnStartConfig admobInterstitialSeparatedActivityConfig,
      InterstitialSeparatedActivityConfig maxInterstitialSeparatedActivityConfig,
      AppOpenAdConfig appOpenSeparatedActivityConfig,
      AdOnStartCooldownManager adOnStartCooldownManager,
      HardcodeFeedController hardcodeFeedController) {
    // The arguments go to StartIntentHandler's constructor in the same order they were received.
    // Because every call builds a new handler, two calls with the same objects still return two
    // distinct instances.
    return new StartIntentHandler(activity, deepLinkingProcessor, appOpenSourceController, applicationController, wizardEventsTracker, wizardCriterion, rootMenuItemProvider, admobInterstitialConfig, appOpenSeparatedConfig, admobInterstitialSeparatedActivityConfig, maxInterstitialSeparatedActivityConfig, appOpenSeparatedActivityConfig, adOnStartCooldownManager, hardcodeFeedController);
  }
}
