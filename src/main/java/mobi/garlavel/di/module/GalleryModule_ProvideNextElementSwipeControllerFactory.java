/*
 * Supplies a NextElementSwipePresenter by delegating to
 * GalleryModule.provideNextElementSwipeController. On each get() the NextElementSwipeCriterion is
 * resolved at once. The RealNextElementSwipePresenter provider is wrapped in a DoubleCheck lazy,
 * so that presenter is built only if get() is called on the lazy, and at most once through it. The
 * module's result is checked against null before it is returned.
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
public final class GalleryModule_ProvideNextElementSwipeControllerFactory implements Factory<NextElementSwipePresenter> {
	private final GalleryModule module;

	private final Provider<NextElementSwipeCriterion> nextElementSwipeCriterionProvider;

	private final Provider<RealNextElementSwipePresenter> realNextElementSwipePresenterProvider;

	public GalleryModule_ProvideNextElementSwipeControllerFactory(GalleryModule module,
			Provider<NextElementSwipeCriterion> nextElementSwipeCriterionProvider,
			Provider<RealNextElementSwipePresenter> realNextElementSwipePresenterProvider) {
		this.module = module;
		this.nextElementSwipeCriterionProvider = nextElementSwipeCriterionProvider;
		this.realNextElementSwipePresenterProvider = realNextElementSwipePresenterProvider;
	}

	@Override
	public NextElementSwipePresenter get() {
		// The criterion comes first and the lazy second, matching the module method's parameters.
		// A fresh Lazy is made on each get(), so memoization does not carry across calls.
		return provideNextElementSwipeController(module, nextElementSwipeCriterionProvider.get(), DoubleCheck.lazy(realNextElementSwipePresenterProvider));
	}

	public static GalleryModule_ProvideNextElementSwipeControllerFactory create(GalleryModule module,
			Provider<NextElementSwipeCriterion> nextElementSwipeCriterionProvider,
			Provider<RealNextElementSwipePresenter> realNextElementSwipePresenterProvider) {
		return new GalleryModule_ProvideNextElementSwipeControllerFactory(module, nextElementSwipeCriterionProvider, realNextElementSwipePresenterProvider);
	}

	public static NextElementSwipePresenter provideNextElementSwipeController(GalleryModule instance,
			NextElementSwipeCriterion nextElementSwipeCriterion,
			Lazy<RealNextElementSwipePresenter> realNextElementSwipePresenterLazy) {
		// Throws NullPointerException when the module returns null.
		return Preconditions.checkNotNullFromProvides(instance.provideNextElementSwipeController(nextElementSwipeCriterion, realNextElementSwipePresenterLazy));
	}
}
