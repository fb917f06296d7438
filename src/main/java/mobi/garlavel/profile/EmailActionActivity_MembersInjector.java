/*
 * Fills the injectable fields of an EmailActionActivity. Six dependencies are handed over as lazy
 * wrappers through static helpers of GarlaVelActivity_MembersInjector, so none of them is created
 * until the activity first asks for it. The seventh, a KeyboardController, is read from its
 * provider at injection time and written by this class's own helper. create() stores the seven
 * providers, and injectMembers() does the writing.
 */
package mobi.garlavel.profile;

import android.app.KeyguardManager;

import co.milavia.auth.social.token.SocialTokenProvider;
import co.milavia.bricks.rx.RxActivityResultManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.KeyboardController;
import mobi.garlavel.app.GarlaVelActivity_MembersInjector;
import mobi.garlavel.arch.view.state.activity.ActivityViewStatesHolderImpl;
import mobi.garlavel.bans.user.BanPopupController;
import mobi.garlavel.captcha.presentation.view.CaptchaRequester;

@QualifierMetadata
@DaggerGenerated
public final class EmailActionActivity_MembersInjector implements MembersInjector<EmailActionActivity> {
  /**
   * Stored providers are never invoked during construction, and injectMembers() only wraps the
   * first six rather than calling them.
   */
  private final Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider;

  private final Provider<RxActivityResultManager> rxActivityResultManagerProvider;

  private final Provider<CaptchaRequester> captchaRequesterProvider;

  private final Provider<SocialTokenProvider> socialTokenProviderProvider;

  private final Provider<BanPopupController> banPopupControllerProvider;

  private final Provider<KeyguardManager> keyguardManagerProvider;

  private final Provider<KeyboardController> keyboardControllerProvider;

  public EmailActionActivity_MembersInjector(Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider, Provider<RxActivityResultManager> rxActivityResultManagerProvider, Provider<CaptchaRequester> captchaRequesterProvider, Provider<SocialTokenProvider> socialTokenProviderProvider, Provider<BanPopupController> banPopupControllerProvider, Provider<KeyguardManager> keyguardManagerProvider, Provider<KeyboardController> keyboardControllerProvider) {
    this.activityViewStatesHolderProvider = activityViewStatesHolderProvider;
    this.rxActivityResultManagerProvider = rxActivityResultManagerProvider;
    this.captchaRequesterProvider = captchaRequesterProvider;
    this.socialTokenProviderProvider = socialTokenProviderProvider;
    this.banPopupControllerProvider = banPopupControllerProvider;
    this.keyguardManagerProvider = keyguardManagerProvider;
    this.keyboardControllerProvider = keyboardControllerProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers only see injectMembers().
   */
  public static MembersInjector<EmailActionActivity> create(Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider, Provider<RxActivityResultManager> rxActivityResultManagerProvider, Provider<CaptchaRequester> captchaRequesterProvider, Provider<SocialTokenProvider> socialTokenProviderProvider, Provider<BanPopupController> banPopupControllerProvider, Provider<KeyguardManager> keyguardManagerProvider, Provider<KeyboardController> keyboardControllerProvider) {
    return new EmailActionActivity_MembersInjector(activityViewStatesHolderProvider, rxActivityResultManagerProvider, captchaRequesterProvider, socialTokenProviderProvider, banPopupControllerProvider, keyguardManagerProvider, keyboardControllerProvider);
  }

  /**
   * The assignment writes the keyboardController field directly, so that field has to be reachable
   * from this package.
   */
  @InjectedFieldSignature("mobi.garlavel.profile.EmailActionActivity.mKeyboardController")
  public static void injectMKeyboardController(EmailActionActivity instance, KeyboardController keyboardController) {
    instance.keyboardController = keyboardController;
  }

  /**
   * DoubleCheck.lazy wraps each provider in a Lazy that calls the provider on its first get() and
   * returns that same value afterwards. It locks so that concurrent first calls still yield one
   * instance. A new Lazy is made on every injectMembers() call, so each activity keeps its own
   * cached values.
   */
  @Override
  public void injectMembers(EmailActionActivity instance) {
    // The two helpers whose names end in Lazy take a Lazy, and the other four receive one as well,
    // so all six fields hold wrappers rather than finished objects.
    GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(instance, DoubleCheck.lazy(this.activityViewStatesHolderProvider));
    GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(instance, DoubleCheck.lazy(this.rxActivityResultManagerProvider));
    GarlaVelActivity_MembersInjector.injectCaptchaRequester(instance, DoubleCheck.lazy(this.captchaRequesterProvider));
    GarlaVelActivity_MembersInjector.injectSocialTokenProvider(instance, DoubleCheck.lazy(this.socialTokenProviderProvider));
    GarlaVelActivity_MembersInjector.injectBanPopupController(instance, DoubleCheck.lazy(this.banPopupControllerProvider));
    GarlaVelActivity_MembersInjector.injectKeyguardManager(instance, DoubleCheck.lazy(this.keyguardManagerProvider));
    // Unlike the six above, the keyboard controller is obtained eagerly, so its provider runs
    // during injection.
    injectMKeyboardController(instance, this.keyboardControllerProvider.get());
  }
}
