/*
 * Injects a TagsEditActivity with six activity-level dependencies and two of its own. The six are
 * handed over as lazily resolved handles through GarlaVelActivity_MembersInjector, while the
 * recent-tag helper and the app-features helper are fetched immediately and assigned straight to
 * the activity's fields. The constructor and create take the eight providers in one fixed order
 * and only store them.
 */
package mobi.garlavel.gallery.explore.tag;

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
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.arch.view.state.activity.ActivityViewStatesHolderImpl;
import mobi.garlavel.bans.user.BanPopupController;
import mobi.garlavel.captcha.presentation.view.CaptchaRequester;
import mobi.garlavel.orm.RecentTagHelper;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TagsEditActivity_MembersInjector implements MembersInjector<TagsEditActivity> {
  private final Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider;

  private final Provider<RxActivityResultManager> rxActivityResultManagerProvider;

  private final Provider<CaptchaRequester> captchaRequesterProvider;

  // Holds the social token provider under the name socialTokens. The constructor and create use
  // that same parameter name.
  private final Provider<SocialTokenProvider> socialTokens;

  private final Provider<BanPopupController> banPopupControllerProvider;

  private final Provider<KeyguardManager> keyguardManagerProvider;

  private final Provider<RecentTagHelper> recentTagHelperProvider;

  private final Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider;

  // Stores the providers without calling them.
  public TagsEditActivity_MembersInjector(
      Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<CaptchaRequester> captchaRequesterProvider,
      Provider<SocialTokenProvider> socialTokens,
      Provider<BanPopupController> banPopupControllerProvider,
      Provider<KeyguardManager> keyguardManagerProvider,
      Provider<RecentTagHelper> recentTagHelperProvider,
      Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider) {
    this.activityViewStatesHolderProvider = activityViewStatesHolderProvider;
    this.rxActivityResultManagerProvider = rxActivityResultManagerProvider;
    this.captchaRequesterProvider = captchaRequesterProvider;
    this.socialTokens = socialTokens;
    this.banPopupControllerProvider = banPopupControllerProvider;
    this.keyguardManagerProvider = keyguardManagerProvider;
    this.recentTagHelperProvider = recentTagHelperProvider;
    this.appFeaturesHelperProvider = appFeaturesHelperProvider;
  }

  // Builds a new injector from the same eight providers, in constructor order, with no null
  // checks.
  public static MembersInjector<TagsEditActivity> create(
      Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<CaptchaRequester> captchaRequesterProvider,
      Provider<SocialTokenProvider> socialTokens,
      Provider<BanPopupController> banPopupControllerProvider,
      Provider<KeyguardManager> keyguardManagerProvider,
      Provider<RecentTagHelper> recentTagHelperProvider,
      Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider) {
    return new TagsEditActivity_MembersInjector(activityViewStatesHolderProvider, rxActivityResultManagerProvider, captchaRequesterProvider, socialTokens, banPopupControllerProvider, keyguardManagerProvider, recentTagHelperProvider, appFeaturesHelperProvider);
  }

  @Override
  public void injectMembers(TagsEditActivity instance) {
    // DoubleCheck.lazy wraps each of the first six providers in a Lazy that calls get() on first
    // access and caches the result. Those dependencies are therefore not resolved during injection
    // and are resolved at most once per handle.
    GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(instance, DoubleCheck.lazy(activityViewStatesHolderProvider));
    GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(instance, DoubleCheck.lazy(rxActivityResultManagerProvider));
    GarlaVelActivity_MembersInjector.injectCaptchaRequester(instance, DoubleCheck.lazy(captchaRequesterProvider));
    GarlaVelActivity_MembersInjector.injectSocialTokenProvider(instance, DoubleCheck.lazy(socialTokens));
    GarlaVelActivity_MembersInjector.injectBanPopupController(instance, DoubleCheck.lazy(banPopupControllerProvider));
    GarlaVelActivity_MembersInjector.injectKeyguardManager(instance, DoubleCheck.lazy(keyguardManagerProvider));
    // Unlike the six above, these two providers are queried immediately. Any failure in them
    // surfaces during injectMembers, and the activity holds concrete instances from the start.
    injectMRecentTagHelper(instance, recentTagHelperProvider.get());
    injectMAppFeaturesHelper(instance, appFeaturesHelperProvider.get());
  }

  // Writes mAppFeaturesHelper directly, so the field must stay visible to this package and match
  // the annotation string.
  @InjectedFieldSignature("mobi.garlavel.gallery.explore.tag.TagsEditActivity.mAppFeaturesHelper")
  public static void injectMAppFeaturesHelper(TagsEditActivity instance,
      GarlaVelAppFeaturesHelper mAppFeaturesHelper) {
    instance.mAppFeaturesHelper = mAppFeaturesHelper;
  }

  // Same direct-assignment rule for mRecentTagHelper. Renaming the field requires updating the
  // annotation string too.
  @InjectedFieldSignature("mobi.garlavel.gallery.explore.tag.TagsEditActivity.mRecentTagHelper")
  public static void injectMRecentTagHelper(TagsEditActivity instance,
      RecentTagHelper mRecentTagHelper) {
    instance.mRecentTagHelper = mRecentTagHelper;
  }
}
