/*
 * Builds a NextElementSwipePresenter by passing the swipe criterion and a deferred
 * RealNextElementSwipePresenter to the module's provideNextElementSwipeController. The criterion
 * is resolved immediately on each get(), and the real presenter only when something calls get() on
 * the Lazy. A null result from the module raises NullPointerException.
 */
package mobi.garlavel.di.module;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.gallery.tutorials.swipe.criterion.NextElementSwipeCriterion;
import mobi.garlavel.gallery.tutorials.swipe.presenter.NextElementSwipePresenter;
import mobi.garlavel.gallery.tutorials.swipe.presenter.RealNextElementSwipePresenter;

@DaggerGenerated
public final class NewGalleryModule_ProvideNextElementSwipeControllerFactory implements Factory<NextElementSwipePresenter> {
  private final NewGalleryModule module;

  private final Provider<NextElementSwipeCriterion> criterionProvider;

  private final Provider<RealNextElementSwipePresenter> presenterProvider;

  public NewGalleryModule_ProvideNextElementSwipeControllerFactory(
      NewGalleryModule module, Provider<NextElementSwipeCriterion> criterionProvider,
      Provider<RealNextElementSwipePresenter> presenterProvider) {
    this.module = module;
    this.criterionProvider = criterionProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public NextElementSwipePresenter get() {
    // criterionProvider.get() runs first, then the Lazy wrapper is created without touching
    // presenterProvider. That wrapper caches the first instance it obtains for the life of this
    // one returned presenter.
    return Preconditions.checkNotNullFromProvides(
        module.provideNextElementSwipeController(
            criterionProvider.get(), DoubleCheck.lazy(presenterProvider)));
  }

  public static NewGalleryModule_ProvideNextElementSwipeControllerFactory create(
      NewGalleryModule module, Provider<NextElementSwipeCriterion> criterionProvider,
      Provider<RealNextElementSwipePresenter> presenterProvider) {
    return new NewGalleryModule_ProvideNextElementSwipeControllerFactory(
        module, criterionProvider, presenterProvider);
  }

  /**
   * Lets a caller supply the criterion and the Lazy directly, skipping the providers but keeping
   * the null check.
   */
  public static NextElementSwipePresenter provideNextElementSwipeController(
      NewGalleryModule instance, NextElementSwipeCriterion criterion,
      Lazy<RealNextElementSwipePresenter> presenter) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideNextElementSwipeController(criterion, presenter));
  }
}
