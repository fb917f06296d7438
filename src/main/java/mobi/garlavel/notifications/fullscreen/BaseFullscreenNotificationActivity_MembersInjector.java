/*
 * Fills the dependency fields of a BaseFullscreenNotificationActivity. The constructor (or create)
 * only stores fifteen providers. injectMembers then wraps each provider in a DoubleCheck lazy
 * holder and writes it into the activity, so no dependency is built until the activity calls get()
 * on a field. Six of the fields are written through GarlaVelActivity_MembersInjector's setters,
 * and the other nine through the public static setters below, which the bubble activity's injector
 * also calls. The providers are the only shared state, and every injectMembers call reads them
 * without changing them.
 */
package mobi.garlavel.notifications.fullscreen;

import android.app.KeyguardManager;

import co.milavia.auth.social.token.SocialTokenProvider;
import co.milavia.bricks.rx.RxActivityResultManager;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerAnalyticsHelper;
import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.app.AppOpenSourceController;
import mobi.garlavel.app.GarlaVelActivity_MembersInjector;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.arch.view.state.activity.ActivityViewStatesHolderImpl;
import mobi.garlavel.audio.AudioController;
import mobi.garlavel.bans.user.BanPopupController;
import mobi.garlavel.captcha.presentation.view.CaptchaRequester;
import mobi.garlavel.notifications.criterions.NotificationBadgeCriterion;
import mobi.garlavel.notifications.displayers.NotificationDisplayer;
import mobi.garlavel.notifications.featured.PushNotificationsManager;
import mobi.garlavel.push.register.PushRegisterManager;

@QualifierMetadata
@DaggerGenerated
public final class BaseFullscreenNotificationActivity_MembersInjector implements MembersInjector<BaseFullscreenNotificationActivity> {
  /**
   * Providers are kept rather than resolved values, so one injector can serve many activities and
   * each activity gets its own lazy wrappers.
   */
  private final Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider;

  private final Provider<RxActivityResultManager> rxActivityResultManagerProvider;

  private final Provider<CaptchaRequester> captchaRequesterProvider;

  /**
   * Holds a Provider of SocialTokenProvider, not the token provider itself, even though the field
   * name drops the Provider suffix.
   */
  private final Provider<SocialTokenProvider> socialTokenProvider;

  private final Provider<BanPopupController> banPopupControllerProvider;

  private final Provider<KeyguardManager> keyguardManagerProvider;

  private final Provider<NotificationBadgeCriterion> notificationBadgeCriterionProvider;

  private final Provider<InnerEventsTracker> innerEventsTrackerProvider;

  private final Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider;

  private final Provider<AudioController> audioControllerProvider;

  private final Provider<PushRegisterManager> pushRegisterManagerProvider;

  private final Provider<PushNotificationsManager> pushNotificationsManagerProvider;

  private final Provider<AppOpenSourceController> appOpenSourceControllerProvider;

  private final Provider<InnerAnalyticsHelper> innerAnalyticsHelperProvider;

  private final Provider<NotificationDisplayer> notificationDisplayerProvider;

  /**
   * Stores the providers and calls none of them. All fifteen parameter types differ, so passing
   * them in a wrong order fails to compile rather than mixing up fields.
   */
  public BaseFullscreenNotificationActivity_MembersInjector(
      Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<CaptchaRequester> captchaRequesterProvider,
      Provider<SocialTokenProvider> socialTokenProvider,
      Provider<BanPopupController> banPopupControllerProvider,
      Provider<KeyguardManager> keyguardManagerProvider,
      Provider<NotificationBadgeCriterion> notificationBadgeCriterionProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider,
      Provider<AudioController> audioControllerProvider,
      Provider<PushRegisterManager> pushRegisterManagerProvider,
      Provider<PushNotificationsManager> pushNotificationsManagerProvider,
      Provider<AppOpenSourceController> appOpenSourceControllerProvider,
      Provider<InnerAnalyticsHelper> innerAnalyticsHelperProvider,
      Provider<NotificationDisplayer> notificationDisplayerProvider) {
    this.activityViewStatesHolderProvider = activityViewStatesHolderProvider;
    this.rxActivityResultManagerProvider = rxActivityResultManagerProvider;
    this.captchaRequesterProvider = captchaRequesterProvider;
    this.socialTokenProvider = socialTokenProvider;
    this.banPopupControllerProvider = banPopupControllerProvider;
    this.keyguardManagerProvider = keyguardManagerProvider;
    this.notificationBadgeCriterionProvider = notificationBadgeCriterionProvider;
    this.innerEventsTrackerProvider = innerEventsTrackerProvider;
    this.appFeaturesHelperProvider = appFeaturesHelperProvider;
    this.audioControllerProvider = audioControllerProvider;
    this.pushRegisterManagerProvider = pushRegisterManagerProvider;
    this.pushNotificationsManagerProvider = pushNotificationsManagerProvider;
    this.appOpenSourceControllerProvider = appOpenSourceControllerProvider;
    this.innerAnalyticsHelperProvider = innerAnalyticsHelperProvider;
    this.notificationDisplayerProvider = notificationDisplayerProvider;
  }

