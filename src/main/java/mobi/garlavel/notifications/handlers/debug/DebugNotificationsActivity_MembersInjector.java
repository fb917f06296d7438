/*
 * Injects an already built DebugNotificationsActivity. Six dependencies inherited from the
 * GarlaVelActivity base go in through that class's static injector methods, each wrapped as a lazy
 * value, and the presenter is then assigned directly. The seven providers are kept from
 * construction and read only inside injectMembers, so one injector can fill any number of activity
 * instances.
 */
package mobi.garlavel.notifications.handlers.debug;

import android.app.KeyguardManager;

import co.milavia.auth.social.token.SocialTokenProvider;
import co.milavia.bricks.rx.RxActivityResultManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.GarlaVelActivity_MembersInjector;
import mobi.garlavel.arch.view.state.activity.ActivityViewStatesHolderImpl;
import mobi.garlavel.bans.user.BanPopupController;
import mobi.garlavel.captcha.presentation.view.CaptchaRequester;

/**
 * Fills the GarlaVelActivity base fields first, then this activity's own presenter. The activity
 * must already exist, since nothing here constructs it.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DebugNotificationsActivity_MembersInjector implements MembersInjector<DebugNotificationsActivity> {
  // The providers from here through keyguardManagerProvider feed the base-class fields, and none
  // of them is called while injection itself runs.
  private final Provider<ActivityViewStatesHolderImpl> viewStatesHolderProvider;

  private final Provider<RxActivityResultManager> activityResultManagerProvider;

  private final Provider<CaptchaRequester> captchaRequesterProvider;

  private final Provider<SocialTokenProvider> socialTokenProvider;

  private final Provider<BanPopupController> banPopupControllerProvider;

  private final Provider<KeyguardManager> keyguardManagerProvider;

  // The only provider that is resolved eagerly during injection.
  private final Provider<DebugNotificationsPresenter> presenterProvider;

  public DebugNotificationsActivity_MembersInjector(
      Provider<ActivityViewStatesHolderImpl> viewStatesHolderProvider,
      Provider<RxActivityResultManager> activityResultManagerProvider,
      Provider<CaptchaRequester> captchaRequesterProvider,
      Provider<SocialTokenProvider> socialTokenProvider,
      Provider<BanPopupController> banPopupControllerProvider,
      Provider<KeyguardManager> keyguardManagerProvider,
      Provider<DebugNotificationsPresenter> presenterProvider) {
    this.viewStatesHolderProvider = viewStatesHolderProvider;
    this.activityResultManagerProvider = activityResultManagerProvider;
    this.captchaRequesterProvider = captchaRequesterProvider;
    this.socialTokenProvider = socialTokenProvider;
    this.banPopupControllerProvider = banPopupControllerProvider;
    this.keyguardManagerProvider = keyguardManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  // Returns the injector typed as MembersInjector; the parameters are positional and go to the
  // constructor in the same order.
  public static MembersInjector<DebugNotificationsActivity> create(
      Provider<ActivityViewStatesHolderImpl> viewStatesHolderProvider,
      Provider<RxActivityResultManager> activityResultManagerProvider,
      Provider<CaptchaRequester> captchaRequesterProvider,
      Provider<SocialTokenProvider> socialTokenProvider,
      Provider<BanPopupController> banPopupControllerProvider,
      Provider<KeyguardManager> keyguardManagerProvider,
      Provider<DebugNotificationsPresenter> presenterProvider) {
    return new DebugNotificationsActivity_MembersInjector(viewStatesHolderProvider, activityResultManagerProvider, captchaRequesterProvider, socialTokenProvider, banPopupControllerProvider, keyguardManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DebugNotificationsActivity instance) {
    // DoubleCheck.lazy wraps each provider in a Lazy that calls the provider on its first get()
    // and returns that same object afterwards. For example, the KeyguardManager is obtained only
    // when the activity first asks for it, and at most once per injected activity, because each
    // injectMembers call creates fresh Lazy wrappers.
    GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(instance, dagger.internal.DoubleCheck.lazy(viewStatesHolderProvider));
    GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(instance, dagger.internal.DoubleCheck.lazy(activityResultManagerProvider));
    GarlaVelActivity_MembersInjector.injectCaptchaRequester(instance, dagger.internal.DoubleCheck.lazy(captchaRequesterProvider));
    GarlaVelActivity_MembersInjector.injectSocialTokenProvider(instance, dagger.internal.DoubleCheck.lazy(socialTokenProvider));
    GarlaVelActivity_MembersInjector.injectBanPopupController(instance, dagger.internal.DoubleCheck.lazy(banPopupControllerProvider));
    GarlaVelActivity_MembersInjector.injectKeyguardManager(instance, dagger.internal.DoubleCheck.lazy(keyguardManagerProvider));
    // Unlike the base fields, the presenter is built now, so a failure in constructing it surfaces
    // during injection rather than on first use.
    injectPresenter(instance, presenterProvider.get());
  }

  // Assigns the field directly, so DebugNotificationsActivity.presenter must be visible from this
  // package; it is public and static so it can be called without an injector instance.
  @InjectedFieldSignature("mobi.garlavel.notifications.handlers.debug.DebugNotificationsActivity.presenter")
  public static void injectPresenter(DebugNotificationsActivity instance,
      DebugNotificationsPresenter presenter) {
    instance.presenter = presenter;
  }
}
