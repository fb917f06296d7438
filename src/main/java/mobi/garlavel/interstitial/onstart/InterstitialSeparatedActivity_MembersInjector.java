/*
 * Injects an InterstitialSeparatedActivity's fields from seven providers. Six of them are wrapped
 * by DoubleCheck.lazy and handed to the GarlaVelActivity base injector, so those base-class
 * dependencies are created only when the activity first asks for them and are then reused. The
 * activity's own fragmentFactory is set with an immediate provider call, so that object exists as
 * soon as injection returns. The injector keeps no per-activity state and can be applied to many
 * activity instances.
 */
package mobi.garlavel.interstitial.onstart;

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

/**
 * Fills the activity's injected fields. Fields declared on the GarlaVelActivity base are set through
 * that class's injector first, then the activity's own fragmentFactory.
 */
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InterstitialSeparatedActivity_MembersInjector implements MembersInjector<InterstitialSeparatedActivity> {
  // The first six providers serve fields declared on the base activity; only
  // fragmentFactoryProvider targets a field of this class.
  private final Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider;

  private final Provider<RxActivityResultManager> rxActivityResultManagerProvider;

  private final Provider<CaptchaRequester> captchaRequesterProvider;

  private final Provider<SocialTokenProvider> socialTokenProvider;

  private final Provider<BanPopupController> banPopupControllerProvider;

  private final Provider<KeyguardManager> keyguardManagerProvider;

  private final Provider<DefaultFragmentFactory> fragmentFactoryProvider;

  // All seven providers are stored unchanged; none of them is called until injectMembers runs.
  public InterstitialSeparatedActivity_MembersInjector(
      Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<CaptchaRequester> captchaRequesterProvider,
      Provider<SocialTokenProvider> socialTokenProvider,
      Provider<BanPopupController> banPopupControllerProvider,
      Provider<KeyguardManager> keyguardManagerProvider,
      Provider<DefaultFragmentFactory> fragmentFactoryProvider) {
    this.activityViewStatesHolderProvider = activityViewStatesHolderProvider;
    this.rxActivityResultManagerProvider = rxActivityResultManagerProvider;
    this.captchaRequesterProvider = captchaRequesterProvider;
    this.socialTokenProvider = socialTokenProvider;
    this.banPopupControllerProvider = banPopupControllerProvider;
    this.keyguardManagerProvider = keyguardManagerProvider;
    this.fragmentFactoryProvider = fragmentFactoryProvider;
  }

  public static MembersInjector<InterstitialSeparatedActivity> create(
      javax.inject.Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider,
      javax.inject.Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      javax.inject.Provider<CaptchaRequester> captchaRequesterProvider,
      javax.inject.Provider<SocialTokenProvider> socialTokenProvider,
      javax.inject.Provider<BanPopupController> banPopupControllerProvider,
      javax.inject.Provider<KeyguardManager> keyguardManagerProvider,
      javax.inject.Provider<DefaultFragmentFactory> fragmentFactoryProvider) {
    return new InterstitialSeparatedActivity_MembersInjector(activityViewStatesHolderProvider, rxActivityResultManagerProvider, captchaRequesterProvider, socialTokenProvider, banPopupControllerProvider, keyguardManagerProvider, fragmentFactoryProvider);
  }

  @Override
  public void injectMembers(InterstitialSeparatedActivity instance) {
    // DoubleCheck.lazy wraps each provider in a Lazy that calls get() once on first use and caches
    // the result, so the base activity builds none of these dependencies until it needs them.
    GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(instance, DoubleCheck.lazy(activityViewStatesHolderProvider));
    GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(instance, DoubleCheck.lazy(rxActivityResultManagerProvider));
    // Each Lazy is created anew per injectMembers call, so two activity instances get separate
    // caches even when the underlying provider is unscoped.
    GarlaVelActivity_MembersInjector.injectCaptchaRequester(instance, DoubleCheck.lazy(captchaRequesterProvider));
    GarlaVelActivity_MembersInjector.injectSocialTokenProvider(instance, DoubleCheck.lazy(socialTokenProvider));
    GarlaVelActivity_MembersInjector.injectBanPopupController(instance, DoubleCheck.lazy(banPopupControllerProvider));
    GarlaVelActivity_MembersInjector.injectKeyguardManager(instance, DoubleCheck.lazy(keyguardManagerProvider));
    // Resolved eagerly, unlike the base fields, so the field holds a real DefaultFragmentFactory
    // as soon as injection returns and before any code in the activity reads it.
    injectFragmentFactory(instance, fragmentFactoryProvider.get());
  }

  // The signature annotation names the field this method writes; that field must be non-private
  // for the direct assignment below to compile from this class.
  @InjectedFieldSignature("mobi.garlavel.interstitial.onstart.InterstitialSeparatedActivity.fragmentFactory")
  public static void injectFragmentFactory(InterstitialSeparatedActivity instance,
      DefaultFragmentFactory fragmentFactory) {
    instance.fragmentFactory = fragmentFactory;
  }
}
