/*
 * Injects a NotificationSettingsActivity after it is constructed. injectMembers hands each
 * base-activity provider, as a DoubleCheck.lazy wrapper, to the matching static setter on
 * GarlaVelActivity_MembersInjector, then assigns the presenter. The base dependencies stay unbuilt
 * until the activity first calls get() on each Lazy, while the presenter is built at once from
 * presenterProvider during injection. The presenter is written straight to the activity's
 * presenter field, which Java allows from this class only because that field is not private.
 */
package mobi.garlavel.profile.settings.common.notifications;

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

/**
 * Fills NotificationSettingsActivity. The six base activity dependencies go in through
 * GarlaVelActivity_MembersInjector, then the presenter field is set.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationSettingsActivity_MembersInjector implements MembersInjector<NotificationSettingsActivity> {
  private final Provider<ActivityViewStatesHolderImpl> viewStatesHolderProvider;

  private final Provider<RxActivityResultManager> resultManagerProvider;

  private final Provider<CaptchaRequester> captchaRequesterProvider;

  private final Provider<SocialTokenProvider> socialTokenProviderProvider;

  private final Provider<BanPopupController> banPopupControllerProvider;

  private final Provider<KeyguardManager> keyguardManagerProvider;

  // Read eagerly in injectMembers, unlike the providers above, so building the presenter and its
  // own dependency chain happens while injection runs.
  private final Provider<NotificationSettingsPresenter> presenterProvider;

  public NotificationSettingsActivity_MembersInjector(
      Provider<ActivityViewStatesHolderImpl> viewStatesHolderProvider,
      Provider<RxActivityResultManager> resultManagerProvider,
      Provider<CaptchaRequester> captchaRequesterProvider,
      Provider<SocialTokenProvider> socialTokenProviderProvider,
      Provider<BanPopupController> banPopupControllerProvider,
      Provider<KeyguardManager> keyguardManagerProvider,
      Provider<NotificationSettingsPresenter> presenterProvider) {
    this.viewStatesHolderProvider = viewStatesHolderProvider;
    this.resultManagerProvider = resultManagerProvider;
    this.captchaRequesterProvider = captchaRequesterProvider;
    this.socialTokenProviderProvider = socialTokenProviderProvider;
    this.banPopupControllerProvider = banPopupControllerProvider;
    this.keyguardManagerProvider = keyguardManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  // Returns the MembersInjector interface rather than the concrete class, so callers depend only
  // on injectMembers.
  public static MembersInjector<NotificationSettingsActivity> create(
      Provider<ActivityViewStatesHolderImpl> viewStatesHolderProvider,
      Provider<RxActivityResultManager> resultManagerProvider,
      Provider<CaptchaRequester> captchaRequesterProvider,
      Provider<SocialTokenProvider> socialTokenProviderProvider,
      Provider<BanPopupController> banPopupControllerProvider,
      Provider<KeyguardManager> keyguardManagerProvider,
      Provider<NotificationSettingsPresenter> presenterProvider) {
    return new NotificationSettingsActivity_MembersInjector(viewStatesHolderProvider, resultManagerProvider, captchaRequesterProvider, socialTokenProviderProvider, banPopupControllerProvider, keyguardManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(NotificationSettingsActivity instance) {
    // Each base field receives its own Lazy. Calling get() on it builds the object once and reuses
    // it for that activity, and if get() is never called the provider is never asked.
    GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(instance, DoubleCheck.lazy(viewStatesHolderProvider));
    GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(instance, DoubleCheck.lazy(resultManagerProvider));
    GarlaVelActivity_MembersInjector.injectCaptchaRequester(instance, DoubleCheck.lazy(captchaRequesterProvider));
    GarlaVelActivity_MembersInjector.injectSocialTokenProvider(instance, DoubleCheck.lazy(socialTokenProviderProvider));
    GarlaVelActivity_MembersInjector.injectBanPopupController(instance, DoubleCheck.lazy(banPopupControllerProvider));
    GarlaVelActivity_MembersInjector.injectKeyguardManager(instance, DoubleCheck.lazy(keyguardManagerProvider));
    // The presenter is set last. If presenterProvider throws, the base Lazy fields are already in
    // place but the presenter field stays unset.
    injectPresenter(instance, presenterProvider.get());
  }

  // Being public and static, this can be called without an injector instance. It is a plain field
  // write with no null check, so a null presenter would be stored as is.
  @InjectedFieldSignature("mobi.garlavel.profile.settings.common.notifications.NotificationSettingsActivity.presenter")
  public static void injectPresenter(NotificationSettingsActivity instance,
      NotificationSettingsPresenter presenter) {
    instance.presenter = presenter;
  }
}
