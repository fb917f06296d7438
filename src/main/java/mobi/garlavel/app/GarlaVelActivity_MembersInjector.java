/*
 * Fills six fields of a GarlaVelActivity with memoizing Lazy wrappers around the providers it was
 * built with. The constructor or create() only stores the providers, and injectMembers() later
 * wraps each one with DoubleCheck.lazy and hands it to a static setter that assigns the matching
 * activity field. Each Lazy caches the object from its first get(), so one activity keeps that
 * object from then on, while a second activity injected separately gets a fresh Lazy of its own.
 * Whether both activities end up with the same object depends on each provider's own scope, which
 * this class does not decide.
 */
package mobi.garlavel.app;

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

import mobi.garlavel.arch.view.state.activity.ActivityViewStatesHolderImpl;
import mobi.garlavel.bans.user.BanPopupController;
import mobi.garlavel.captcha.presentation.view.CaptchaRequester;

/**
 * Dagger-generated injector for GarlaVelActivity. Every field receives a Lazy, so none of these
 * dependencies is built during injection; each is created on the activity's first get().
 */
@DaggerGenerated
@QualifierMetadata
public final class GarlaVelActivity_MembersInjector implements MembersInjector<GarlaVelActivity> {
  /**
   * The providers are kept unwrapped, so the injector caches nothing itself; all caching lives in
   * the Lazy objects it creates during each injection.
   */
  private final Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider;

  private final Provider<RxActivityResultManager> rxActivityResultManagerProvider;

  private final Provider<CaptchaRequester> captchaRequesterProvider;

  private final Provider<SocialTokenProvider> socialTokenProviderProvider;

  private final Provider<BanPopupController> banPopupControllerProvider;

  private final Provider<KeyguardManager> keyguardManagerProvider;

  /**
   * The constructor only stores the arguments and calls get() on none of them, so no dependency is
   * built when the injector is constructed.
   */
  public GarlaVelActivity_MembersInjector(
      Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<CaptchaRequester> captchaRequesterProvider,
      Provider<SocialTokenProvider> socialTokenProviderProvider,
      Provider<BanPopupController> banPopupControllerProvider,
      Provider<KeyguardManager> keyguardManagerProvider) {
    this.activityViewStatesHolderProvider = activityViewStatesHolderProvider;
    this.rxActivityResultManagerProvider = rxActivityResultManagerProvider;
    this.captchaRequesterProvider = captchaRequesterProvider;
    this.socialTokenProviderProvider = socialTokenProviderProvider;
    this.banPopupControllerProvider = banPopupControllerProvider;
    this.keyguardManagerProvider = keyguardManagerProvider;
  }

  /**
   * Does the same as the constructor but returns the result typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<GarlaVelActivity> create(
      Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<CaptchaRequester> captchaRequesterProvider,
      Provider<SocialTokenProvider> socialTokenProviderProvider,
      Provider<BanPopupController> banPopupControllerProvider,
      Provider<KeyguardManager> keyguardManagerProvider) {
    return new GarlaVelActivity_MembersInjector(activityViewStatesHolderProvider, rxActivityResultManagerProvider, captchaRequesterProvider, socialTokenProviderProvider, banPopupControllerProvider, keyguardManagerProvider);
  }

  @Override
  public void injectMembers(GarlaVelActivity instance) {
    // Each provider is wrapped anew on every call, so every activity instance gets its own Lazy
    // objects. Calling injectMembers twice on one activity replaces all six fields and drops
    // whatever the earlier Lazy objects had cached.
    injectActivityViewStatesHolderLazy(instance, DoubleCheck.lazy(activityViewStatesHolderProvider));
    injectRxActivityResultManagerLazy(instance, DoubleCheck.lazy(rxActivityResultManagerProvider));
    // The captchaRequester, socialTokenProvider, banPopupController and keyguardManager fields
    // also receive Lazy values even though their names lack the Lazy suffix, so code that reads
    // them must call get().
    injectCaptchaRequester(instance, DoubleCheck.lazy(captchaRequesterProvider));
    injectSocialTokenProvider(instance, DoubleCheck.lazy(socialTokenProviderProvider));
    injectBanPopupController(instance, DoubleCheck.lazy(banPopupControllerProvider));
    injectKeyguardManager(instance, DoubleCheck.lazy(keyguardManagerProvider));
  }

  /**
   * The signature string must match the field name in GarlaVelActivity. Renaming or retyping that
   * field requires regenerating this class.
   */
  @InjectedFieldSignature("mobi.garlavel.app.GarlaVelActivity.activityViewStatesHolderLazy")
  public static void injectActivityViewStatesHolderLazy(GarlaVelActivity instance,
      Lazy<ActivityViewStatesHolderImpl> activityViewStatesHolderLazy) {
    instance.activityViewStatesHolderLazy = activityViewStatesHolderLazy;
  }

  @InjectedFieldSignature("mobi.garlavel.app.GarlaVelActivity.rxActivityResultManagerLazy")
  public static void injectRxActivityResultManagerLazy(GarlaVelActivity instance,
      Lazy<RxActivityResultManager> rxActivityResultManagerLazy) {
    instance.rxActivityResultManagerLazy = rxActivityResultManagerLazy;
  }

  /**
   * Like the other setters, this one assigns the field directly from the same package, so the
   * field cannot be private. No null check is made, so a null argument is stored as given.
   */
  @InjectedFieldSignature("mobi.garlavel.app.GarlaVelActivity.captchaRequester")
  public static void injectCaptchaRequester(GarlaVelActivity instance,
      Lazy<CaptchaRequester> captchaRequester) {
    instance.captchaRequester = captchaRequester;
  }

  @InjectedFieldSignature("mobi.garlavel.app.GarlaVelActivity.socialTokenProvider")
  public static void injectSocialTokenProvider(GarlaVelActivity instance,
      Lazy<SocialTokenProvider> socialTokenProvider) {
    instance.socialTokenProvider = socialTokenProvider;
  }

  @InjectedFieldSignature("mobi.garlavel.app.GarlaVelActivity.banPopupController")
  public static void injectBanPopupController(GarlaVelActivity instance,
      Lazy<BanPopupController> banPopupController) {
    instance.banPopupController = banPopupController;
  }

  @InjectedFieldSignature("mobi.garlavel.app.GarlaVelActivity.keyguardManager")
  public static void injectKeyguardManager(GarlaVelActivity instance,
      Lazy<KeyguardManager> keyguardManager) {
    instance.keyguardManager = keyguardManager;
  }
}
