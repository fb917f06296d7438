/*
 * Supplies an IntroViewController to the Dagger graph by delegating to
 * GalleryModule.provideIntroViewController. The component builds the factory through create or the
 * constructor and passes one Provider per dependency. Each get() call then does three things: it
 * resolves the tap, long-intro and vertical-feed criteria, the IntroManager and the experiments
 * helper at once; it wraps the four concrete intro controller providers in DoubleCheck lazies; and
 * it hands everything to the static provideIntroViewController. That static method calls the
 * module and rejects a null result. The module alone decides what is returned, and a candidate
 * controller it never calls get() on is never constructed.
 */
package mobi.garlavel.di.module;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.gallery.intro.LongIntroCriterion;
import mobi.garlavel.gallery.sideTapController.TapInsteadSwipeCriterion;
import mobi.garlavel.gallery.tutorials.intro.GallerySwipeIntroViewController;
import mobi.garlavel.gallery.tutorials.intro.IntroManager;
import mobi.garlavel.gallery.tutorials.intro.IntroViewController;
import mobi.garlavel.gallery.tutorials.intro.SwipeIntroViewController;
import mobi.garlavel.gallery.tutorials.intro.TapIntroViewController;
import mobi.garlavel.gallery.tutorials.intro.VerticalSwipeIntroViewController;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;

@DaggerGenerated
public final class GalleryModule_ProvideIntroViewControllerFactory implements Factory<IntroViewController> {
	/**
	 * Module instance whose provideIntroViewController does the real work; the factory holds it
	 * for every get() call.
	 */
	private final GalleryModule module;

	private final Provider<TapInsteadSwipeCriterion> tapInsteadSwipeCriterionProvider;

	private final Provider<IntroManager> introManagerProvider;

	private final Provider<LongIntroCriterion> longIntroCriterionProvider;

	private final Provider<VerticalFeedCriterion> verticalFeedCriterionProvider;

	/**
	 * This and the next three controller providers are kept as plain Providers and only turned
	 * into Lazy wrappers inside get(), so creating the factory builds none of them.
	 */
	private final Provider<GallerySwipeIntroViewController> gallerySwipeIntroViewControllerProvider;

	private final Provider<SwipeIntroViewController> swipeIntroViewControllerProvider;

	private final Provider<TapIntroViewController> tapIntroViewControllerProvider;

	private final Provider<VerticalSwipeIntroViewController> verticalSwipeIntroViewControllerProvider;

	private final Provider<GarlaVelAppExperimentsHelper> appExperimentsHelperProvider;

	/**
	 * Only stores the ten providers and calls none of them, so dependencies are resolved only when
	 * get() runs.
	 */
	public GalleryModule_ProvideIntroViewControllerFactory(GalleryModule module,
			Provider<TapInsteadSwipeCriterion> tapInsteadSwipeCriterionProvider,
			Provider<IntroManager> introManagerProvider, Provider<LongIntroCriterion> longIntroCriterionProvider,
			Provider<VerticalFeedCriterion> verticalFeedCriterionProvider,
			Provider<GallerySwipeIntroViewController> gallerySwipeIntroViewControllerProvider,
			Provider<SwipeIntroViewController> swipeIntroViewControllerProvider,
			Provider<TapIntroViewController> tapIntroViewControllerProvider,
			Provider<VerticalSwipeIntroViewController> verticalSwipeIntroViewControllerProvider,
			Provider<GarlaVelAppExperimentsHelper> appExperimentsHelperProvider) {
		this.module = module;
		this.tapInsteadSwipeCriterionProvider = tapInsteadSwipeCriterionProvider;
		this.introManagerProvider = introManagerProvider;
		this.longIntroCriterionProvider = longIntroCriterionProvider;
		this.verticalFeedCriterionProvider = verticalFeedCriterionProvider;
		this.gallerySwipeIntroViewControllerProvider = gallerySwipeIntroViewControllerProvider;
		this.swipeIntroViewControllerProvider = swipeIntroViewControllerProvider;
		this.tapIntroViewControllerProvider = tapIntroViewControllerProvider;
		this.verticalSwipeIntroViewControllerProvider = verticalSwipeIntroViewControllerProvider;
		this.appExperimentsHelperProvider = appExperimentsHelperProvider;
	}

