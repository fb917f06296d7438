/*
 * Fills the injectable fields of MemeExperienceActivity from seven providers that it holds but
 * does not resolve until injection. injectMembers first sets the six fields declared on the base
 * activity, through GarlaVelActivity_MembersInjector's static setters. Each of those six gets a
 * DoubleCheck.lazy wrapper, so its object is built on its first get and then reused. Last, it
 * resolves the presenter at once and assigns it through the local static setter. create and the
 * constructor take the same seven providers, in the same order that injectMembers uses them.
 */
package mobi.garlavel.profile.experience;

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

@DaggerGenerated
@QualifierMetadata
public final class MemeExperienceActivity_MembersInjector implements MembersInjector<MemeExperienceActivity> {
  /**
   * Each provider field is stored untouched; nothing is resolved here, so creating this injector
   * builds none of the dependencies.
   */
  private final Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider;

  private final Provider<RxActivityResultManager> rxActivityResultManagerProvider;

  private final Provider<CaptchaRequester> captchaRequesterProvider;

  private final Provider<SocialTokenProvider> socialTokenProviderProvider;

  private final Provider<BanPopupController> banPopupControllerProvider;

  private final Provider<KeyguardManager> keyguardManagerProvider;

  private final Provider<MemeExperiencePresenter> memeExperiencePresenterProvider;

  /**
   * Parameter order must match create and the component's call site, since the types alone would
   * not catch two swapped providers of the same type.
   */
  public MemeExperienceActivity_MembersInjector(
      Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<CaptchaRequester> captchaRequesterProvider,
      Provider<SocialTokenProvider> socialTokenProviderProvider,
      Provider<BanPopupController> banPopupControllerProvider,
      Provider<KeyguardManager> keyguardManagerProvider,
      Provider<MemeExperiencePresenter> memeExperiencePresenterProvider) {
    this.activityViewStatesHolderProvider = activityViewStatesHolderProvider;
    this.rxActivityResultManagerProvider = rxActivityResultManagerProvider;
    this.captchaRequesterProvider = captchaRequesterProvider;
    this.socialTokenProviderProvider = socialTokenProviderProvider;
    this.banPopupControllerProvider = banPopupControllerProvider;
    this.keyguardManagerProvider = keyguardManagerProvider;
    this.memeExperiencePresenterProvider = memeExperiencePresenterProvider;
  }

  /**
   * Static entry point, equivalent to the constructor.
   */
  public static MembersInjector<MemeExperienceActivity> create(
      Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<CaptchaRequester> captchaRequesterProvider,
      Provider<SocialTokenProvider> socialTokenProviderProvider,
      Provider<BanPopupController> banPopupControllerProvider,
      Provider<KeyguardManager> keyguardManagerProvider,
      Provider<MemeExperiencePresenter> memeExperiencePresenterProvider) {
    return new MemeExperienceActivity_MembersInjector(activityViewStatesHolderProvider, rxActivityResultManagerProvider, captchaRequesterProvider, socialTokenProviderProvider, banPopupControllerProvider, keyguardManagerProvider, memeExperiencePresenterProvider);
  }

  @Override
  public void injectMembers(MemeExperienceActivity instance) {
    // DoubleCheck.lazy gives a Lazy that calls the provider at most once and caches that value, so
    // the holder is not built until the activity first asks for it.
    GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(instance, DoubleCheck.lazy(activityViewStatesHolderProvider));
    GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(instance, DoubleCheck.lazy(rxActivityResultManagerProvider));
    // The five lines from here follow the same lazy pattern; none of these providers is touched
    // during injection itself.
    GarlaVelActivity_MembersInjector.injectCaptchaRequester(instance, DoubleCheck.lazy(captchaRequesterProvider));
    GarlaVelActivity_MembersInjector.injectSocialTokenProvider(instance, DoubleCheck.lazy(socialTokenProviderProvider));
    GarlaVelActivity_MembersInjector.injectBanPopupController(instance, DoubleCheck.lazy(banPopupControllerProvider));
    GarlaVelActivity_MembersInjector.injectKeyguardManager(instance, DoubleCheck.lazy(keyguardManagerProvider));
    // Unlike the six base fields, the presenter is fetched eagerly, so the presenter and its
    // dependencies are constructed before injectMembers returns.
    injectMMemeExperiencePresenter(instance, memeExperiencePresenterProvider.get());
  }

  /**
   * Static and public so that an injector for a subclass of this activity can reuse it to set this
   * field.
   */
  @InjectedFieldSignature("mobi.garlavel.profile.experience.MemeExperienceActivity.mMemeExperiencePresenter")
  public static void injectMMemeExperiencePresenter(MemeExperienceActivity instance,
      MemeExperiencePresenter mMemeExperiencePresenter) {
    // Plain field write, so the field must be visible from this package.
    instance.memeExperiencePresenter = mMemeExperiencePresenter;
  }
}
