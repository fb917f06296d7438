/*
 * Supplies a PagerLimiter by giving NewGalleryModule.providePagerLimiter two candidates, a
 * FakePagerLimiter and a NewGalleryPagerLimiter, each wrapped as a Lazy. get() itself creates
 * neither limiter. A limiter is constructed only if get() is called on its Lazy, so the module can
 * return one without building the other. The static helper makes the module call and the null
 * check.
 */
package mobi.garlavel.di.module;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.limiter.FakePagerLimiter;
import mobi.garlavel.gallery.limiter.PagerLimiter;
import mobi.garlavel.gallery_new.NewGalleryPagerLimiter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewGalleryModule_ProvidePagerLimiterFactory implements Factory<PagerLimiter> {
  private final NewGalleryModule module;

  private final Provider<FakePagerLimiter> fakePagerLimiterProvider;

  private final Provider<NewGalleryPagerLimiter> pagerLimiterProvider;

  public NewGalleryModule_ProvidePagerLimiterFactory(NewGalleryModule module,
      Provider<FakePagerLimiter> fakePagerLimiterProvider,
      Provider<NewGalleryPagerLimiter> pagerLimiterProvider) {
    this.module = module;
    this.fakePagerLimiterProvider = fakePagerLimiterProvider;
    this.pagerLimiterProvider = pagerLimiterProvider;
  }

  @Override
  public PagerLimiter get() {
    // Both providers are wrapped again on each call, so the memoized value lasts only for the Lazy
    // handed to this one module call. The binding is unscoped, so the module runs on every get().
    return providePagerLimiter(module, DoubleCheck.lazy(fakePagerLimiterProvider), DoubleCheck.lazy(pagerLimiterProvider));
  }

  public static NewGalleryModule_ProvidePagerLimiterFactory create(NewGalleryModule module,
      Provider<FakePagerLimiter> fakePagerLimiterProvider,
      Provider<NewGalleryPagerLimiter> pagerLimiterProvider) {
    return new NewGalleryModule_ProvidePagerLimiterFactory(module, fakePagerLimiterProvider, pagerLimiterProvider);
  }

  public static PagerLimiter providePagerLimiter(NewGalleryModule instance,
      Lazy<FakePagerLimiter> fakePagerLimiter, Lazy<NewGalleryPagerLimiter> pagerLimiter) {
    // NullPointerException is thrown if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePagerLimiter(fakePagerLimiter, pagerLimiter));
  }
}
