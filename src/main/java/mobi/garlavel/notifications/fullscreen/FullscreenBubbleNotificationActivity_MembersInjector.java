/*
 * Fills the dependency fields of a FullscreenBubbleNotificationActivity, which carries the fifteen
 * fields of BaseFullscreenNotificationActivity plus its own applicationController. It stores
 * sixteen providers, and injectMembers wraps each one in a DoubleCheck lazy holder. Six of these
 * are written through GarlaVelActivity_MembersInjector, nine through the base notification
 * injector's static setters, and the last through this class's own setter. No dependency is
 * created during injection; each is built on the activity's first get() of the matching field.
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
import mobi.garlavel.app.controllers.ApplicationController;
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
public final class FullscreenBubbleNotificationActivity_MembersInjector implements MembersInjector<FullscreenBubbleNotificationActivity> {
  /**
   * The first fifteen providers match the base notification injector's in type and order;
   * applicationControllerProvider is the only addition.
   */
  private final Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider;

  private final Provider<RxActivityResultManager> rxActivityResultManagerProvider;

  private final Provider<CaptchaRequester> captchaRequesterProvider;

  /**
   * A Provider whose get() yields a SocialTokenProvider; the field name has no Provider suffix of
   * its own.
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
   * Feeds the one field declared on the bubble activity itself, and is the last constructor and
   * create parameter.
   */
  private final Provider<ApplicationController> applicationControllerProvider;

  /**
   * Only assigns fields and calls none of the sixteen providers, so this stays cheap even when the
   * dependencies are costly to build.
   */
  public FullscreenBubbleNotificationActivity_MembersInjector(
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
      Provider<NotificationDisplayer> notificationDisplayerProvider,
      Provider<ApplicationController> applicationControllerProvider) {
    // The order of these assignments is irrelevant; each provider goes to the field of matching
    // type.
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
    this.applicationControllerProvider = applicationControllerProvider;
  }

  /**
   * Static entry point with the same sixteen parameters, in the same order as the constructor,
   * returned as the MembersInjector interface.
   */
  public static MembersInjector<FullscreenBubbleNotificationActivity> create(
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
      Provider<NotificationDisplayer> notificationDisplayerProvider,
      Provider<ApplicationController> applicationControllerProvider) {
    // Passes the arguments straight through; every parameter type is distinct, so a misplaced
    // argument is a compile error.
    return new FullscreenBubbleNotificationActivity_MembersInjector(activityViewStatesHolderProvider, rxActivityResultManagerProvider, captchaRequesterProvider, socialTokenProvider, banPopupControllerProvider, keyguardManagerProvider, notificationBadgeCriterionProvider, innerEventsTrackerProvider, appFeaturesHelperProvider, audioControllerProvider, pushRegisterManagerProvider, pushNotificationsManagerProvider, appOpenSourceControllerProvider, innerAnalyticsHelperProvider, notificationDisplayerProvider, applicationControllerProvider);
  }

  /**
   * Sets sixteen fields. It calls the base injector's setters one by one instead of that
   * injector's injectMembers, so a field added to
   * BaseFullscreenNotificationActivity_MembersInjector is not set here until a matching line is
   * added.
   */
  @Override
  public void injectMembers(FullscreenBubbleNotificationActivity instance) {
    // Each DoubleCheck.lazy call makes a fresh wrapper that calls its provider at most once and
    // then keeps the result, so two bubble activities injected by this object never share a
    // wrapper.
    GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(instance, DoubleCheck.lazy(activityViewStatesHolderProvider));
    GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(instance, DoubleCheck.lazy(rxActivityResultManagerProvider));
    GarlaVelActivity_MembersInjector.injectCaptchaRequester(instance, DoubleCheck.lazy(captchaRequesterProvider));
    GarlaVelActivity_MembersInjector.injectSocialTokenProvider(instance, DoubleCheck.lazy(socialTokenProvider));
    GarlaVelActivity_MembersInjector.injectBanPopupController(instance, DoubleCheck.lazy(banPopupControllerProvider));
    // KeyguardManager is one of the six GarlaVelActivity-level fields, so its setter lives on that
    // injector even for this activity.
    GarlaVelActivity_MembersInjector.injectKeyguardManager(instance, DoubleCheck.lazy(keyguardManagerProvider));
    // These setters take a BaseFullscreenNotificationActivity, and passing instance compiles only
    // because the bubble activity is one.
    BaseFullscreenNotificationActivity_MembersInjector.injectNotificationBadgeCriterion(instance, DoubleCheck.lazy(notificationBadgeCriterionProvider));
    BaseFullscreenNotificationActivity_MembersInjector.injectInnerEventsTracker(instance, DoubleCheck.lazy(innerEventsTrackerProvider));
    BaseFullscreenNotificationActivity_MembersInjector.injectAppFeaturesHelper(instance, DoubleCheck.lazy(appFeaturesHelperProvider));
    BaseFullscreenNotificationActivity_MembersInjector.injectAudioController(instance, DoubleCheck.lazy(audioControllerProvider));
    BaseFullscreenNotificationActivity_MembersInjector.injectPushRegisterManager(instance, DoubleCheck.lazy(pushRegisterManagerProvider));
    // Uses the same PushNotificationsManager provider type as the base activity; the manager is
    // built only when this activity first asks for it.
    BaseFullscreenNotificationActivity_MembersInjector.injectPushNotificationsManager(instance, DoubleCheck.lazy(pushNotificationsManagerProvider));
    BaseFullscreenNotificationActivity_MembersInjector.injectAppOpenSourceController(instance, DoubleCheck.lazy(appOpenSourceControllerProvider));
    BaseFullscreenNotificationActivity_MembersInjector.injectInnerAnalyticsHelper(instance, DoubleCheck.lazy(innerAnalyticsHelperProvider));
    // Last of the inherited fields; the nine lines from the badge criterion on follow the same
    // sequence as the base injector's injectMembers.
    BaseFullscreenNotificationActivity_MembersInjector.injectNotificationDisplayer(instance, DoubleCheck.lazy(notificationDisplayerProvider));
    // The only setter defined in this class, since applicationController exists only on the bubble
    // activity.
    injectApplicationController(instance, DoubleCheck.lazy(applicationControllerProvider));
  }

  /**
   * Assigns the field directly with no null check, so applicationController must be visible within
   * this package and not final. A null Lazy fails only when the activity first uses it.
   */
  @InjectedFieldSignature("mobi.garlavel.notifications.fullscreen.FullscreenBubbleNotificationActivity.applicationController")
  public static void injectApplicationController(FullscreenBubbleNotificationActivity instance,
      Lazy<ApplicationController> applicationController) {
    instance.applicationController = applicationController;
  }
}
