/*
 * Produces TopSlidePanelPresenter instances from the same five kinds of collaborator that the
 * comments panel presenter takes: the pager scroll notifier, the page transform notifier, the
 * vertical swipes criterion, the scrollable child view helper and the HardcodeFeedController. The
 * constructor keeps one Provider for each. Every get() resolves all five in field order and feeds
 * them through newInstance to the presenter's constructor, so each call returns a new presenter.
 */
package mobi.garlavel.gallery_new.slidingpanels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.GalleryVerticalSwipesCriterion;
import mobi.garlavel.gallery.scroll.PageTransformNotifier;
import mobi.garlavel.gallery_new.scroll.NewPagerScrollNotifier;
import mobi.garlavel.security.HardcodeFeedController;
import mobi.garlavel.view.sliding.GalleryScrollableChildViewHelper;

/**
 * The recorded scope is GalleryScope, and the empty qualifier metadata means no dependency is
 * distinguished by a qualifier.
 */
@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TopSlidePanelPresenter_Factory implements Factory<TopSlidePanelPresenter> {
  // The provider fields are final and set once in the constructor. A dependency is fetched only
  // when get() asks its provider.
  private final Provider<NewPagerScrollNotifier> newPagerScrollNotifierProvider;

  private final Provider<PageTransformNotifier> pageTransformNotifierProvider;

  private final Provider<GalleryVerticalSwipesCriterion> verticalSwipesCriterionProvider;

  private final Provider<GalleryScrollableChildViewHelper> scrollableChildViewHelperProvider;

  private final Provider<HardcodeFeedController> hardcodeFeedControllerProvider;

  public TopSlidePanelPresenter_Factory(
      Provider<NewPagerScrollNotifier> newPagerScrollNotifierProvider,
      Provider<PageTransformNotifier> pageTransformNotifierProvider,
      Provider<GalleryVerticalSwipesCriterion> verticalSwipesCriterionProvider,
      Provider<GalleryScrollableChildViewHelper> scrollableChildViewHelperProvider,
      Provider<HardcodeFeedController> hardcodeFeedControllerProvider) {
    this.newPagerScrollNotifierProvider = newPagerScrollNotifierProvider;
    this.pageTransformNotifierProvider = pageTransformNotifierProvider;
    this.verticalSwipesCriterionProvider = verticalSwipesCriterionProvider;
    this.scrollableChildViewHelperProvider = scrollableChildViewHelperProvider;
    this.hardcodeFeedControllerProvider = hardcodeFeedControllerProvider;
  }

  @Override
  public TopSlidePanelPresenter get() {
    // Arguments are evaluated left to right, matching the parameter order of newInstance. An
    // exception from any provider stops construction and reaches the caller of get().
    return newInstance(newPagerScrollNotifierProvider.get(), pageTransformNotifierProvider.get(), verticalSwipesCriterionProvider.get(), scrollableChildViewHelperProvider.get(), hardcodeFeedControllerProvider.get());
  }

  public static TopSlidePanelPresenter_Factory create(
      Provider<NewPagerScrollNotifier> newPagerScrollNotifierProvider,
      Provider<PageTransformNotifier> pageTransformNotifierProvider,
      Provider<GalleryVerticalSwipesCriterion> verticalSwipesCriterionProvider,
      Provider<GalleryScrollableChildViewHelper> scrollableChildViewHelperProvider,
      Provider<HardcodeFeedController> hardcodeFeedControllerProvider) {
    return new TopSlidePanelPresenter_Factory(newPagerScrollNotifierProvider, pageTransformNotifierProvider, verticalSwipesCriterionProvider, scrollableChildViewHelperProvider, hardcodeFeedControllerProvider);
  }

  // Every parameter type is distinct, so a change to the TopSlidePanelPresenter constructor's
  // order or arity shows up here as a compile error. Values are forwarded without null checks.
  public static TopSlidePanelPresenter newInstance(NewPagerScrollNotifier newPagerScrollNotifier,
      PageTransformNotifier pageTransformNotifier,
      GalleryVerticalSwipesCriterion verticalSwipesCriterion,
      GalleryScrollableChildViewHelper scrollableChildViewHelper,
      HardcodeFeedController hardcodeFeedController) {
    return new TopSlidePanelPresenter(newPagerScrollNotifier, pageTransformNotifier, verticalSwipesCriterion, scrollableChildViewHelper, hardcodeFeedController);
  }
}
