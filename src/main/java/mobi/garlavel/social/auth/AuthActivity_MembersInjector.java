/*
 * Sets an AuthActivity's injected fields. Six of the eight fields belong to a base activity class
 * and are passed in as Lazy wrappers, so their objects are not created during injection. The two
 * fields that AuthActivity declares itself are resolved at once with provider get() calls. Each
 * injectMembers call wraps the providers in new Lazy instances, so memoized values are not shared
 * between activities.
 */
package mobi.garlavel.social.auth;

import android.app.KeyguardManager;

import co.milavia.auth.social.token.SocialTokenProvider;
import co.milavia.bricks.rx.RxActivityResultManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.app.GarlaVelActivity_MembersInjector;
import mobi.garlavel.arch.view.state.activity.ActivityViewStatesHolderImpl;
import mobi.garlavel.bans.user.BanPopupController;
import mobi.garlavel.captcha.presentation.view.CaptchaRequester;
import navigation.commands.MainCoordinator;

@QualifierMetadata
@DaggerGenerated
public final class AuthActivity_MembersInjector implements MembersInjector<AuthActivity> {
  private final Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider;

  private final Provider<RxActivityResultManager> rxActivityResultManagerProvider;

  private final Provider<CaptchaRequester> captchaRequesterProvider;

  private final Provider<SocialTokenProvider> socialTokenProvider;

  private final Provider<BanPopupController> banPopupControllerProvider;

  private final Provider<KeyguardManager> keyguardManagerProvider;

  /**
   * The field is named rootNavigationController, but its type is MainCoordinator.
   */
  private final Provider<MainCoordinator> rootNavigationControllerProvider;

  private final Provider<InnerAnalytic> innerAnalyticProvider;

  public AuthActivity_MembersInjector(
      Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<CaptchaRequester> captchaRequesterProvider,
      Provider<SocialTokenProvider> socialTokenProvider,
      Provider<BanPopupController> banPopupControllerProvider,
      Provider<KeyguardManager> keyguardManagerProvider,
      Provider<MainCoordinator> rootNavigationControllerProvider,
      Provider<InnerAnalytic> innerAnalyticProvider) {
    // Only the providers are stored, and nothing is created until injectMembers runs.
    this.activityViewStatesHolderProvider = activityViewStatesHolderProvider;
    this.rxActivityResultManagerProvider = rxActivityResultManagerProvider;
    this.captchaRequesterProvider = captchaRequesterProvider;
    this.socialTokenProvider = socialTokenProvider;
    this.banPopupControllerProvider = banPopupControllerProvider;
    this.keyguardManagerProvider = keyguardManagerProvider;
    this.rootNavigationControllerProvider = rootNavigationControllerProvider;
    this.innerAnalyticProvider = innerAnalyticProvider;
  }

  public static MembersInjector<AuthActivity> create(
      Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<CaptchaRequester> captchaRequesterProvider,
      Provider<SocialTokenProvider> socialTokenProvider,
      Provider<BanPopupController> banPopupControllerProvider,
      Provider<KeyguardManager> keyguardManagerProvider,
      Provider<MainCoordinator> rootNavigationControllerProvider,
      Provider<InnerAnalytic> innerAnalyticProvider) {
    return new AuthActivity_MembersInjector(activityViewStatesHolderProvider, rxActivityResultManagerProvider, captchaRequesterProvider, socialTokenProvider, banPopupControllerProvider, keyguardManagerProvider, rootNavigationControllerProvider, innerAnalyticProvider);
  }

  @Override
  public void injectMembers(AuthActivity instance) {
    // DoubleCheck.lazy returns a Lazy that calls the provider on its first get() and then returns
    // that same value each time after.
    GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(instance, DoubleCheck.lazy(activityViewStatesHolderProvider));
    GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(instance, DoubleCheck.lazy(rxActivityResultManagerProvider));
    GarlaVelActivity_MembersInjector.injectCaptchaRequester(instance, DoubleCheck.lazy(captchaRequesterProvider));
    GarlaVelActivity_MembersInjector.injectSocialTokenProvider(instance, DoubleCheck.lazy(socialTokenProvider));
    GarlaVelActivity_MembersInjector.injectBanPopupController(instance, DoubleCheck.lazy(banPopupControllerProvider));
    GarlaVelActivity_MembersInjector.injectKeyguardManager(instance, DoubleCheck.lazy(keyguardManagerProvider));
    // These two are resolved at once, unlike the lazy base class fields above, so any failure in
    // creating them happens during injection.
    injectRootNavigationController(instance, rootNavigationControllerProvider.get());
    injectInnerAnalytic(instance, innerAnalyticProvider.get());
  }

  @InjectedFieldSignature("mobi.garlavel.social.auth.AuthActivity.innerAnalytic")
  public static void injectInnerAnalytic(AuthActivity instance, InnerAnalytic innerAnalytic) {
    instance.innerAnalytic = innerAnalytic;
  }

  @InjectedFieldSignature("mobi.garlavel.social.auth.AuthActivity.rootNavigationController")
  public static void injectRootNavigationController(AuthActivity instance,
      MainCoordinator rootNavigationController) {
    instance.rootNavigationController = rootNavigationController;
  }
}
