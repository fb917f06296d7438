/*
 * Supplies CommentsSlidePanelPresenter instances with five collaborators: a pager scroll notifier,
 * a page transform notifier, the vertical swipes criterion, the scrollable child view helper and
 * the HardcodeFeedController. The constructor stores one Provider per collaborator. Each get()
 * resolves all five and routes them through newInstance into the presenter's constructor, building
 * a fresh presenter every time. The static create wraps the constructor, and newInstance serves
 * callers that already hold the values.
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

@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentsSlidePanelPresenter_Factory implements Factory<CommentsSlidePanelPresenter> {
  // All five provider fields are final and assigned only in the constructor, so the set of
  // dependencies is fixed for the factory's life.
  private final Provider<NewPagerScrollNotifier> newPagerScrollNotifierProvider;

  private final Provider<PageTransformNotifier> pageTransformNotifierProvider;

  private final Provider<GalleryVerticalSwipesCriterion> verticalSwipesCriterionProvider;

  private final Provider<GalleryScrollableChildViewHelper> scrollableChildViewHelperProvider;

  private final Provider<HardcodeFeedController> hardcodeFeedControllerProvider;

  public CommentsSlidePanelPresenter_Factory(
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
  public CommentsSlidePanelPresenter get() {
    // Providers are called in declaration order. A provider that throws aborts construction before
    // the presenter exists, and the exception propagates to the caller of get().
    return newInstance(newPagerScrollNotifierProvider.get(), pageTransformNotifierProvider.get(), verticalSwipesCriterionProvider.get(), scrollableChildViewHelperProvider.get(), hardcodeFeedControllerProvider.get());
  }

  public static CommentsSlidePanelPresenter_Factory create(
      Provider<NewPagerScrollNotifier> newPagerScrollNotifierProvider,
      Provider<PageTransformNotifier> pageTransformNotifierProvider,
      Provider<GalleryVerticalSwipesCriterion> verticalSwipesCriterionProvider,
      Provider<GalleryScrollableChildViewHelper> scrollableChildViewHelperProvider,
      Provider<HardcodeFeedController> hardcodeFeedControllerProvider) {
    return new CommentsSlidePanelPresenter_Factory(newPagerScrollNotifierProvider, pageTransformNotifierProvider, verticalSwipesCriterionProvider, scrollableChildViewHelperProvider, hardcodeFeedControllerProvider);
  }

  // Parameters are positional, but each has a distinct type. If the CommentsSlidePanelPresenter
  // constructor's parameters were reordered, this call would fail to compile instead of silently
  // swapping values.
  public static CommentsSlidePanelPresenter newInstance(
      NewPagerScrollNotifier newPagerScrollNotifier, PageTransformNotifier pageTransformNotifier,
      GalleryVerticalSwipesCriterion verticalSwipesCriterion,
      GalleryScrollableChildViewHelper scrollableChildViewHelper,
      HardcodeFeedController hardcodeFeedController) {
    return new CommentsSlidePanelPresenter(newPagerScrollNotifier, pageTransformNotifier, verticalSwipesCriterion, scrollableChildViewHelper, hardcodeFeedController);
  }
}