	@Override
	public IntroViewController get() {
		// The argument order must match the module method exactly: tap criterion, intro manager,
		// long-intro criterion, vertical-feed criterion, the four lazies, then the experiments
		// helper. Eager arguments are fetched on every call. Each DoubleCheck.lazy wrapper is new
		// per call, so its memoized instance is shared within this one provision but not between
		// calls.
		return provideIntroViewController(module, tapInsteadSwipeCriterionProvider.get(), introManagerProvider.get(), longIntroCriterionProvider.get(), verticalFeedCriterionProvider.get(), DoubleCheck.lazy(gallerySwipeIntroViewControllerProvider), DoubleCheck.lazy(swipeIntroViewControllerProvider), DoubleCheck.lazy(tapIntroViewControllerProvider), DoubleCheck.lazy(verticalSwipeIntroViewControllerProvider), appExperimentsHelperProvider.get());
	}

	/**
	 * Static entry point equivalent to the constructor; it likewise calls no provider.
	 */
	public static GalleryModule_ProvideIntroViewControllerFactory create(GalleryModule module,
			Provider<TapInsteadSwipeCriterion> tapInsteadSwipeCriterionProvider,
			Provider<IntroManager> introManagerProvider, Provider<LongIntroCriterion> longIntroCriterionProvider,
			Provider<VerticalFeedCriterion> verticalFeedCriterionProvider,
			Provider<GallerySwipeIntroViewController> gallerySwipeIntroViewControllerProvider,
			Provider<SwipeIntroViewController> swipeIntroViewControllerProvider,
			Provider<TapIntroViewController> tapIntroViewControllerProvider,
			Provider<VerticalSwipeIntroViewController> verticalSwipeIntroViewControllerProvider,
			Provider<GarlaVelAppExperimentsHelper> appExperimentsHelperProvider) {
		return new GalleryModule_ProvideIntroViewControllerFactory(module, tapInsteadSwipeCriterionProvider, introManagerProvider, longIntroCriterionProvider, verticalFeedCriterionProvider, gallerySwipeIntroViewControllerProvider, swipeIntroViewControllerProvider, tapIntroViewControllerProvider, verticalSwipeIntroViewControllerProvider, appExperimentsHelperProvider);
	}

	/**
	 * Lets a caller that already holds resolved values and Lazy instances run the module method
	 * directly, skipping the Provider lookups done in get().
	 */
	public static IntroViewController provideIntroViewController(GalleryModule instance,
			TapInsteadSwipeCriterion tapInsteadSwipeCriterion, IntroManager introManager,
			LongIntroCriterion longIntroCriterion, VerticalFeedCriterion verticalFeedCriterion,
			Lazy<GallerySwipeIntroViewController> gallerySwipeIntroViewControllerLazy,
			Lazy<SwipeIntroViewController> swipeIntroViewControllerLazy,
			Lazy<TapIntroViewController> tapIntroViewControllerLazy,
			Lazy<VerticalSwipeIntroViewController> verticalSwipeIntroViewControllerLazy,
			GarlaVelAppExperimentsHelper appExperimentsHelper) {
		// checkNotNullFromProvides throws a NullPointerException if the module returns null, so
		// this factory never yields a null IntroViewController.
		return Preconditions.checkNotNullFromProvides(instance.provideIntroViewController(tapInsteadSwipeCriterion, introManager, longIntroCriterion, verticalFeedCriterion, gallerySwipeIntroViewControllerLazy, swipeIntroViewControllerLazy, tapIntroViewControllerLazy, verticalSwipeIntroViewControllerLazy, appExperimentsHelper));
	}
}
