/*
 * Fills the injected fields of a WizardActivity from eight providers. injectMembers wraps six of
 * them in DoubleCheck.lazy and hands them to the static setters of
 * GarlaVelActivity_MembersInjector. It then sets the activity's own activityResultManager and
 * rootNavigationController with objects fetched at once. The lazily wrapped dependencies are not
 * built during injection; each is created on the first get() of its Lazy and then reused by that
 * Lazy.
 */
package mobi.garlavel.profile.wizard;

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
import mobi.garlavel.gallery.items.ActivityResultManager;
import mobi.garlavel.main.menu.navigation.RootNavigationController;

@QualifierMetadata
@DaggerGenerated
public final class WizardActivity_MembersInjector implements MembersInjector<WizardActivity> {
  /**
   * The first six providers feed GarlaVelActivity_MembersInjector's setters as Lazy values; only
   * the last two feed fields set by this class.
   */
  private final Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider;

  private final Provider<RxActivityResultManager> rxActivityResultManagerProvider;

  private final Provider<CaptchaRequester> captchaRequesterProvider;

  private final Provider<SocialTokenProvider> socialTokenProviderProvider;

  private final Provider<BanPopupController> banPopupControllerProvider;

  private final Provider<KeyguardManager> keyguardManagerProvider;

  private final Provider<ActivityResultManager> activityResultManagerProvider;

  private final Provider<RootNavigationController> rootNavigationControllerProvider;

  /**
   * Only stores the providers; none is called until injectMembers runs.
   */
  public WizardActivity_MembersInjector(
      Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<CaptchaRequester> captchaRequesterProvider,
      Provider<SocialTokenProvider> socialTokenProviderProvider,
      Provider<BanPopupController> banPopupControllerProvider,
      Provider<KeyguardManager> keyguardManagerProvider,
      Provider<ActivityResultManager> activityResultManagerProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider) {
    this.activityViewStatesHolderProvider = activityViewStatesHolderProvider;
    this.rxActivityResultManagerProvider = rxActivityResultManagerProvider;
    this.captchaRequesterProvider = captchaRequesterProvider;
    this.socialTokenProviderProvider = socialTokenProviderProvider;
    this.banPopupControllerProvider = banPopupControllerProvider;
    this.keyguardManagerProvider = keyguardManagerProvider;
    this.activityResultManagerProvider = activityResultManagerProvider;
    this.rootNavigationControllerProvider = rootNavigationControllerProvider;
  }

  public static MembersInjector<WizardActivity> create(
      Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<CaptchaRequester> captchaRequesterProvider,
      Provider<SocialTokenProvider> socialTokenProviderProvider,
      Provider<BanPopupController> banPopupControllerProvider,
      Provider<KeyguardManager> keyguardManagerProvider,
      Provider<ActivityResultManager> activityResultManagerProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider) {
    return new WizardActivity_MembersInjector(activityViewStatesHolderProvider, rxActivityResultManagerProvider, captchaRequesterProvider, socialTokenProviderProvider, banPopupControllerProvider, keyguardManagerProvider, activityResultManagerProvider, rootNavigationControllerProvider);
  }

  /**
   * Each call wraps the providers in new DoubleCheck.lazy objects, so a value memoized by one
   * injection's Lazy is not shared with a later injection.
   */
  @Override
  public void injectMembers(WizardActivity instance) {
    GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(instance, DoubleCheck.lazy(activityViewStatesHolderProvider));
    GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(instance, DoubleCheck.lazy(rxActivityResultManagerProvider));
    GarlaVelActivity_MembersInjector.injectCaptchaRequester(instance, DoubleCheck.lazy(captchaRequesterProvider));
    GarlaVelActivity_MembersInjector.injectSocialTokenProvider(instance, DoubleCheck.lazy(socialTokenProviderProvider));
    GarlaVelActivity_MembersInjector.injectBanPopupController(instance, DoubleCheck.lazy(banPopupControllerProvider));
    GarlaVelActivity_MembersInjector.injectKeyguardManager(instance, DoubleCheck.lazy(keyguardManagerProvider));
    // Unlike the calls above, these two providers are invoked now, so their objects exist before
    // injectMembers returns. An exception from either leaves the six lazy dependencies already set
    // and the remaining field unset.
    injectActivityResultManager(instance, activityResultManagerProvider.get());
    injectRootNavigationController(instance, rootNavigationControllerProvider.get());
  }

  /**
   * Writes the field directly, so WizardActivity.activityResultManager must not be private; the
   * annotation records which field this targets.
   */
  @InjectedFieldSignature("mobi.garlavel.profile.wizard.WizardActivity.activityResultManager")
  public static void injectActivityResultManager(WizardActivity instance,
      ActivityResultManager activityResultManager) {
    instance.activityResultManager = activityResultManager;
  }

  /**
   * The same direct assignment, for rootNavigationController. No null check is made, so a null
   * from the provider is stored as is.
   */
  @InjectedFieldSignature("mobi.garlavel.profile.wizard.WizardActivity.rootNavigationController")
  public static void injectRootNavigationController(WizardActivity instance,
      RootNavigationController rootNavigationController) {
    instance.rootNavigationController = rootNavigationController;
  }
}
