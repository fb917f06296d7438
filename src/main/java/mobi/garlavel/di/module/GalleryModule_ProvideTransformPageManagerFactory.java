/*
 * Supplies a TransformPageManager via GalleryModule.provideTransformPageManager. Each get()
 * resolves the VerticalFeedCriterion at once. It wraps the PageTransformNotifier and
 * PagerScrollNotifier providers in DoubleCheck lazies, so each notifier is built only when get()
 * is first called on its Lazy and is then reused through that Lazy. A null from the module is
 * rejected with a NullPointerException.
 */
package mobi.garlavel.di.module;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.gallery.items.recycleview.TransformPageManager;
import mobi.garlavel.gallery.scroll.PageTransformNotifier;
import mobi.garlavel.gallery.scroll.PagerScrollNotifier;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;

@DaggerGenerated
public final class GalleryModule_ProvideTransformPageManagerFactory implements Factory<TransformPageManager> {
	private final GalleryModule module;

	/**
	 * The only dependency resolved on every get().
	 */
	private final Provider<VerticalFeedCriterion> verticalFeedCriterionProvider;

	private final Provider<PageTransformNotifier> pageTransformNotifierProvider;

	private final Provider<PagerScrollNotifier> pagerScrollNotifierProvider;

	public GalleryModule_ProvideTransformPageManagerFactory(GalleryModule module,
			Provider<VerticalFeedCriterion> verticalFeedCriterionProvider,
			Provider<PageTransformNotifier> pageTransformNotifierProvider,
			Provider<PagerScrollNotifier> pagerScrollNotifierProvider) {
		this.module = module;
		this.verticalFeedCriterionProvider = verticalFeedCriterionProvider;
		this.pageTransformNotifierProvider = pageTransformNotifierProvider;
		this.pagerScrollNotifierProvider = pagerScrollNotifierProvider;
	}

	@Override
	public TransformPageManager get() {
		// The order is criterion, transform notifier, scroll notifier, matching the module
		// parameters. The Lazy wrappers are recreated on each call.
		return provideTransformPageManager(module, verticalFeedCriterionProvider.get(), DoubleCheck.lazy(pageTransformNotifierProvider), DoubleCheck.lazy(pagerScrollNotifierProvider));
	}

	public static GalleryModule_ProvideTransformPageManagerFactory create(GalleryModule module,
			Provider<VerticalFeedCriterion> verticalFeedCriterionProvider,
			Provider<PageTransformNotifier> pageTransformNotifierProvider,
			Provider<PagerScrollNotifier> pagerScrollNotifierProvider) {
		return new GalleryModule_ProvideTransformPageManagerFactory(module, verticalFeedCriterionProvider, pageTransformNotifierProvider, pagerScrollNotifierProvider);
	}

	/**
	 * Follows the same path as get(), for callers already holding a criterion and Lazy notifiers.
	 */
	public static TransformPageManager provideTransformPageManager(GalleryModule instance,
			VerticalFeedCriterion verticalFeedCriterion,
			Lazy<PageTransformNotifier> pageTransformNotifierLazy,
			Lazy<PagerScrollNotifier> pagerScrollNotifierLazy) {
		// Throws NullPointerException if the module returns null.
		return Preconditions.checkNotNullFromProvides(instance.provideTransformPageManager(verticalFeedCriterion, pageTransformNotifierLazy, pagerScrollNotifierLazy));
	}
}
