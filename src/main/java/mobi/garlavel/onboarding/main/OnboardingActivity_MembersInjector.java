/*
 * Fills the dependency fields of an OnboardingActivity instance from eight providers held since
 * construction. injectMembers first passes six base-activity dependencies to
 * GarlaVelActivity_MembersInjector, each wrapped with DoubleCheck.lazy so its provider runs only
 * when the activity first asks for that value. It then resolves the last two providers at once and
 * writes the results straight into the activity's own fields. One injector can fill any number of
 * activities, and each call reads the providers afresh.
 */
package mobi.garlavel.onboarding.main;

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

@DaggerGenerated
@QualifierMetadata
public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
  /**
   * Each field keeps a provider rather than a value, so nothing is built until injectMembers runs.
   */
  private final Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider;

  private final Provider<RxActivityResultManager> rxActivityResultManagerProvider;

  private final Provider<CaptchaRequester> captchaRequesterProvider;

  private final Provider<SocialTokenProvider> socialTokenProviderProvider;

  private final Provider<BanPopupController> banPopupControllerProvider;

  private final Provider<KeyguardManager> keyguardManagerProvider;

  private final Provider<OnboardingController> onboardingControllerProvider;

  private final Provider<DefaultFragmentFactory> fragmentFactoryProvider;

  /**
   * Only stores the eight providers and calls none of them, so creating the injector causes no
   * work in the dependency graph.
   */
  public OnboardingActivity_MembersInjector(
      Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<CaptchaRequester> captchaRequesterProvider,
      Provider<SocialTokenProvider> socialTokenProviderProvider,
      Provider<BanPopupController> banPopupControllerProvider,
      Provider<KeyguardManager> keyguardManagerProvider,
      Provider<OnboardingController> onboardingControllerProvider,
      Provider<DefaultFragmentFactory> fragmentFactoryProvider) {
    this.activityViewStatesHolderProvider = activityViewStatesHolderProvider;
    this.rxActivityResultManagerProvider = rxActivityResultManagerProvider;
    this.captchaRequesterProvider = captchaRequesterProvider;
    this.socialTokenProviderProvider = socialTokenProviderProvider;
    this.banPopupControllerProvider = banPopupControllerProvider;
    this.keyguardManagerProvider = keyguardManagerProvider;
    this.onboardingControllerProvider = onboardingControllerProvider;
    this.fragmentFactoryProvider = fragmentFactoryProvider;
  }

  /**
   * Static counterpart to the constructor with the same parameter order; every call returns a
   * distinct injector holding the given providers.
   */
  public static MembersInjector<OnboardingActivity> create(
      Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<CaptchaRequester> captchaRequesterProvider,
      Provider<SocialTokenProvider> socialTokenProviderProvider,
      Provider<BanPopupController> banPopupControllerProvider,
      Provider<KeyguardManager> keyguardManagerProvider,
      Provider<OnboardingController> onboardingControllerProvider,
      Provider<DefaultFragmentFactory> fragmentFactoryProvider) {
    return new OnboardingActivity_MembersInjector(activityViewStatesHolderProvider, rxActivityResultManagerProvider, captchaRequesterProvider, socialTokenProviderProvider, banPopupControllerProvider, keyguardManagerProvider, onboardingControllerProvider, fragmentFactoryProvider);
  }

  @Override
  public void injectMembers(OnboardingActivity instance) {
    // DoubleCheck.lazy wraps the provider in a Lazy that calls get() on its first request and
    // caches the result. Each of these six dependencies is therefore created no earlier than the
    // activity's first use of it, and at most once per Lazy. Base-class members are set before the
    // activity's own fields below.
    GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(instance, DoubleCheck.lazy(activityViewStatesHolderProvider));
    GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(instance, DoubleCheck.lazy(rxActivityResultManagerProvider));
    GarlaVelActivity_MembersInjector.injectCaptchaRequester(instance, DoubleCheck.lazy(captchaRequesterProvider));
    GarlaVelActivity_MembersInjector.injectSocialTokenProvider(instance, DoubleCheck.lazy(socialTokenProviderProvider));
    GarlaVelActivity_MembersInjector.injectBanPopupController(instance, DoubleCheck.lazy(banPopupControllerProvider));
    GarlaVelActivity_MembersInjector.injectKeyguardManager(instance, DoubleCheck.lazy(keyguardManagerProvider));
    // Unlike the six above, these two are resolved eagerly during injection. If
    // onboardingControllerProvider.get() throws, the exception leaves injectMembers and
    // fragmentFactory is never set.
    injectOnboardingController(instance, onboardingControllerProvider.get());
    injectFragmentFactory(instance, fragmentFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible from this class in the same package;
   * the annotation records the field's full name.
   */
  @InjectedFieldSignature("mobi.garlavel.onboarding.main.OnboardingActivity.onboardingController")
  public static void injectOnboardingController(OnboardingActivity instance,
      OnboardingController onboardingController) {
    instance.onboardingController = onboardingController;
  }

  /**
   * Same direct write for fragmentFactory, which replaces any value the field already holds.
   */
  @InjectedFieldSignature("mobi.garlavel.onboarding.main.OnboardingActivity.fragmentFactory")
  public static void injectFragmentFactory(OnboardingActivity instance,
      DefaultFragmentFactory fragmentFactory) {
    instance.fragmentFactory = fragmentFactory;
  }
}
