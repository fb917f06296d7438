/*
 * Fills the injected fields of a SupportActivity from seven providers kept since construction. Six
 * of them are not resolved during injection. Each is wrapped by DoubleCheck.lazy and handed to a
 * static helper on GarlaVelActivity_MembersInjector, so its object is obtained only when the
 * activity first calls get on that Lazy. The seventh, the DefaultFragmentFactory, is resolved at
 * once and written straight into the activity's fragmentFactory field. The constructor and create
 * are interchangeable, and both only store the providers for later injectMembers calls.
 */
package mobi.garlavel.support;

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
import mobi.garlavel.captcha.presentation.view.CaptchaRequester;
import mobi.garlavel.core.navigation.DefaultFragmentFactory;

@QualifierMetadata
@DaggerGenerated
public final class SupportActivity_MembersInjector implements MembersInjector<SupportActivity> {
  /**
   * Each provider is kept for the injector's lifetime and used again on every injectMembers call,
   * so one injector can serve many activity instances.
   */
  private final Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider;

  private final Provider<RxActivityResultManager> rxActivityResultManagerProvider;

  private final Provider<CaptchaRequester> captchaRequesterProvider;

  private final Provider<SocialTokenProvider> socialTokenProvider;

  private final Provider<BanPopupController> banPopupControllerProvider;

  private final Provider<KeyguardManager> keyguardManagerProvider;

  private final Provider<DefaultFragmentFactory> defaultFragmentFactoryProvider;

  public SupportActivity_MembersInjector(Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<CaptchaRequester> captchaRequesterProvider,
      Provider<SocialTokenProvider> socialTokenProvider,
      Provider<BanPopupController> banPopupControllerProvider,
      Provider<KeyguardManager> keyguardManagerProvider,
      Provider<DefaultFragmentFactory> defaultFragmentFactoryProvider) {
    this.activityViewStatesHolderProvider = activityViewStatesHolderProvider;
    this.rxActivityResultManagerProvider = rxActivityResultManagerProvider;
    this.captchaRequesterProvider = captchaRequesterProvider;
    this.socialTokenProvider = socialTokenProvider;
    this.banPopupControllerProvider = banPopupControllerProvider;
    this.keyguardManagerProvider = keyguardManagerProvider;
    this.defaultFragmentFactoryProvider = defaultFragmentFactoryProvider;
  }

  /**
   * Parameters are positional and are passed to the constructor unchanged in the same order.
   */
  public static MembersInjector<SupportActivity> create(
      Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<CaptchaRequester> captchaRequesterProvider,
      Provider<SocialTokenProvider> socialTokenProvider,
      Provider<BanPopupController> banPopupControllerProvider,
      Provider<KeyguardManager> keyguardManagerProvider,
      Provider<DefaultFragmentFactory> defaultFragmentFactoryProvider) {
    return new SupportActivity_MembersInjector(activityViewStatesHolderProvider, rxActivityResultManagerProvider, captchaRequesterProvider, socialTokenProvider, banPopupControllerProvider, keyguardManagerProvider, defaultFragmentFactoryProvider);
  }

  @Override
  public void injectMembers(SupportActivity instance) {
    // DoubleCheck.lazy builds a new Lazy on each call, so each activity instance gets its own
    // memoized wrapper. The wrapped provider's get runs at most once per wrapper, on first use,
    // even if several threads ask at the same time.
    GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(instance, DoubleCheck.lazy(activityViewStatesHolderProvider));
    GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(instance, DoubleCheck.lazy(rxActivityResultManagerProvider));
    GarlaVelActivity_MembersInjector.injectCaptchaRequester(instance, DoubleCheck.lazy(captchaRequesterProvider));
    GarlaVelActivity_MembersInjector.injectSocialTokenProvider(instance, DoubleCheck.lazy(socialTokenProvider));
    GarlaVelActivity_MembersInjector.injectBanPopupController(instance, DoubleCheck.lazy(banPopupControllerProvider));
    GarlaVelActivity_MembersInjector.injectKeyguardManager(instance, DoubleCheck.lazy(keyguardManagerProvider));
    // Unlike the six lazy fields above, this provider's get runs now. A failure to build the
    // fragment factory therefore surfaces during injection, after the lazy fields are already set.
    injectFragmentFactory(instance, defaultFragmentFactoryProvider.get());
  }

  /**
   * This is a direct field write, so fragmentFactory must be visible from this package. The
   * annotation records the target field's full name as text.
   */
  @InjectedFieldSignature("mobi.garlavel.support.SupportActivity.fragmentFactory")
  public static void injectFragmentFactory(SupportActivity instance,
      DefaultFragmentFactory fragmentFactory) {
    instance.fragmentFactory = fragmentFactory;
  }
}
