/*
 * Supplies a PagerLimiter by giving GalleryModule.providePagerLimiter lazy access to both a
 * FakePagerLimiter and a GalleryPagerLimiter. Neither limiter is resolved inside get(); each is
 * wrapped with DoubleCheck.lazy. As a result, only a limiter whose Lazy gets a get() call is
 * constructed, and repeated get() calls on the same Lazy return one instance. A null result from
 * the module becomes a NullPointerException.
 */
package mobi.garlavel.di.module;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.gallery.GalleryPagerLimiter;
import mobi.garlavel.gallery.limiter.FakePagerLimiter;
import mobi.garlavel.gallery.limiter.PagerLimiter;

@DaggerGenerated
public final class GalleryModule_ProvidePagerLimiterFactory implements Factory<PagerLimiter> {
	private final GalleryModule module;

	private final Provider<FakePagerLimiter> fakePagerLimiterProvider;

	private final Provider<GalleryPagerLimiter> galleryPagerLimiterProvider;

	public GalleryModule_ProvidePagerLimiterFactory(GalleryModule module,
			Provider<FakePagerLimiter> fakePagerLimiterProvider,
			Provider<GalleryPagerLimiter> galleryPagerLimiterProvider) {
		this.module = module;
		this.fakePagerLimiterProvider = fakePagerLimiterProvider;
		this.galleryPagerLimiterProvider = galleryPagerLimiterProvider;
	}

	@Override
	public PagerLimiter get() {
		// The fake limiter comes before the gallery limiter, mirroring the module method's
		// parameters. New Lazy wrappers are made on every call, so nothing is memoized across
		// provisions.
		return providePagerLimiter(module, DoubleCheck.lazy(fakePagerLimiterProvider), DoubleCheck.lazy(galleryPagerLimiterProvider));
	}

	public static GalleryModule_ProvidePagerLimiterFactory create(GalleryModule module,
			Provider<FakePagerLimiter> fakePagerLimiterProvider,
			Provider<GalleryPagerLimiter> galleryPagerLimiterProvider) {
		return new GalleryModule_ProvidePagerLimiterFactory(module, fakePagerLimiterProvider, galleryPagerLimiterProvider);
	}

	public static PagerLimiter providePagerLimiter(GalleryModule instance,
			Lazy<FakePagerLimiter> fakePagerLimiterLazy, Lazy<GalleryPagerLimiter> galleryPagerLimiterLazy) {
		return Preconditions.checkNotNullFromProvides(instance.providePagerLimiter(fakePagerLimiterLazy, galleryPagerLimiterLazy));
	}
}
