/*
 * Creates RealNextElementSwipePresenter objects by combining an Android Context, a pager position
 * source, the swipe criterion, the swipe manager and the gallery UX state controller. The five
 * providers are fixed at construction. get() resolves them in that order and passes the results to
 * newInstance, the only place here that calls the presenter's constructor. create() and the public
 * constructor are interchangeable ways to build the factory.
 */
package mobi.garlavel.gallery.tutorials.swipe.presenter;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.items.recycleview.CurrentPositionPagerProvider;
import mobi.garlavel.gallery.tutorials.swipe.criterion.NextElementSwipeCriterion;
import mobi.garlavel.gallery.tutorials.swipe.data.NextElementSwipeManager;
import mobi.garlavel.gallery.ux.GalleryUXStateController;

@DaggerGenerated
public final class RealNextElementSwipePresenter_Factory implements Factory<RealNextElementSwipePresenter> {
  private final Provider<Context> contextProvider;

  /**
   * The field is named after the type it yields: it holds a provider of
   * CurrentPositionPagerProvider objects, and get() unwraps one level, so the presenter receives a
   * CurrentPositionPagerProvider itself.
   */
  private final Provider<CurrentPositionPagerProvider> currentPositionPagerProvider;

  private final Provider<NextElementSwipeCriterion> nextElementSwipeCriterionProvider;

  private final Provider<NextElementSwipeManager> nextElementSwipeManagerProvider;

  private final Provider<GalleryUXStateController> galleryUXStateControllerProvider;

  public RealNextElementSwipePresenter_Factory(Provider<Context> contextProvider,
      Provider<CurrentPositionPagerProvider> currentPositionPagerProvider,
      Provider<NextElementSwipeCriterion> nextElementSwipeCriterionProvider,
      Provider<NextElementSwipeManager> nextElementSwipeManagerProvider,
      Provider<GalleryUXStateController> galleryUXStateControllerProvider) {
    this.contextProvider = contextProvider;
    this.currentPositionPagerProvider = currentPositionPagerProvider;
    this.nextElementSwipeCriterionProvider = nextElementSwipeCriterionProvider;
    this.nextElementSwipeManagerProvider = nextElementSwipeManagerProvider;
    this.galleryUXStateControllerProvider = galleryUXStateControllerProvider;
  }

  @Override
  public RealNextElementSwipePresenter get() {
    // The Context is whatever the graph binds for that type. Each call obtains every dependency
    // anew from its provider and builds a new presenter, so repeated calls return distinct
    // presenters.
    return newInstance(contextProvider.get(), currentPositionPagerProvider.get(), nextElementSwipeCriterionProvider.get(), nextElementSwipeManagerProvider.get(), galleryUXStateControllerProvider.get());
  }

  public static RealNextElementSwipePresenter_Factory create(Provider<Context> contextProvider,
      Provider<CurrentPositionPagerProvider> currentPositionPagerProvider,
      Provider<NextElementSwipeCriterion> nextElementSwipeCriterionProvider,
      Provider<NextElementSwipeManager> nextElementSwipeManagerProvider,
      Provider<GalleryUXStateController> galleryUXStateControllerProvider) {
    return new RealNextElementSwipePresenter_Factory(contextProvider, currentPositionPagerProvider, nextElementSwipeCriterionProvider, nextElementSwipeManagerProvider, galleryUXStateControllerProvider);
  }

  public static RealNextElementSwipePresenter newInstance(Context context,
      CurrentPositionPagerProvider currentPositionPagerProvider,
      NextElementSwipeCriterion nextElementSwipeCriterion,
      NextElementSwipeManager nextElementSwipeManager,
      GalleryUXStateController galleryUXStateController) {
    return new RealNextElementSwipePresenter(context, currentPositionPagerProvider, nextElementSwipeCriterion, nextElementSwipeManager, galleryUXStateController);
  }
}
