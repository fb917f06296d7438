/*
 * Sets the dependencies of an ElnoBexPanelActivity after the activity has been created:
 * injectMembers takes each stored provider and writes its result into the activity. Six
 * dependencies go to GarlaVelActivity_MembersInjector wrapped in DoubleCheck.lazy, so they are
 * built only when the activity first reads them. The last two are fetched at once. The static
 * inject methods can be called on their own, and create only forwards to the constructor.
 */
package mobi.garlavel.debugpanel.ads;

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
import mobi.garlavel.debugpanel.DebugModulesProvider;
import mobi.garlavel.jobs.configuration.JobRunnerProxy;

/**
 * Fills the injectable fields of an ElnoBexPanelActivity. The fields inherited from
 * GarlaVelActivity are set first, then the two declared on the activity itself.
 */
@QualifierMetadata
@DaggerGenerated
public final class ElnoBexPanelActivity_MembersInjector implements MembersInjector<ElnoBexPanelActivity> {
  /**
   * The fields hold providers rather than values, so nothing is built until injectMembers runs.
   * Each injectMembers call resolves the providers again for the instance it is given.
   */
  private final Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider;

  private final Provider<RxActivityResultManager> rxActivityResultManagerProvider;

  private final Provider<CaptchaRequester> captchaRequesterProvider;

  private final Provider<SocialTokenProvider> socialTokenProviderProvider;

  private final Provider<BanPopupController> banPopupControllerProvider;

  private final Provider<KeyguardManager> keyguardManagerProvider;

  private final Provider<DebugModulesProvider> debugModulesProviderProvider;

  private final Provider<JobRunnerProxy> jobRunnerProxyProvider;

  public ElnoBexPanelActivity_MembersInjector(
      Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<CaptchaRequester> captchaRequesterProvider,
      Provider<SocialTokenProvider> socialTokenProviderProvider,
      Provider<BanPopupController> banPopupControllerProvider,
      Provider<KeyguardManager> keyguardManagerProvider,
      Provider<DebugModulesProvider> debugModulesProviderProvider,
      Provider<JobRunnerProxy> jobRunnerProxyProvider) {
    this.activityViewStatesHolderProvider = activityViewStatesHolderProvider;
    this.rxActivityResultManagerProvider = rxActivityResultManagerProvider;
    this.captchaRequesterProvider = captchaRequesterProvider;
    this.socialTokenProviderProvider = socialTokenProviderProvider;
    this.banPopupControllerProvider = banPopupControllerProvider;
    this.keyguardManagerProvider = keyguardManagerProvider;
    this.debugModulesProviderProvider = debugModulesProviderProvider;
    this.jobRunnerProxyProvider = jobRunnerProxyProvider;
  }

  public static MembersInjector<ElnoBexPanelActivity> create(
      Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<CaptchaRequester> captchaRequesterProvider,
      Provider<SocialTokenProvider> socialTokenProviderProvider,
      Provider<BanPopupController> banPopupControllerProvider,
      Provider<KeyguardManager> keyguardManagerProvider,
      Provider<DebugModulesProvider> debugModulesProviderProvider,
      Provider<JobRunnerProxy> jobRunnerProxyProvider) {
    return new ElnoBexPanelActivity_MembersInjector(activityViewStatesHolderProvider, rxActivityResultManagerProvider, captchaRequesterProvider, socialTokenProviderProvider, banPopupControllerProvider, keyguardManagerProvider, debugModulesProviderProvider, jobRunnerProxyProvider);
  }

  @Override
  public void injectMembers(ElnoBexPanelActivity instance) {
    // DoubleCheck.lazy returns a Lazy that calls the provider once, on its first get(), and then
    // keeps returning that object. A new Lazy is made on each injectMembers call, so two
    // activities share a cached value only if the provider itself is scoped.
    GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(instance, DoubleCheck.lazy(activityViewStatesHolderProvider));
    GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(instance, DoubleCheck.lazy(rxActivityResultManagerProvider));
    GarlaVelActivity_MembersInjector.injectCaptchaRequester(instance, DoubleCheck.lazy(captchaRequesterProvider));
    GarlaVelActivity_MembersInjector.injectSocialTokenProvider(instance, DoubleCheck.lazy(socialTokenProviderProvider));
    GarlaVelActivity_MembersInjector.injectBanPopupController(instance, DoubleCheck.lazy(banPopupControllerProvider));
    GarlaVelActivity_MembersInjector.injectKeyguardManager(instance, DoubleCheck.lazy(keyguardManagerProvider));
    // These two are resolved eagerly with get(), so the DebugModulesProvider and JobRunnerProxy
    // are created during injection. Any exception from them surfaces here, after the inherited
    // fields are already set.
    injectDebugModulesProvider(instance, debugModulesProviderProvider.get());
    injectJobRunnerProxy(instance, jobRunnerProxyProvider.get());
  }

  /**
   * Writes the field directly, so ElnoBexPanelActivity.debugModulesProvider must stay non-private
   * and visible from this package. The annotation records which field is targeted.
   */
  @InjectedFieldSignature("mobi.garlavel.debugpanel.ads.ElnoBexPanelActivity.debugModulesProvider")
  public static void injectDebugModulesProvider(ElnoBexPanelActivity instance,
      DebugModulesProvider debugModulesProvider) {
    instance.debugModulesProvider = debugModulesProvider;
  }

  /**
   * Writes jobRunnerProxy directly in the same way. The argument is stored as given, with no null
   * check.
   */
  @InjectedFieldSignature("mobi.garlavel.debugpanel.ads.ElnoBexPanelActivity.jobRunnerProxy")
  public static void injectJobRunnerProxy(ElnoBexPanelActivity instance,
      JobRunnerProxy jobRunnerProxy) {
    instance.jobRunnerProxy = jobRunnerProxy;
  }
}
