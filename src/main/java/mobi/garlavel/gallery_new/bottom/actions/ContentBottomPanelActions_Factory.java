/*
 * Supplies ContentBottomPanelActions to the dependency graph. The constructor, or the static
 * create, stores fourteen Providers. Each get() asks every provider for one value and hands all
 * fourteen values to newInstance, which calls the ContentBottomPanelActions constructor. The
 * factory keeps no built instance, so two get() calls give two separate objects unless something
 * outside this factory caches the result. newInstance can also be called directly with ready
 * objects, and then no provider is involved.
 */
package mobi.garlavel.gallery_new.bottom.actions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.common.viewmodel.LastActionViewModel;
import mobi.garlavel.gallery.items.elements.smile.UserSmiledManager;
import mobi.garlavel.gallery_new.NewExtendedSlidingPanelListener;
import mobi.garlavel.gallery_new.NewGalleryTrackingValueProvider;
import mobi.garlavel.gallery_new.auth.GalleryAuthCriterion;
import mobi.garlavel.gallery_new.auth.GalleryAuthNavigator;
import mobi.garlavel.gallery_new.bottom.lottie.BottomPanelLottieAnimator;
import mobi.garlavel.gallery_new.bottom.viewmodel.BottomPanelViewModel;
import app.telvolor.GalleryViewEvents;
import app.telvolor.GalleryFeatureFlags;
import app.gallery.summary.CommentsFragmentController;
import mobi.garlavel.gallery_new.slidingpanels.CommentsSlidePanelPresenter;
import mobi.garlavel.security.HardcodeFeedController;
import mobi.garlavel.social.share.view.content.ContentSharePopupViewController;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContentBottomPanelActions_Factory implements Factory<ContentBottomPanelActions> {
  // Fields hold Providers rather than resolved objects, so nothing is fetched until get() runs.
  // Each field feeds the newInstance parameter in the same position.
  private final Provider<ContentSharePopupViewController> sharePopupViewControllerProvider;

  private final Provider<BottomPanelLottieAnimator> lottieAnimatorProvider;

  private final Provider<GalleryAuthNavigator> authNavigatorProvider;

  private final Provider<LastActionViewModel> lastActionViewModelProvider;

  private final Provider<NewExtendedSlidingPanelListener> slidingPanelListenerProvider;

  private final Provider<CommentsFragmentController> commentsFragmentControllerProvider;

  private final Provider<CommentsSlidePanelPresenter> commentsSlidePanelPresenterProvider;

  private final Provider<UserSmiledManager> userSmiledManagerProvider;

  private final Provider<GalleryAuthCriterion> authCriterionProvider;

  private final Provider<BottomPanelViewModel> bottomPanelViewModelProvider;

  // This field is named telvoLorControllerProvider but is typed GalleryViewEvents, and
  // featuredCriterionProvider below is typed GalleryFeatureFlags. Wiring follows the types, not
  // these names.
  private final Provider<GalleryViewEvents> telvoLorControllerProvider;

  private final Provider<NewGalleryTrackingValueProvider> trackingValueProvider;

  private final Provider<GalleryFeatureFlags> featuredCriterionProvider;

  private final Provider<HardcodeFeedController> hardcodeFeedControllerProvider;

  // The constructor only stores references. No provider is null-checked or called here, so a null
  // provider surfaces as a NullPointerException on the first get(), not at construction.
  public ContentBottomPanelActions_Factory(
      Provider<ContentSharePopupViewController> sharePopupViewControllerProvider,
      Provider<BottomPanelLottieAnimator> lottieAnimatorProvider,
      Provider<GalleryAuthNavigator> authNavigatorProvider,
      Provider<LastActionViewModel> lastActionViewModelProvider,
      Provider<NewExtendedSlidingPanelListener> slidingPanelListenerProvider,
      Provider<CommentsFragmentController> commentsFragmentControllerProvider,
      Provider<CommentsSlidePanelPresenter> commentsSlidePanelPresenterProvider,
      Provider<UserSmiledManager> userSmiledManagerProvider,
      Provider<GalleryAuthCriterion> authCriterionProvider,
      Provider<BottomPanelViewModel> bottomPanelViewModelProvider,
      Provider<GalleryViewEvents> telvoLorControllerProvider,
      Provider<NewGalleryTrackingValueProvider> trackingValueProvider,
      Provider<GalleryFeatureFlags> featuredCriterionProvider,
      Provider<HardcodeFeedController> hardcodeFeedControllerProvider) {
    this.sharePopupViewControllerProvider = sharePopupViewControllerProvider;
    this.lottieAnimatorProvider = lottieAnimatorProvider;
    this.authNavigatorProvider = authNavigatorProvider;
    this.lastActionViewModelProvider = lastActionViewModelProvider;
    this.slidingPanelListenerProvider = slidingPanelListenerProvider;
    this.commentsFragmentControllerProvider = commentsFragmentControllerProvider;
    this.commentsSlidePanelPresenterProvider = commentsSlidePanelPresenterProvider;
    this.userSmiledManagerProvider = userSmiledManagerProvider;
    this.authCriterionProvider = authCriterionProvider;
    this.bottomPanelViewModelProvider = bottomPanelViewModelProvider;
    this.telvoLorControllerProvider = telvoLorControllerProvider;
    this.trackingValueProvider = trackingValueProvider;
    this.featuredCriterionProvider = featuredCriterionProvider;
    this.hardcodeFeedControllerProvider = hardcodeFeedControllerProvider;
  }

  @Override
  public ContentBottomPanelActions get() {
    // Providers are resolved left to right in parameter order, so if one throws, the providers
    // after it are never asked. A provider's value, including null, is passed on unchecked, and
    // nothing is cached: calling get() twice yields two distinct ContentBottomPanelActions.
    return newInstance(
        sharePopupViewControllerProvider.get(),
        lottieAnimatorProvider.get(),
        authNavigatorProvider.get(),
        lastActionViewModelProvider.get(),
        slidingPanelListenerProvider.get(),
        commentsFragmentControllerProvider.get(),
        commentsSlidePanelPresenterProvider.get(),
        userSmiledManagerProvider.get(),
        authCriterionProvider.get(),
        bottomPanelViewModelProvider.get(),
        telvoLorControllerProvider.get(),
        trackingValueProvider.get(),
        featuredCriterionProvider.get(),
        hardcodeFeedControllerProvider.get());
  }

  // Static equivalent of the constructor. Each call returns a new factory that wraps the given
  // fourteen providers.
  public static ContentBottomPanelActions_Factory create(
      Provider<ContentSharePopupViewController> sharePopupViewControllerProvider,
      Provider<BottomPanelLottieAnimator> lottieAnimatorProvider,
      Provider<GalleryAuthNavigator> authNavigatorProvider,
      Provider<LastActionViewModel> lastActionViewModelProvider,
      Provider<NewExtendedSlidingPanelListener> slidingPanelListenerProvider,
      Provider<CommentsFragmentController> commentsFragmentControllerProvider,
      Provider<CommentsSlidePanelPresenter> commentsSlidePanelPresenterProvider,
      Provider<UserSmiledManager> userSmiledManagerProvider,
      Provider<GalleryAuthCriterion> authCriterionProvider,
      Provider<BottomPanelViewModel> bottomPanelViewModelProvider,
      Provider<GalleryViewEvents> telvoLorControllerProvider,
      Provider<NewGalleryTrackingValueProvider> trackingValueProvider,
      Provider<GalleryFeatureFlags> featuredCriterionProvider,
      Provider<HardcodeFeedController> hardcodeFeedControllerProvider) {
    return new ContentBottomPanelActions_Factory(sharePopupViewControllerProvider, lottieAnimatorProvider, authNavigatorProvider, lastActionViewModelProvider, slidingPanelListenerProvider, commentsFragmentControllerProvider, commentsSlidePanelPresenterProvider, userSmiledManagerProvider, authCriterionProvider, bottomPanelViewModelProvider, telvoLorControllerProvider, trackingValueProvider, featuredCriterionProvider, hardcodeFeedControllerProvider);
  }

  // Forwards each argument by position to the ContentBottomPanelActions constructor, with no
  // checks. get() also goes through here, so both the provider path and the direct path build the
  // object the same way.
  public static ContentBottomPanelActions newInstance(
      ContentSharePopupViewController sharePopupViewController,
      BottomPanelLottieAnimator lottieAnimator, GalleryAuthNavigator authNavigator,
      LastActionViewModel lastActionViewModel,
      NewExtendedSlidingPanelListener slidingPanelListener,
      CommentsFragmentController commentsFragmentController,
      CommentsSlidePanelPresenter commentsSlidePanelPresenter,
      UserSmiledManager userSmiledManager, GalleryAuthCriterion authCriterion,
      BottomPanelViewModel bottomPanelViewModel,
      GalleryViewEvents telvoLorController,
      NewGalleryTrackingValueProvider trackingValueProvider,
      GalleryFeatureFlags featuredCriterion, HardcodeFeedController hardcodeFeedController) {
    return new ContentBottomPanelActions(sharePopupViewController, lottieAnimator, authNavigator, lastActionViewModel, slidingPanelListener, commentsFragmentController, commentsSlidePanelPresenter, userSmiledManager, authCriterion, bottomPanelViewModel, telvoLorController, trackingValueProvider, featuredCriterion, hardcodeFeedController);
  }
}
