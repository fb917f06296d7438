/*
 * Fills SplashActivity's injectable fields after construction, each with a dagger Lazy so no
 * dependency is built until first read. The component passes twenty-one providers to create.
 * injectMembers wraps each in DoubleCheck.lazy, so a field calls its provider once on first get()
 * and returns that same object afterwards. Superclass fields are set before the fields declared on
 * SplashActivity itself, and each of this class's static inject methods assigns exactly one field.
 */
package mobi.garlavel.splash;

import android.app.KeyguardManager;

import app.splash.SplashInitializingBarrier;

import co.milavia.auth.social.token.SocialTokenProvider;
import co.milavia.bricks.rx.RxActivityResultManager;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.answers.CommonAnalytics;
import mobi.garlavel.analytics.time.TimeToStartLogger;
import mobi.garlavel.app.AppOpenSourceController;
import mobi.garlavel.app.GarlaVelActivity_MembersInjector;
import mobi.garlavel.app.settings.di.annotations.Experiments;
import mobi.garlavel.app.settings.di.annotations.Features;
import mobi.garlavel.app.settings.facade.AppSettingsSwapper;
import mobi.garlavel.arch.view.state.activity.ActivityViewStatesHolderImpl;
import mobi.garlavel.bans.user.BanPopupController;
import mobi.garlavel.captcha.presentation.view.CaptchaRequester;
import mobi.garlavel.gallery.recommended.RootMenuItemProvider;
import mobi.garlavel.onboarding.main.OnboardingCriterion;
import mobi.garlavel.privacy.common.PrivacyDialogController;

/**
 * Features and Experiments are listed because two injected fields share the AppSettingsSwapper
 * type and are told apart only by those qualifiers.
 */
