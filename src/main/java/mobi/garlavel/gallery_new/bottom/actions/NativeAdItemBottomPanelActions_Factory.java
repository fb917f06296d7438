/*
 * Supplies NativeAdItemBottomPanelActions from five Providers that are stored at construction and
 * resolved on each get(). It needs the same lottie animator, auth navigator, auth criterion and
 * HardcodeFeedController types as the content actions factory. It takes a
 * NativeAdSharePopupViewController in place of the content share controller and none of the
 * comments, smile, tracking or view-model dependencies. Every get() builds a new object.
 */
package mobi.garlavel.gallery_new.bottom.actions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery_new.auth.GalleryAuthCriterion;
import mobi.garlavel.gallery_new.auth.GalleryAuthNavigator;
import mobi.garlavel.gallery_new.bottom.lottie.BottomPanelLottieAnimator;
import mobi.garlavel.security.HardcodeFeedController;
import mobi.garlavel.social.share.view.nativead.NativeAdSharePopupViewController;

/**
 * Empty scope and qualifier metadata mark this binding as unscoped, with each dependency matched
 * by type only.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NativeAdItemBottomPanelActions_Factory implements Factory<NativeAdItemBottomPanelActions> {
  private final Provider<NativeAdSharePopupViewController> nativeAdSharePopupViewControllerProvider;

  private final Provider<BottomPanelLottieAnimator> lottieAnimatorProvider;

  private final Provider<GalleryAuthNavigator> authNavigatorProvider;

  private final Provider<GalleryAuthCriterion> authCriterionProvider;

  private final Provider<HardcodeFeedController> hardcodeFeedControllerProvider;

  // The constructor stores the providers without calling or null-checking them, so any failure in
  // a provider appears only when get() runs.
  public NativeAdItemBottomPanelActions_Factory(
      Provider<NativeAdSharePopupViewController> nativeAdSharePopupViewControllerProvider,
      Provider<BottomPanelLottieAnimator> lottieAnimatorProvider,
      Provider<GalleryAuthNavigator> authNavigatorProvider,
      Provider<GalleryAuthCriterion> authCriterionProvider,
      Provider<HardcodeFeedController> hardcodeFeedControllerProvider) {
    this.nativeAdSharePopupViewControllerProvider = nativeAdSharePopupViewControllerProvider;
    this.lottieAnimatorProvider = lottieAnimatorProvider;
    this.authNavigatorProvider = authNavigatorProvider;
    this.authCriterionProvider = authCriterionProvider;
    this.hardcodeFeedControllerProvider = hardcodeFeedControllerProvider;
  }

  @Override
  public NativeAdItemBottomPanelActions get() {
    // The five providers are asked in constructor-parameter order on every call. If one throws,
    // the remaining ones are skipped and no object is built.
    return newInstance(nativeAdSharePopupViewControllerProvider.get(), lottieAnimatorProvider.get(), authNavigatorProvider.get(), authCriterionProvider.get(), hardcodeFeedControllerProvider.get());
  }

  public static NativeAdItemBottomPanelActions_Factory create(
      Provider<NativeAdSharePopupViewController> nativeAdSharePopupViewControllerProvider,
      Provider<BottomPanelLottieAnimator> lottieAnimatorProvider,
      Provider<GalleryAuthNavigator> authNavigatorProvider,
      Provider<GalleryAuthCriterion> authCriterionProvider,
      Provider<HardcodeFeedController> hardcodeFeedControllerProvider) {
    return new NativeAdItemBottomPanelActions_Factory(nativeAdSharePopupViewControllerProvider, lottieAnimatorProvider, authNavigatorProvider, authCriterionProvider, hardcodeFeedControllerProvider);
  }

  public static NativeAdItemBottomPanelActions newInstance(
      NativeAdSharePopupViewController nativeAdSharePopupViewController,
      BottomPanelLottieAnimator lottieAnimator, GalleryAuthNavigator authNavigator,
      GalleryAuthCriterion authCriterion, HardcodeFeedController hardcodeFeedController) {
    // Passes the five values by position to the NativeAdItemBottomPanelActions constructor. It can
    // be used directly when the dependencies already exist.
    return new NativeAdItemBottomPanelActions(nativeAdSharePopupViewController, lottieAnimator, authNavigator, authCriterion, hardcodeFeedController);
  }
}