  /**
   * Same as the constructor, but typed as MembersInjector so callers depend only on the interface;
   * the argument order must match the constructor's.
   */
  public static MembersInjector<BaseFullscreenNotificationActivity> create(
      Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<CaptchaRequester> captchaRequesterProvider,
      Provider<SocialTokenProvider> socialTokenProvider,
      Provider<BanPopupController> banPopupControllerProvider,
      Provider<KeyguardManager> keyguardManagerProvider,
      Provider<NotificationBadgeCriterion> notificationBadgeCriterionProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider,
      Provider<AudioController> audioControllerProvider,
      Provider<PushRegisterManager> pushRegisterManagerProvider,
      Provider<PushNotificationsManager> pushNotificationsManagerProvider,
      Provider<AppOpenSourceController> appOpenSourceControllerProvider,
      Provider<InnerAnalyticsHelper> innerAnalyticsHelperProvider,
      Provider<NotificationDisplayer> notificationDisplayerProvider) {
    return new BaseFullscreenNotificationActivity_MembersInjector(activityViewStatesHolderProvider, rxActivityResultManagerProvider, captchaRequesterProvider, socialTokenProvider, banPopupControllerProvider, keyguardManagerProvider, notificationBadgeCriterionProvider, innerEventsTrackerProvider, appFeaturesHelperProvider, audioControllerProvider, pushRegisterManagerProvider, pushNotificationsManagerProvider, appOpenSourceControllerProvider, innerAnalyticsHelperProvider, notificationDisplayerProvider);
  }

  /**
   * Each call overwrites all fifteen fields with brand-new Lazy wrappers. Injecting the same
   * activity twice therefore drops anything the earlier wrappers had already resolved, and the
   * next get() asks the providers again.
   */
  @Override
  public void injectMembers(BaseFullscreenNotificationActivity instance) {
    // The first six fields are handled by GarlaVelActivity_MembersInjector's static setters, and the
    // remaining nine by this class's. Every step only stores a wrapper, so the order of these
    // calls has no effect on the result.
    GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(instance, DoubleCheck.lazy(activityViewStatesHolderProvider));
    GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(instance, DoubleCheck.lazy(rxActivityResultManagerProvider));
    GarlaVelActivity_MembersInjector.injectCaptchaRequester(instance, DoubleCheck.lazy(captchaRequesterProvider));
    GarlaVelActivity_MembersInjector.injectSocialTokenProvider(instance, DoubleCheck.lazy(socialTokenProvider));
    GarlaVelActivity_MembersInjector.injectBanPopupController(instance, DoubleCheck.lazy(banPopupControllerProvider));
    GarlaVelActivity_MembersInjector.injectKeyguardManager(instance, DoubleCheck.lazy(keyguardManagerProvider));
    // DoubleCheck.lazy calls the provider at most once per wrapper, on the first get(), and
    // returns that cached object afterwards. The activity therefore sees one
    // NotificationBadgeCriterion for as long as this wrapper stays in the field, even if the
    // provider is unscoped.
    injectNotificationBadgeCriterion(instance, DoubleCheck.lazy(notificationBadgeCriterionProvider));
    injectInnerEventsTracker(instance, DoubleCheck.lazy(innerEventsTrackerProvider));
    injectAppFeaturesHelper(instance, DoubleCheck.lazy(appFeaturesHelperProvider));
    injectAudioController(instance, DoubleCheck.lazy(audioControllerProvider));
    injectPushRegisterManager(instance, DoubleCheck.lazy(pushRegisterManagerProvider));
    injectPushNotificationsManager(instance, DoubleCheck.lazy(pushNotificationsManagerProvider));
    injectAppOpenSourceController(instance, DoubleCheck.lazy(appOpenSourceControllerProvider));
    injectInnerAnalyticsHelper(instance, DoubleCheck.lazy(innerAnalyticsHelperProvider));
    injectNotificationDisplayer(instance, DoubleCheck.lazy(notificationDisplayerProvider));
  }

