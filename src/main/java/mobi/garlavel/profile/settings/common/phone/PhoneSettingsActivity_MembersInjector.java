/*
 * Injects the fields of PhoneSettingsActivity. Six of the seven values belong to the inherited
 * GarlaVelActivity fields and are delegated to that class's own static inject methods. Those six
 * are wrapped in DoubleCheck.lazy, so none of them is created during injection. The seventh,
 * activityResultManager, is resolved at once and assigned directly. Injection must run before the
 * activity reads any of these fields, or the fields will still be unset.
 */
package mobi.garlavel.profile.settings.common.phone;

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

/**
 * Fills the inherited GarlaVelActivity fields first, then the activity's own activityResultManager.
 */
@QualifierMetadata
@DaggerGenerated
public final class PhoneSettingsActivity_MembersInjector implements MembersInjector<PhoneSettingsActivity> {
  /**
   * The first six providers feed GarlaVelActivity fields, and the order of the constructor
   * parameters matches the order of the calls in injectMembers.
   */
  private final Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider;

  private final Provider<RxActivityResultManager> rxActivityResultManagerProvider;

  private final Provider<CaptchaRequester> captchaRequesterProvider;

  private final Provider<SocialTokenProvider> socialTokenProviderProvider;

  private final Provider<BanPopupController> banPopupControllerProvider;

  private final Provider<KeyguardManager> keyguardManagerProvider;

  /**
   * The only provider for a field declared on PhoneSettingsActivity itself, and the only one
   * resolved eagerly rather than wrapped lazily.
   */
  private final Provider<ActivityResultManager> activityResultManagerProvider;

  public PhoneSettingsActivity_MembersInjector(
      Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<CaptchaRequester> captchaRequesterProvider,
      Provider<SocialTokenProvider> socialTokenProviderProvider,
      Provider<BanPopupController> banPopupControllerProvider,
      Provider<KeyguardManager> keyguardManagerProvider,
      Provider<ActivityResultManager> activityResultManagerProvider) {
    this.activityViewStatesHolderProvider = activityViewStatesHolderProvider;
    this.rxActivityResultManagerProvider = rxActivityResultManagerProvider;
    this.captchaRequesterProvider = captchaRequesterProvider;
    this.socialTokenProviderProvider = socialTokenProviderProvider;
    this.banPopupControllerProvider = banPopupControllerProvider;
    this.keyguardManagerProvider = keyguardManagerProvider;
    this.activityResultManagerProvider = activityResultManagerProvider;
  }

  /**
   * Returns the MembersInjector interface type rather than this class, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<PhoneSettingsActivity> create(
      Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<CaptchaRequester> captchaRequesterProvider,
      Provider<SocialTokenProvider> socialTokenProviderProvider,
      Provider<BanPopupController> banPopupControllerProvider,
      Provider<KeyguardManager> keyguardManagerProvider,
      Provider<ActivityResultManager> activityResultManagerProvider) {
    return new PhoneSettingsActivity_MembersInjector(activityViewStatesHolderProvider, rxActivityResultManagerProvider, captchaRequesterProvider, socialTokenProviderProvider, banPopupControllerProvider, keyguardManagerProvider, activityResultManagerProvider);
  }

  @Override
  public void injectMembers(PhoneSettingsActivity instance) {
    // DoubleCheck.lazy wraps the provider in a Lazy that resolves it on the first get() and then
    // returns the cached value, with synchronised first access. New wrappers are created on each
    // injectMembers call, so injecting the same activity twice replaces the cached values with
    // fresh, unresolved ones.
    GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(instance, DoubleCheck.lazy(activityViewStatesHolderProvider));
    GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(instance, DoubleCheck.lazy(rxActivityResultManagerProvider));
    GarlaVelActivity_MembersInjector.injectCaptchaRequester(instance, DoubleCheck.lazy(captchaRequesterProvider));
    GarlaVelActivity_MembersInjector.injectSocialTokenProvider(instance, DoubleCheck.lazy(socialTokenProviderProvider));
    GarlaVelActivity_MembersInjector.injectBanPopupController(instance, DoubleCheck.lazy(banPopupControllerProvider));
    GarlaVelActivity_MembersInjector.injectKeyguardManager(instance, DoubleCheck.lazy(keyguardManagerProvider));
    // Resolved eagerly, so any failure in building the ActivityResultManager surfaces here, after
    // the six lazy fields have already been set.
    injectActivityResultManager(instance, activityResultManagerProvider.get());
  }

  /**
   * Assigns the field directly, so activityResultManager must stay visible to this package. The
   * method is public static, matching the GarlaVelActivity inject methods used above, so other
   * code can set this field the same way.
   */
  @InjectedFieldSignature("mobi.garlavel.profile.settings.common.phone.PhoneSettingsActivity.activityResultManager")
  public static void injectActivityResultManager(PhoneSettingsActivity instance,
      ActivityResultManager activityResultManager) {
    instance.activityResultManager = activityResultManager;
  }
}
