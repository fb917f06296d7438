/*
 * Sets the fields of a ProfileSettingsActivity from eight stored providers. DoubleCheck.lazy wraps
 * a provider so that the first call to the wrapper's get invokes the provider and later calls
 * return that same object. Each injectMembers call builds fresh wrappers, so nothing resolved for
 * one activity instance is reused by the next.
 */
package mobi.garlavel.profile.settings.common;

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
import mobi.garlavel.main.MenuActivityFragmentFactory;

/**
 * Injects ProfileSettingsActivity. The six dependencies set through GarlaVelActivity's injector
 * arrive as Lazy wrappers and are created only on first use. The two fields declared on this
 * activity are resolved at once.
 */
@DaggerGenerated
@QualifierMetadata
public final class ProfileSettingsActivity_MembersInjector implements MembersInjector<ProfileSettingsActivity> {
  private final Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider;

  private final Provider<RxActivityResultManager> rxActivityResultManagerProvider;

  private final Provider<CaptchaRequester> captchaRequesterProvider;

  private final Provider<SocialTokenProvider> socialTokenProviderProvider;

  private final Provider<BanPopupController> banPopupControllerProvider;

  private final Provider<KeyguardManager> keyguardManagerProvider;

  private final Provider<MenuActivityFragmentFactory> menuActivityFragmentFactoryProvider;

  /**
   * The doubled Provider in the name comes from the injected type, which is itself called
   * SettingsFragmentParametersProvider.
   */
  private final Provider<SettingsFragmentParametersProvider> settingsFragmentParametersProviderProvider;

  /**
   * Only stores the providers; nothing is resolved or wrapped until injectMembers.
   */
  public ProfileSettingsActivity_MembersInjector(
      Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<CaptchaRequester> captchaRequesterProvider,
      Provider<SocialTokenProvider> socialTokenProviderProvider,
      Provider<BanPopupController> banPopupControllerProvider,
      Provider<KeyguardManager> keyguardManagerProvider,
      Provider<MenuActivityFragmentFactory> menuActivityFragmentFactoryProvider,
      Provider<SettingsFragmentParametersProvider> settingsFragmentParametersProviderProvider) {
    this.activityViewStatesHolderProvider = activityViewStatesHolderProvider;
    this.rxActivityResultManagerProvider = rxActivityResultManagerProvider;
    this.captchaRequesterProvider = captchaRequesterProvider;
    this.socialTokenProviderProvider = socialTokenProviderProvider;
    this.banPopupControllerProvider = banPopupControllerProvider;
    this.keyguardManagerProvider = keyguardManagerProvider;
    this.menuActivityFragmentFactoryProvider = menuActivityFragmentFactoryProvider;
    this.settingsFragmentParametersProviderProvider = settingsFragmentParametersProviderProvider;
  }

  public static MembersInjector<ProfileSettingsActivity> create(
      Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<CaptchaRequester> captchaRequesterProvider,
      Provider<SocialTokenProvider> socialTokenProviderProvider,
      Provider<BanPopupController> banPopupControllerProvider,
      Provider<KeyguardManager> keyguardManagerProvider,
      Provider<MenuActivityFragmentFactory> menuActivityFragmentFactoryProvider,
      Provider<SettingsFragmentParametersProvider> settingsFragmentParametersProviderProvider) {
    return new ProfileSettingsActivity_MembersInjector(activityViewStatesHolderProvider, rxActivityResultManagerProvider, captchaRequesterProvider, socialTokenProviderProvider, banPopupControllerProvider, keyguardManagerProvider, menuActivityFragmentFactoryProvider, settingsFragmentParametersProviderProvider);
  }

  @Override
  public void injectMembers(ProfileSettingsActivity instance) {
    // Base-class fields are set first; each wrapper defers its provider call until the activity
    // first asks for the value, so a failing provider only throws at that point, not during
    // injection.
    GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(instance, DoubleCheck.lazy(activityViewStatesHolderProvider));
    GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(instance, DoubleCheck.lazy(rxActivityResultManagerProvider));
    GarlaVelActivity_MembersInjector.injectCaptchaRequester(instance, DoubleCheck.lazy(captchaRequesterProvider));
    GarlaVelActivity_MembersInjector.injectSocialTokenProvider(instance, DoubleCheck.lazy(socialTokenProviderProvider));
    GarlaVelActivity_MembersInjector.injectBanPopupController(instance, DoubleCheck.lazy(banPopupControllerProvider));
    GarlaVelActivity_MembersInjector.injectKeyguardManager(instance, DoubleCheck.lazy(keyguardManagerProvider));
    // These two get calls run during injection, so building the fragment factory or the parameters
    // provider happens before injectMembers returns, and any failure surfaces here.
    injectFragmentFactory(instance, menuActivityFragmentFactoryProvider.get());
    injectSettingsFragmentParametersProvider(instance, settingsFragmentParametersProviderProvider.get());
  }

  /**
   * Assigns the field directly, so fragmentFactory must be non-private and visible from this
   * package.
   */
  @InjectedFieldSignature("mobi.garlavel.profile.settings.common.ProfileSettingsActivity.fragmentFactory")
  public static void injectFragmentFactory(ProfileSettingsActivity instance,
      MenuActivityFragmentFactory fragmentFactory) {
    instance.fragmentFactory = fragmentFactory;
  }

  /**
   * Same direct write as injectFragmentFactory, with no null check on the argument.
   */
  @InjectedFieldSignature("mobi.garlavel.profile.settings.common.ProfileSettingsActivity.settingsFragmentParametersProvider")
  public static void injectSettingsFragmentParametersProvider(ProfileSettingsActivity instance,
      SettingsFragmentParametersProvider settingsFragmentParametersProvider) {
    instance.settingsFragmentParametersProvider = settingsFragmentParametersProvider;
  }
}