  /**
   * Assigns the field directly, so appFeaturesHelper must stay visible to this package and
   * non-final, or this line stops compiling. The value is not checked for null, so a null Lazy
   * only surfaces when the activity uses the field.
   */
  @InjectedFieldSignature("mobi.garlavel.notifications.fullscreen.BaseFullscreenNotificationActivity.appFeaturesHelper")
  public static void injectAppFeaturesHelper(BaseFullscreenNotificationActivity instance,
      Lazy<GarlaVelAppFeaturesHelper> appFeaturesHelper) {
    instance.appFeaturesHelper = appFeaturesHelper;
  }

  /**
   * Public and static so an injector for a subclass can set this inherited field without going
   * through injectMembers here, as FullscreenBubbleNotificationActivity_MembersInjector does.
   */
  @InjectedFieldSignature("mobi.garlavel.notifications.fullscreen.BaseFullscreenNotificationActivity.appOpenSourceController")
  public static void injectAppOpenSourceController(BaseFullscreenNotificationActivity instance,
      Lazy<AppOpenSourceController> appOpenSourceController) {
    instance.appOpenSourceController = appOpenSourceController;
  }

  /**
   * Like the other setters, it replaces whatever Lazy the field held before, with no merge or
   * check.
   */
  @InjectedFieldSignature("mobi.garlavel.notifications.fullscreen.BaseFullscreenNotificationActivity.audioController")
  public static void injectAudioController(BaseFullscreenNotificationActivity instance,
      Lazy<AudioController> audioController) {
    instance.audioController = audioController;
  }

  /**
   * These setters are ordered by field name, not by the order injectMembers calls them; that order
   * does not matter because each setter touches only its own field.
   */
  @InjectedFieldSignature("mobi.garlavel.notifications.fullscreen.BaseFullscreenNotificationActivity.innerAnalyticsHelper")
  public static void injectInnerAnalyticsHelper(BaseFullscreenNotificationActivity instance,
      Lazy<InnerAnalyticsHelper> innerAnalyticsHelper) {
    instance.innerAnalyticsHelper = innerAnalyticsHelper;
  }

  /**
   * Nothing resolves innerEventsTracker here; the tracker is created only when the activity first
   * calls get() on the stored wrapper.
   */
  @InjectedFieldSignature("mobi.garlavel.notifications.fullscreen.BaseFullscreenNotificationActivity.innerEventsTracker")
  public static void injectInnerEventsTracker(BaseFullscreenNotificationActivity instance,
      Lazy<InnerEventsTracker> innerEventsTracker) {
    instance.innerEventsTracker = innerEventsTracker;
  }

  /**
   * Takes the Lazy itself rather than a NotificationBadgeCriterion, so a caller that already holds
   * an object must wrap it first, for example with DoubleCheck.lazy over a provider that returns
   * it.
   */
  @InjectedFieldSignature("mobi.garlavel.notifications.fullscreen.BaseFullscreenNotificationActivity.notificationBadgeCriterion")
  public static void injectNotificationBadgeCriterion(BaseFullscreenNotificationActivity instance,
      Lazy<NotificationBadgeCriterion> notificationBadgeCriterion) {
    instance.notificationBadgeCriterion = notificationBadgeCriterion;
  }

  /**
   * Used by both this injector and the bubble activity's injector, so changing its parameter type
   * changes both call sites.
   */
  @InjectedFieldSignature("mobi.garlavel.notifications.fullscreen.BaseFullscreenNotificationActivity.notificationDisplayer")
  public static void injectNotificationDisplayer(BaseFullscreenNotificationActivity instance,
      Lazy<NotificationDisplayer> notificationDisplayer) {
    instance.notificationDisplayer = notificationDisplayer;
  }

  /**
   * Stores the PushNotificationsManager wrapper; the manager itself is built only on the
   * activity's first get().
   */
  @InjectedFieldSignature("mobi.garlavel.notifications.fullscreen.BaseFullscreenNotificationActivity.pushNotificationsManager")
  public static void injectPushNotificationsManager(BaseFullscreenNotificationActivity instance,
      Lazy<PushNotificationsManager> pushNotificationsManager) {
    instance.pushNotificationsManager = pushNotificationsManager;
  }

  /**
   * Writes pushRegisterManager through the same direct assignment as the other setters, so a null
   * instance throws NullPointerException here.
   */
  @InjectedFieldSignature("mobi.garlavel.notifications.fullscreen.BaseFullscreenNotificationActivity.pushRegisterManager")
  public static void injectPushRegisterManager(BaseFullscreenNotificationActivity instance,
      Lazy<PushRegisterManager> pushRegisterManager) {
    instance.pushRegisterManager = pushRegisterManager;
  }
}
