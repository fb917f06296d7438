/*
 * Fills the injected fields of an existing DebugPanelActivity. Six of the seven providers serve
 * fields declared on the GarlaVelActivity base class, and they are handed to that class's static
 * inject methods. The seventh fills the activity's own mDebugModulesProvider. The constructor and
 * create() only store providers, and all the work happens in injectMembers(). Until that runs,
 * none of these fields are set.
 */
package mobi.garlavel.debugpanel;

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

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DebugPanelActivity_MembersInjector implements MembersInjector<DebugPanelActivity> {
  private final Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider;

  private final Provider<RxActivityResultManager> rxActivityResultManagerProvider;

  private final Provider<CaptchaRequester> captchaRequesterProvider;

  private final Provider<SocialTokenProvider> socialTokenProvider;

  private final Provider<BanPopupController> banPopupControllerProvider;

  private final Provider<KeyguardManager> keyguardManagerProvider;

  // This is the only provider that injectMembers() resolves at once rather than wrapping in a
  // Lazy.
  private final Provider<DebugModulesProvider> debugModulesProviderProvider;

  public DebugPanelActivity_MembersInjector(
      Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<CaptchaRequester> captchaRequesterProvider,
      Provider<SocialTokenProvider> socialTokenProvider,
      Provider<BanPopupController> banPopupControllerProvider,
      Provider<KeyguardManager> keyguardManagerProvider,
      Provider<DebugModulesProvider> debugModulesProviderProvider) {
    this.activityViewStatesHolderProvider = activityViewStatesHolderProvider;
    this.rxActivityResultManagerProvider = rxActivityResultManagerProvider;
    this.captchaRequesterProvider = captchaRequesterProvider;
    this.socialTokenProvider = socialTokenProvider;
    this.banPopupControllerProvider = banPopupControllerProvider;
    this.keyguardManagerProvider = keyguardManagerProvider;
    this.debugModulesProviderProvider = debugModulesProviderProvider;
  }

  // Does the same as the constructor but returns the result as the MembersInjector interface.
  public static MembersInjector<DebugPanelActivity> create(
      Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<CaptchaRequester> captchaRequesterProvider,
      Provider<SocialTokenProvider> socialTokenProvider,
      Provider<BanPopupController> banPopupControllerProvider,
      Provider<KeyguardManager> keyguardManagerProvider,
      Provider<DebugModulesProvider> debugModulesProviderProvider) {
    return new DebugPanelActivity_MembersInjector(activityViewStatesHolderProvider, rxActivityResultManagerProvider, captchaRequesterProvider, socialTokenProvider, banPopupControllerProvider, keyguardManagerProvider, debugModulesProviderProvider);
  }

  @Override
  public void injectMembers(DebugPanelActivity instance) {
    // Base-class fields are set first, through GarlaVelActivity's injector. Each is wrapped in
    // DoubleCheck.lazy, so nothing is built until first use, and the first value is then cached
    // for this activity instance. Every injectMembers call makes fresh Lazy wrappers, so a
    // re-injected activity does not share cached values with the earlier injection.
    GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(instance, DoubleCheck.lazy(activityViewStatesHolderProvider));
    GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(instance, DoubleCheck.lazy(rxActivityResultManagerProvider));
    GarlaVelActivity_MembersInjector.injectCaptchaRequester(instance, DoubleCheck.lazy(captchaRequesterProvider));
    GarlaVelActivity_MembersInjector.injectSocialTokenProvider(instance, DoubleCheck.lazy(socialTokenProvider));
    GarlaVelActivity_MembersInjector.injectBanPopupController(instance, DoubleCheck.lazy(banPopupControllerProvider));
    GarlaVelActivity_MembersInjector.injectKeyguardManager(instance, DoubleCheck.lazy(keyguardManagerProvider));
    // This runs after the six base-class fields are set. Unlike them, it gets a fully built
    // DebugModulesProvider right away, so that object and the twenty dependencies its factory
    // resolves are created during injection itself.
    injectMDebugModulesProvider(instance, debugModulesProviderProvider.get());
  }

  // Public and static so other injectors can reuse it. It assigns the field directly, so
  // mDebugModulesProvider must not be private.
  @InjectedFieldSignature("mobi.garlavel.debugpanel.DebugPanelActivity.mDebugModulesProvider")
  public static void injectMDebugModulesProvider(DebugPanelActivity instance,
      DebugModulesProvider mDebugModulesProvider) {
    instance.mDebugModulesProvider = mDebugModulesProvider;
  }
}
