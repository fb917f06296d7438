/*
 * Sets the nine injectable fields of a StartActivity: six are declared on GarlaVelActivity and
 * three on StartActivity itself. The constructor, or create, stores one provider per field.
 * injectMembers then wraps each provider in DoubleCheck.lazy and hands the wrapper either to a
 * GarlaVelActivity_MembersInjector static setter or to one of this class's own inject methods,
 * which assign the field directly. The static inject methods can also be called on their own to
 * set a single field.
 */
package mobi.garlavel.splash;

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

import mobi.garlavel.app.AppOpenSourceController;
import mobi.garlavel.app.GarlaVelActivity_MembersInjector;
import mobi.garlavel.arch.view.state.activity.ActivityViewStatesHolderImpl;
import mobi.garlavel.bans.user.BanPopupController;
import mobi.garlavel.captcha.presentation.view.CaptchaRequester;
import mobi.garlavel.gallery.recommended.RootMenuItemProvider;

/**
 * Fills StartActivity's injectable fields, including those it inherits from GarlaVelActivity. Every
 * dependency is handed over as a Lazy, so nothing is constructed during injection itself.
 */
@QualifierMetadata
@DaggerGenerated
public final class StartActivity_MembersInjector implements MembersInjector<StartActivity> {
  /**
   * Providers are kept unresolved here; a provider is only queried when a Lazy built from it in
   * injectMembers is first read.
   */
  private final Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider;

  private final Provider<RxActivityResultManager> rxActivityResultManagerProvider;

  private final Provider<CaptchaRequester> captchaRequesterProvider;

  private final Provider<SocialTokenProvider> socialTokenProviderProvider;

  private final Provider<BanPopupController> banPopupControllerProvider;

  private final Provider<KeyguardManager> keyguardManagerProvider;

  private final Provider<AppOpenSourceController> appOpenSourceControllerProvider;

  private final Provider<StartIntentHandler> startIntentHandlerProvider;

  private final Provider<RootMenuItemProvider> rootMenuItemProviderProvider;

  /**
   * Because every value is wrapped, injectMembers creates nothing but the wrappers. A provider
   * that fails only throws when the activity first reads the matching Lazy.
   */
  @Override
  public void injectMembers(StartActivity instance) {
    // DoubleCheck.lazy calls the provider once, on the first get(), and returns the cached result
    // after that. It locks so that concurrent first reads still see one object.
    GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(instance, DoubleCheck.lazy(activityViewStatesHolderProvider));
    GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(instance, DoubleCheck.lazy(rxActivityResultManagerProvider));
    GarlaVelActivity_MembersInjector.injectCaptchaRequester(instance, DoubleCheck.lazy(captchaRequesterProvider));
    GarlaVelActivity_MembersInjector.injectSocialTokenProvider(instance, DoubleCheck.lazy(socialTokenProviderProvider));
    GarlaVelActivity_MembersInjector.injectBanPopupController(instance, DoubleCheck.lazy(banPopupControllerProvider));
    GarlaVelActivity_MembersInjector.injectKeyguardManager(instance, DoubleCheck.lazy(keyguardManagerProvider));
    // These three target fields declared on StartActivity itself, so they use this class's static
    // setters rather than GarlaVelActivity_MembersInjector.
    injectOpenSourceController(instance, DoubleCheck.lazy(appOpenSourceControllerProvider));
    injectStartIntentHandler(instance, DoubleCheck.lazy(startIntentHandlerProvider));
    injectRootMenuItemProvider(instance, DoubleCheck.lazy(rootMenuItemProviderProvider));
  }

  /**
   * Each argument is stored in the field of the same name. create() forwards to this constructor
   * with the identical nine-argument order, so both must change together when a field is added.
   */
  public StartActivity_MembersInjector(
      Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<CaptchaRequester> captchaRequesterProvider,
      Provider<SocialTokenProvider> socialTokenProviderProvider,
      Provider<BanPopupController> banPopupControllerProvider,
      Provider<KeyguardManager> keyguardManagerProvider,
      Provider<AppOpenSourceController> appOpenSourceControllerProvider,
      Provider<StartIntentHandler> startIntentHandlerProvider,
      Provider<RootMenuItemProvider> rootMenuItemProviderProvider) {
    this.activityViewStatesHolderProvider = activityViewStatesHolderProvider;
    this.rxActivityResultManagerProvider = rxActivityResultManagerProvider;
    this.captchaRequesterProvider = captchaRequesterProvider;
    this.socialTokenProviderProvider = socialTokenProviderProvider;
    this.banPopupControllerProvider = banPopupControllerProvider;
    this.keyguardManagerProvider = keyguardManagerProvider;
    this.appOpenSourceControllerProvider = appOpenSourceControllerProvider;
    this.startIntentHandlerProvider = startIntentHandlerProvider;
    this.rootMenuItemProviderProvider = rootMenuItemProviderProvider;
  }

  /**
   * Returns the injector typed as MembersInjector<StartActivity>, so a caller holding it sees only
   * injectMembers.
   */
  public static MembersInjector<StartActivity> create(
      Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<CaptchaRequester> captchaRequesterProvider,
      Provider<SocialTokenProvider> socialTokenProviderProvider,
      Provider<BanPopupController> banPopupControllerProvider,
      Provider<KeyguardManager> keyguardManagerProvider,
      Provider<AppOpenSourceController> appOpenSourceControllerProvider,
      Provider<StartIntentHandler> startIntentHandlerProvider,
      Provider<RootMenuItemProvider> rootMenuItemProviderProvider) {
    return new StartActivity_MembersInjector(activityViewStatesHolderProvider, rxActivityResultManagerProvider, captchaRequesterProvider, socialTokenProviderProvider, banPopupControllerProvider, keyguardManagerProvider, appOpenSourceControllerProvider, startIntentHandlerProvider, rootMenuItemProviderProvider);
  }

  /**
   * Assigns the field directly, so StartActivity.openSourceController must stay visible from this
   * package; making it private would break this assignment. The annotation names the field being
   * set.
   */
  @InjectedFieldSignature("mobi.garlavel.splash.StartActivity.openSourceController")
  public static void injectOpenSourceController(StartActivity instance,
      Lazy<AppOpenSourceController> openSourceController) {
    instance.openSourceController = openSourceController;
  }

  /**
   * Uses the same direct assignment as the other setters: the Lazy is stored as given and is not
   * resolved.
   */
  @InjectedFieldSignature("mobi.garlavel.splash.StartActivity.rootMenuItemProvider")
  public static void injectRootMenuItemProvider(StartActivity instance,
      Lazy<RootMenuItemProvider> rootMenuItemProvider) {
    instance.rootMenuItemProvider = rootMenuItemProvider;
  }

  /**
   * Stores the Lazy without calling get(), so the StartIntentHandler is built only when the
   * activity first asks for it.
   */
  @InjectedFieldSignature("mobi.garlavel.splash.StartActivity.startIntentHandler")
  public static void injectStartIntentHandler(StartActivity instance,
      Lazy<StartIntentHandler> startIntentHandler) {
    instance.startIntentHandler = startIntentHandler;
  }
}