@DaggerGenerated
@QualifierMetadata({
    "mobi.garlavel.app.settings.di.annotations.Features",
    "mobi.garlavel.app.settings.di.annotations.Experiments"
})
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  // The first six providers feed fields declared on the superclass and are injected through
  // GarlaVelActivity_MembersInjector.
  private final Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider;

  private final Provider<RxActivityResultManager> rxActivityResultManagerProvider;

  private final Provider<CaptchaRequester> captchaRequesterProvider;

  private final Provider<SocialTokenProvider> socialTokenProviderProvider;

  private final Provider<BanPopupController> banPopupControllerProvider;

  private final Provider<KeyguardManager> keyguardManagerProvider;

  // From here on, providers feed fields declared on SplashActivity itself and are set by this
  // class's own inject methods.
  private final Provider<PrivacyDialogController> privacyDialogControllerProvider;

  private final Provider<AppOpenSourceController> openSourceControllerProvider;

  private final Provider<StartIntentHandler> startIntentHandlerProvider;

  private final Provider<TimeToStartLogger> timeToStartLoggerProvider;

  // The Lazy built from this provider lets the activity defer building GetRegionController until
  // it first calls get().
  private final Provider<GetRegionController> getRegionControllerProvider;

  private final Provider<SplashInitializingBarrier> splashInitializingBarrierProvider;

  private final Provider<DeeplinkTracker> deeplinkTrackerProvider;

  private final Provider<SplashTimersController> timersControllerProvider;

  private final Provider<SplashProgressPresenter> splashProgressPresenterProvider;

  private final Provider<CommonAnalytics> commonAnalyticsProvider;

  private final Provider<OnboardingCriterion> onboardingCriterionProvider;

  private final Provider<SplashTimeoutProvider> splashTimeoutProviderProvider;

  private final Provider<RootMenuItemProvider> rootMenuItemProviderProvider;

  // Bound with the Features qualifier; swapping it with experimentsSwapperProvider in a
  // constructor call would still compile, since both have the same type, but would put the wrong
  // swapper in each field.
  private final Provider<AppSettingsSwapper> featuresSwapperProvider;

  // The Experiments counterpart of featuresSwapperProvider; the two differ only by qualifier.
  private final Provider<AppSettingsSwapper> experimentsSwapperProvider;

  // Only stores the providers; nothing is resolved until a field's Lazy is read.
  public SplashActivity_MembersInjector(
      Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<CaptchaRequester> captchaRequesterProvider,
      Provider<SocialTokenProvider> socialTokenProviderProvider,
      Provider<BanPopupController> banPopupControllerProvider,
      Provider<KeyguardManager> keyguardManagerProvider,
      Provider<PrivacyDialogController> privacyDialogControllerProvider,
      Provider<AppOpenSourceController> openSourceControllerProvider,
      Provider<StartIntentHandler> startIntentHandlerProvider,
      Provider<TimeToStartLogger> timeToStartLoggerProvider,
      Provider<GetRegionController> getRegionControllerProvider,
      Provider<SplashInitializingBarrier> splashInitializingBarrierProvider,
      Provider<DeeplinkTracker> deeplinkTrackerProvider,
      Provider<SplashTimersController> timersControllerProvider,
      Provider<SplashProgressPresenter> splashProgressPresenterProvider,
      Provider<CommonAnalytics> commonAnalyticsProvider,
      Provider<OnboardingCriterion> onboardingCriterionProvider,
      Provider<SplashTimeoutProvider> splashTimeoutProviderProvider,
      Provider<RootMenuItemProvider> rootMenuItemProviderProvider,
      Provider<AppSettingsSwapper> featuresSwapperProvider,
      Provider<AppSettingsSwapper> experimentsSwapperProvider) {
    this.activityViewStatesHolderProvider = activityViewStatesHolderProvider;
    this.rxActivityResultManagerProvider = rxActivityResultManagerProvider;
    this.captchaRequesterProvider = captchaRequesterProvider;
    this.socialTokenProviderProvider = socialTokenProviderProvider;
    this.banPopupControllerProvider = banPopupControllerProvider;
    this.keyguardManagerProvider = keyguardManagerProvider;
    this.privacyDialogControllerProvider = privacyDialogControllerProvider;
    this.openSourceControllerProvider = openSourceControllerProvider;
    this.startIntentHandlerProvider = startIntentHandlerProvider;
    this.timeToStartLoggerProvider = timeToStartLoggerProvider;
    this.getRegionControllerProvider = getRegionControllerProvider;
    this.splashInitializingBarrierProvider = splashInitializingBarrierProvider;
    this.deeplinkTrackerProvider = deeplinkTrackerProvider;
    this.timersControllerProvider = timersControllerProvider;
    this.splashProgressPresenterProvider = splashProgressPresenterProvider;
    this.commonAnalyticsProvider = commonAnalyticsProvider;
    this.onboardingCriterionProvider = onboardingCriterionProvider;
    this.splashTimeoutProviderProvider = splashTimeoutProviderProvider;
    this.rootMenuItemProviderProvider = rootMenuItemProviderProvider;
    this.featuresSwapperProvider = featuresSwapperProvider;
    this.experimentsSwapperProvider = experimentsSwapperProvider;
  }

  // Returns the interface type and forwards the providers unchanged and in the same order.
  public static MembersInjector<SplashActivity> create(
      Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<CaptchaRequester> captchaRequesterProvider,
      Provider<SocialTokenProvider> socialTokenProviderProvider,
      Provider<BanPopupController> banPopupControllerProvider,
      Provider<KeyguardManager> keyguardManagerProvider,
      Provider<PrivacyDialogController> privacyDialogControllerProvider,
      Provider<AppOpenSourceController> openSourceControllerProvider,
      Provider<StartIntentHandler> startIntentHandlerProvider,
      Provider<TimeToStartLogger> timeToStartLoggerProvider,
      Provider<GetRegionController> getRegionControllerProvider,
      Provider<SplashInitializingBarrier> splashInitializingBarrierProvider,
      Provider<DeeplinkTracker> deeplinkTrackerProvider,
      Provider<SplashTimersController> timersControllerProvider,
      Provider<SplashProgressPresenter> splashProgressPresenterProvider,
      Provider<CommonAnalytics> commonAnalyticsProvider,
      Provider<OnboardingCriterion> onboardingCriterionProvider,
      Provider<SplashTimeoutProvider> splashTimeoutProviderProvider,
      Provider<RootMenuItemProvider> rootMenuItemProviderProvider,
      Provider<AppSettingsSwapper> featuresSwapperProvider,
      Provider<AppSettingsSwapper> experimentsSwapperProvider) {
    return new SplashActivity_MembersInjector(activityViewStatesHolderProvider, rxActivityResultManagerProvider, captchaRequesterProvider, socialTokenProviderProvider, banPopupControllerProvider, keyguardManagerProvider, privacyDialogControllerProvider, openSourceControllerProvider, startIntentHandlerProvider, timeToStartLoggerProvider, getRegionControllerProvider, splashInitializingBarrierProvider, deeplinkTrackerProvider, timersControllerProvider, splashProgressPresenterProvider, commonAnalyticsProvider, onboardingCriterionProvider, splashTimeoutProviderProvider, rootMenuItemProviderProvider, featuresSwapperProvider, experimentsSwapperProvider);
  }

  // Must run before the activity first reads any of these fields. Each call builds fresh
  // DoubleCheck wrappers, so two activity instances do not share a memoized Lazy, though both may
  // get the same object if a provider is scoped.
  @Override
  public void injectMembers(SplashActivity instance) {
    // Superclass fields are assigned first, through the superclass injector's static methods, then
    // the fields declared on SplashActivity.
    GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(instance, DoubleCheck.lazy(activityViewStatesHolderProvider));
    GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(instance, DoubleCheck.lazy(rxActivityResultManagerProvider));
    GarlaVelActivity_MembersInjector.injectCaptchaRequester(instance, DoubleCheck.lazy(captchaRequesterProvider));
    GarlaVelActivity_MembersInjector.injectSocialTokenProvider(instance, DoubleCheck.lazy(socialTokenProviderProvider));
    GarlaVelActivity_MembersInjector.injectBanPopupController(instance, DoubleCheck.lazy(banPopupControllerProvider));
    GarlaVelActivity_MembersInjector.injectKeyguardManager(instance, DoubleCheck.lazy(keyguardManagerProvider));
    // DoubleCheck.lazy memoizes: the first get() on the field calls the provider, and later calls
    // return that first result.
    injectPrivacyDialogController(instance, DoubleCheck.lazy(privacyDialogControllerProvider));
    injectOpenSourceController(instance, DoubleCheck.lazy(openSourceControllerProvider));
    injectStartIntentHandler(instance, DoubleCheck.lazy(startIntentHandlerProvider));
    injectTimeToStartLogger(instance, DoubleCheck.lazy(timeToStartLoggerProvider));
    injectGetRegionController(instance, DoubleCheck.lazy(getRegionControllerProvider));
    injectSplashInitializingBarrier(instance, DoubleCheck.lazy(splashInitializingBarrierProvider));
    injectDeeplinkTracker(instance, DoubleCheck.lazy(deeplinkTrackerProvider));
    injectTimersController(instance, DoubleCheck.lazy(timersControllerProvider));
    injectSplashProgressPresenter(instance, DoubleCheck.lazy(splashProgressPresenterProvider));
    injectCommonAnalytics(instance, DoubleCheck.lazy(commonAnalyticsProvider));
    injectOnboardingCriterion(instance, DoubleCheck.lazy(onboardingCriterionProvider));
    injectSplashTimeoutProvider(instance, DoubleCheck.lazy(splashTimeoutProviderProvider));
    injectRootMenuItemProvider(instance, DoubleCheck.lazy(rootMenuItemProviderProvider));
    // The two swappers come from separate providers; the order of these two calls does not matter,
    // since each only assigns its own field.
    injectFeaturesSwapper(instance, DoubleCheck.lazy(featuresSwapperProvider));
    injectExperimentsSwapper(instance, DoubleCheck.lazy(experimentsSwapperProvider));
  }

  // The annotation records which field this method writes, here SplashActivity.commonAnalytics;
  // the body is a single assignment.
  @InjectedFieldSignature("mobi.garlavel.splash.SplashActivity.commonAnalytics")
  public static void injectCommonAnalytics(SplashActivity instance,
      Lazy<CommonAnalytics> commonAnalytics) {
    instance.commonAnalytics = commonAnalytics;
  }

  // Assigns the Lazy, not a tracker; the DeeplinkTracker is built when the activity first calls
  // get() on it.
  @InjectedFieldSignature("mobi.garlavel.splash.SplashActivity.deeplinkTracker")
  public static void injectDeeplinkTracker(SplashActivity instance,
      Lazy<DeeplinkTracker> deeplinkTracker) {
    instance.deeplinkTracker = deeplinkTracker;
  }

  // The @Experiments annotation ties this setter to the Experiments-qualified AppSettingsSwapper
  // binding.
  @InjectedFieldSignature("mobi.garlavel.splash.SplashActivity.experimentsSwapper")
  @Experiments
  public static void injectExperimentsSwapper(SplashActivity instance,
      Lazy<AppSettingsSwapper> experimentsSwapper) {
    instance.experimentsSwapper = experimentsSwapper;
  }

  // Paired with injectExperimentsSwapper; passing the same Lazy to both would leave both fields on
  // one binding.
  @InjectedFieldSignature("mobi.garlavel.splash.SplashActivity.featuresSwapper")
  @Features
  public static void injectFeaturesSwapper(SplashActivity instance,
      Lazy<AppSettingsSwapper> featuresSwapper) {
    instance.featuresSwapper = featuresSwapper;
  }

  // The field receives a memoizing Lazy, so every read returns the instance the provider gave on
  // first use.
  @InjectedFieldSignature("mobi.garlavel.splash.SplashActivity.getRegionController")
  public static void injectGetRegionController(SplashActivity instance,
      Lazy<GetRegionController> getRegionController) {
    instance.getRegionController = getRegionController;
  }

  // Like the other setters, it is public and static, so a field can be set without an injector
  // instance.
  @InjectedFieldSignature("mobi.garlavel.splash.SplashActivity.onboardingCriterion")
  public static void injectOnboardingCriterion(SplashActivity instance,
      Lazy<OnboardingCriterion> onboardingCriterion) {
    instance.onboardingCriterion = onboardingCriterion;
  }

  // Stores the Lazy as given; no provider is called here.
  @InjectedFieldSignature("mobi.garlavel.splash.SplashActivity.openSourceController")
  public static void injectOpenSourceController(SplashActivity instance,
      Lazy<AppOpenSourceController> openSourceController) {
    instance.openSourceController = openSourceController;
  }

  // Part of the block of SplashActivity's own fields that injectMembers sets after the superclass
  // fields.
  @InjectedFieldSignature("mobi.garlavel.splash.SplashActivity.privacyDialogController")
  public static void injectPrivacyDialogController(SplashActivity instance,
      Lazy<PrivacyDialogController> privacyDialogController) {
    instance.privacyDialogController = privacyDialogController;
  }

  // Single assignment; a null argument would simply be stored.
  @InjectedFieldSignature("mobi.garlavel.splash.SplashActivity.rootMenuItemProvider")
  public static void injectRootMenuItemProvider(SplashActivity instance,
      Lazy<RootMenuItemProvider> rootMenuItemProvider) {
    instance.rootMenuItemProvider = rootMenuItemProvider;
  }

  @InjectedFieldSignature("mobi.garlavel.splash.SplashActivity.splashInitializingBarrier")
  public static void injectSplashInitializingBarrier(SplashActivity instance,
      Lazy<SplashInitializingBarrier> splashInitializingBarrier) {
    instance.splashInitializingBarrier = splashInitializingBarrier;
  }

  // Stores the Lazy without reading it, so the presenter is not created during injection.
  @InjectedFieldSignature("mobi.garlavel.splash.SplashActivity.splashProgressPresenter")
  public static void injectSplashProgressPresenter(SplashActivity instance,
      Lazy<SplashProgressPresenter> splashProgressPresenter) {
    instance.splashProgressPresenter = splashProgressPresenter;
  }

  // Takes a Lazy of the same SplashTimeoutProvider type that GetRegionController's factory
  // receives as a plain provider; if that binding is unscoped, the two may be different objects.
  @InjectedFieldSignature("mobi.garlavel.splash.SplashActivity.splashTimeoutProvider")
  public static void injectSplashTimeoutProvider(SplashActivity instance,
      Lazy<SplashTimeoutProvider> splashTimeoutProvider) {
    instance.splashTimeoutProvider = splashTimeoutProvider;
  }

  // Stores the Lazy without reading it; the handler is created on first get().
  @InjectedFieldSignature("mobi.garlavel.splash.SplashActivity.startIntentHandler")
  public static void injectStartIntentHandler(SplashActivity instance,
      Lazy<StartIntentHandler> startIntentHandler) {
    instance.startIntentHandler = startIntentHandler;
  }

  // Assignment only; the logger is not touched here.
  @InjectedFieldSignature("mobi.garlavel.splash.SplashActivity.timeToStartLogger")
  public static void injectTimeToStartLogger(SplashActivity instance,
      Lazy<TimeToStartLogger> timeToStartLogger) {
    instance.timeToStartLogger = timeToStartLogger;
  }

  // Last of the setters in this class; injectMembers calls it before the presenter, analytics and
  // swapper setters.
  @InjectedFieldSignature("mobi.garlavel.splash.SplashActivity.timersController")
  public static void injectTimersController(SplashActivity instance,
      Lazy<SplashTimersController> timersController) {
    // Plain assignment overwrites any earlier value, so calling injectMembers again replaces every
    // Lazy with a fresh one.
    instance.timersController = timersController;
  }
}
