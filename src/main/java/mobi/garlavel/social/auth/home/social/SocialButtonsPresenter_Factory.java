/*
 * Builds SocialButtonsPresenter from nine dependencies: an AuthController, five auth criterion
 * objects, an InnerEventsTracker, an AuthReasonProvider and a RenameSubscribeToFollowCriterion.
 * The constructor and create() store the nine providers; get() resolves all of them, in
 * constructor order, and passes them to newInstance, the only caller of the presenter constructor.
 * No scope is recorded, so each get() returns a new presenter. Adding a dependency means changing
 * the field list, both parameter lists, get() and newInstance together.
 */
package mobi.garlavel.social.auth.home.social;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.auth.AppleAuthCriterion;
import mobi.garlavel.auth.FacebookAuthCriterion;
import mobi.garlavel.auth.OdnoklassnikiAuthCriterion;
import mobi.garlavel.auth.TwitterAuthCriterion;
import mobi.garlavel.auth.VkAuthCriterion;
import mobi.garlavel.common.RenameSubscribeToFollowCriterion;
import mobi.garlavel.social.auth.anlytics.AuthReasonProvider;
import mobi.garlavel.social.auth.home.AuthController;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SocialButtonsPresenter_Factory implements Factory<SocialButtonsPresenter> {
  private final Provider<AuthController> authControllerProvider;

  private final Provider<OdnoklassnikiAuthCriterion> odnoklassnikiAuthCriterionProvider;

  private final Provider<VkAuthCriterion> vkAuthCriterionProvider;

  private final Provider<TwitterAuthCriterion> twitterAuthCriterionProvider;

  private final Provider<FacebookAuthCriterion> facebookAuthCriterionProvider;

  private final Provider<InnerEventsTracker> innerEventsTrackerProvider;

  // Holds a Provider whose get() yields an AuthReasonProvider, and that AuthReasonProvider is what
  // the presenter receives.
  private final Provider<AuthReasonProvider> authReasonProvider;

  // The Apple criterion comes after the tracker and the reason provider, not beside the other
  // criteria. get(), create() and newInstance all follow this same constructor order.
  private final Provider<AppleAuthCriterion> appleAuthCriterionProvider;

  private final Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterionProvider;

  // The order of these parameters is the order create() forwards them in. Because every Provider
  // type is different, a mismatch with the fields fails to compile.
  public SocialButtonsPresenter_Factory(Provider<AuthController> authControllerProvider,
      Provider<OdnoklassnikiAuthCriterion> odnoklassnikiAuthCriterionProvider,
      Provider<VkAuthCriterion> vkAuthCriterionProvider,
      Provider<TwitterAuthCriterion> twitterAuthCriterionProvider,
      Provider<FacebookAuthCriterion> facebookAuthCriterionProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<AuthReasonProvider> authReasonProvider,
      Provider<AppleAuthCriterion> appleAuthCriterionProvider,
      Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterionProvider) {
    this.authControllerProvider = authControllerProvider;
    this.odnoklassnikiAuthCriterionProvider = odnoklassnikiAuthCriterionProvider;
    this.vkAuthCriterionProvider = vkAuthCriterionProvider;
    this.twitterAuthCriterionProvider = twitterAuthCriterionProvider;
    this.facebookAuthCriterionProvider = facebookAuthCriterionProvider;
    this.innerEventsTrackerProvider = innerEventsTrackerProvider;
    this.authReasonProvider = authReasonProvider;
    this.appleAuthCriterionProvider = appleAuthCriterionProvider;
    this.renameSubscribeToFollowCriterionProvider = renameSubscribeToFollowCriterionProvider;
  }

  @Override
  public SocialButtonsPresenter get() {
    // The nine providers are read eagerly, left to right. The AuthController is resolved first, so
    // a failure there stops the call before any criterion is resolved.
    return newInstance(authControllerProvider.get(), odnoklassnikiAuthCriterionProvider.get(), vkAuthCriterionProvider.get(), twitterAuthCriterionProvider.get(), facebookAuthCriterionProvider.get(), innerEventsTrackerProvider.get(), authReasonProvider.get(), appleAuthCriterionProvider.get(), renameSubscribeToFollowCriterionProvider.get());
  }

  public static SocialButtonsPresenter_Factory create(
      Provider<AuthController> authControllerProvider,
      Provider<OdnoklassnikiAuthCriterion> odnoklassnikiAuthCriterionProvider,
      Provider<VkAuthCriterion> vkAuthCriterionProvider,
      Provider<TwitterAuthCriterion> twitterAuthCriterionProvider,
      Provider<FacebookAuthCriterion> facebookAuthCriterionProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<AuthReasonProvider> authReasonProvider,
      Provider<AppleAuthCriterion> appleAuthCriterionProvider,
      Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterionProvider) {
    return new SocialButtonsPresenter_Factory(authControllerProvider, odnoklassnikiAuthCriterionProvider, vkAuthCriterionProvider, twitterAuthCriterionProvider, facebookAuthCriterionProvider, innerEventsTrackerProvider, authReasonProvider, appleAuthCriterionProvider, renameSubscribeToFollowCriterionProvider);
  }

  // Every parameter has a distinct type, so an out-of-order argument in the call below is a
  // compile error rather than a silent swap.
  public static SocialButtonsPresenter newInstance(AuthController authController,
      OdnoklassnikiAuthCriterion odnoklassnikiAuthCriterion, VkAuthCriterion vkAuthCriterion,
      TwitterAuthCriterion twitterAuthCriterion, FacebookAuthCriterion facebookAuthCriterion,
      InnerEventsTracker innerEventsTracker, AuthReasonProvider authReasonProvider,
      AppleAuthCriterion appleAuthCriterion,
      RenameSubscribeToFollowCriterion renameSubscribeToFollowCriterion) {
    return new SocialButtonsPresenter(authController, odnoklassnikiAuthCriterion, vkAuthCriterion, twitterAuthCriterion, facebookAuthCriterion, innerEventsTracker, authReasonProvider, appleAuthCriterion, renameSubscribeToFollowCriterion);
  }
}
