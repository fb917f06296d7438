/*
 * Injects a DialogCaptchaActivity's fields from seven providers. Six dependencies belong to its
 * GarlaVel activity base and are handed to that base's injector as Lazy wrappers, so those objects
 * are resolved only when first used. The captcha delegate, declared on the activity itself, is
 * resolved right away. The injector holds only providers, so one instance can serve many
 * activities.
 */
package mobi.garlavel.captcha.presentation.activity;

import android.app.KeyguardManager;

import co.milavia.auth.social.token.SocialTokenProvider;
import co.milavia.bricks.rx.RxActivityResultManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.GarlaVelActivity_MembersInjector;
import mobi.garlavel.arch.view.state.activity.ActivityViewStatesHolderImpl;
import mobi.garlavel.bans.user.BanPopupController;
import mobi.garlavel.captcha.presentation.view.CaptchaDelegate;
import mobi.garlavel.captcha.presentation.view.CaptchaRequester;

@QualifierMetadata
@DaggerGenerated
public final class DialogCaptchaActivity_MembersInjector implements MembersInjector<DialogCaptchaActivity> {
  /**
   * Providers for the six base-class dependencies; each injectMembers call wraps them in new Lazy
   * objects, so memoized values are per activity, not shared across activities.
   */
  private final Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider;

  private final Provider<RxActivityResultManager> rxActivityResultManagerProvider;

  private final Provider<CaptchaRequester> captchaRequesterProvider;

  private final Provider<SocialTokenProvider> socialTokenProviderProvider;

  private final Provider<BanPopupController> banPopupControllerProvider;

  private final Provider<KeyguardManager> keyguardManagerProvider;

  /**
   * The only provider consumed eagerly, during injection.
   */
  private final Provider<CaptchaDelegate> captchaDelegateProvider;

  public DialogCaptchaActivity_MembersInjector(
      Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<CaptchaRequester> captchaRequesterProvider,
      Provider<SocialTokenProvider> socialTokenProviderProvider,
      Provider<BanPopupController> banPopupControllerProvider,
      Provider<KeyguardManager> keyguardManagerProvider,
      Provider<CaptchaDelegate> captchaDelegateProvider) {
    this.activityViewStatesHolderProvider = activityViewStatesHolderProvider;
    this.rxActivityResultManagerProvider = rxActivityResultManagerProvider;
    this.captchaRequesterProvider = captchaRequesterProvider;
    this.socialTokenProviderProvider = socialTokenProviderProvider;
    this.banPopupControllerProvider = banPopupControllerProvider;
    this.keyguardManagerProvider = keyguardManagerProvider;
    this.captchaDelegateProvider = captchaDelegateProvider;
  }

  /**
   * Static entry equivalent to the constructor, adding no caching or checks.
   */
  public static MembersInjector<DialogCaptchaActivity> create(
      Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<CaptchaRequester> captchaRequesterProvider,
      Provider<SocialTokenProvider> socialTokenProviderProvider,
      Provider<BanPopupController> banPopupControllerProvider,
      Provider<KeyguardManager> keyguardManagerProvider,
      Provider<CaptchaDelegate> captchaDelegateProvider) {
    return new DialogCaptchaActivity_MembersInjector(activityViewStatesHolderProvider, rxActivityResultManagerProvider, captchaRequesterProvider, socialTokenProviderProvider, banPopupControllerProvider, keyguardManagerProvider, captchaDelegateProvider);
  }

  @Override
  public void injectMembers(DialogCaptchaActivity instance) {
    // Base-class fields are set first and the activity's own field last; each DoubleCheck.lazy
    // delays the provider's get until the activity first reads the value, then returns that same
    // value on later reads.
    GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(instance, DoubleCheck.lazy(activityViewStatesHolderProvider));
    GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(instance, DoubleCheck.lazy(rxActivityResultManagerProvider));
    GarlaVelActivity_MembersInjector.injectCaptchaRequester(instance, DoubleCheck.lazy(captchaRequesterProvider));
    GarlaVelActivity_MembersInjector.injectSocialTokenProvider(instance, DoubleCheck.lazy(socialTokenProviderProvider));
    GarlaVelActivity_MembersInjector.injectBanPopupController(instance, DoubleCheck.lazy(banPopupControllerProvider));
    GarlaVelActivity_MembersInjector.injectKeyguardManager(instance, DoubleCheck.lazy(keyguardManagerProvider));
    // Unlike the others this calls get() now, so a failure building the CaptchaDelegate surfaces
    // during injection rather than on first use.
    injectMCaptchaDelegate(instance, captchaDelegateProvider.get());
  }

  /**
   * The annotation records which field this writes; the plain assignment needs mCaptchaDelegate to
   * be non-private and reachable from this package, and the method can also be called alone to set
   * the field directly.
   */
  @InjectedFieldSignature("mobi.garlavel.captcha.presentation.activity.DialogCaptchaActivity.mCaptchaDelegate")
  public static void injectMCaptchaDelegate(DialogCaptchaActivity instance,
      CaptchaDelegate mCaptchaDelegate) {
    instance.mCaptchaDelegate = mCaptchaDelegate;
  }
}
