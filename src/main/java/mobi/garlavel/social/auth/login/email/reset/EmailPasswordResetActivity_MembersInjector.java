/*
 * Builds an injector that takes eight dependencies from providers and writes them into an
 * EmailPasswordResetActivity. The six dependencies set through the GarlaVelActivity injector are
 * handed over as Lazy wrappers, so none of them is created until the activity first reads it. The
 * keyboard controller and the analytics manager are fetched from their providers right away.
 * injectMembers works on an activity that already exists, so it runs after construction rather
 * than in place of it.
 */
package mobi.garlavel.social.auth.login.email.reset;

import android.app.KeyguardManager;

import co.milavia.auth.social.token.SocialTokenProvider;
import co.milavia.bricks.rx.RxActivityResultManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.KeyboardController;
import mobi.garlavel.app.GarlaVelActivity_MembersInjector;
import mobi.garlavel.arch.view.state.activity.ActivityViewStatesHolderImpl;
import mobi.garlavel.bans.user.BanPopupController;
import mobi.garlavel.captcha.presentation.view.CaptchaRequester;
import mobi.garlavel.profile.EmailActionActivity_MembersInjector;
import mobi.garlavel.profile.settings.common.analytics.PasswordResetAnalyticsManager;

/**
 * Fills the injected fields of EmailPasswordResetActivity. Inherited fields are set first, through
 * the GarlaVelActivity and EmailActionActivity injectors, and then the activity's own analytics
 * manager.
 */
@QualifierMetadata
@DaggerGenerated
public final class EmailPasswordResetActivity_MembersInjector implements MembersInjector<EmailPasswordResetActivity> {
  /**
   * Providers are stored unresolved, so nothing is built until injectMembers runs. The same
   * providers serve every activity this injector is applied to.
   */
  private final Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider;

  private final Provider<RxActivityResultManager> rxActivityResultManagerProvider;

  private final Provider<CaptchaRequester> captchaRequesterProvider;

  private final Provider<SocialTokenProvider> socialTokenProviderProvider;

  private final Provider<BanPopupController> banPopupControllerProvider;

  private final Provider<KeyguardManager> keyguardManagerProvider;

  private final Provider<KeyboardController> keyboardControllerProvider;

  private final Provider<PasswordResetAnalyticsManager> passwordResetAnalyticsManagerProvider;

  /**
   * Arguments are stored as given with no null check, so a null provider fails only later, when
   * injectMembers calls it.
   */
  public EmailPasswordResetActivity_MembersInjector(
      Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<CaptchaRequester> captchaRequesterProvider,
      Provider<SocialTokenProvider> socialTokenProviderProvider,
      Provider<BanPopupController> banPopupControllerProvider,
      Provider<KeyguardManager> keyguardManagerProvider,
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<PasswordResetAnalyticsManager> passwordResetAnalyticsManagerProvider) {
    this.activityViewStatesHolderProvider = activityViewStatesHolderProvider;
    this.rxActivityResultManagerProvider = rxActivityResultManagerProvider;
    this.captchaRequesterProvider = captchaRequesterProvider;
    this.socialTokenProviderProvider = socialTokenProviderProvider;
    this.banPopupControllerProvider = banPopupControllerProvider;
    this.keyguardManagerProvider = keyguardManagerProvider;
    this.keyboardControllerProvider = keyboardControllerProvider;
    this.passwordResetAnalyticsManagerProvider = passwordResetAnalyticsManagerProvider;
  }

  /**
   * Static entry point that only forwards to the constructor, with the same parameter list and
   * order.
   */
  public static MembersInjector<EmailPasswordResetActivity> create(
      Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<CaptchaRequester> captchaRequesterProvider,
      Provider<SocialTokenProvider> socialTokenProviderProvider,
      Provider<BanPopupController> banPopupControllerProvider,
      Provider<KeyguardManager> keyguardManagerProvider,
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<PasswordResetAnalyticsManager> passwordResetAnalyticsManagerProvider) {
    return new EmailPasswordResetActivity_MembersInjector(activityViewStatesHolderProvider, rxActivityResultManagerProvider, captchaRequesterProvider, socialTokenProviderProvider, banPopupControllerProvider, keyguardManagerProvider, keyboardControllerProvider, passwordResetAnalyticsManagerProvider);
  }

  @Override
  public void injectMembers(EmailPasswordResetActivity instance) {
    // DoubleCheck.lazy wraps the provider in a Lazy that calls it at most once and caches the
    // result, so the view-state holder is built on first use of the field. A fresh Lazy is made on
    // every injectMembers call, so that cache belongs to this one activity instance.
    GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(instance, DoubleCheck.lazy(activityViewStatesHolderProvider));
    GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(instance, DoubleCheck.lazy(rxActivityResultManagerProvider));
    GarlaVelActivity_MembersInjector.injectCaptchaRequester(instance, DoubleCheck.lazy(captchaRequesterProvider));
    GarlaVelActivity_MembersInjector.injectSocialTokenProvider(instance, DoubleCheck.lazy(socialTokenProviderProvider));
    GarlaVelActivity_MembersInjector.injectBanPopupController(instance, DoubleCheck.lazy(banPopupControllerProvider));
    GarlaVelActivity_MembersInjector.injectKeyguardManager(instance, DoubleCheck.lazy(keyguardManagerProvider));
    // Unlike the six fields above, the keyboard controller is resolved eagerly. get() is called
    // now, so any failure in creating it surfaces during injection.
    EmailActionActivity_MembersInjector.injectMKeyboardController(instance, keyboardControllerProvider.get());
    // Set last, after every inherited field, through this class's own static helper.
    injectMPasswordResetAnalyticsManager(instance, passwordResetAnalyticsManagerProvider.get());
  }

  /**
   * The annotation records the field's fully qualified name as a string. The static helper lets
   * other code set this one field without building a whole injector.
   */
  @InjectedFieldSignature("mobi.garlavel.social.auth.login.email.reset.EmailPasswordResetActivity.mPasswordResetAnalyticsManager")
  public static void injectMPasswordResetAnalyticsManager(EmailPasswordResetActivity instance,
      PasswordResetAnalyticsManager mPasswordResetAnalyticsManager) {
    // Direct field assignment, so mPasswordResetAnalyticsManager must not be private in the
    // activity. The value is stored as is, including null.
    instance.mPasswordResetAnalyticsManager = mPasswordResetAnalyticsManager;
  }
}
