/*
 * Supplies the INativeWaterfallDtoMapper binding through
 * NewGalleryAdModule.provideNativeWaterfallDtoMapper, which receives a MaxNativeAdsCriterion and a
 * deferred NativeWaterfallDtoMapper. The concrete mapper is wrapped in a Lazy, so it is built only
 * if the module or the returned object calls get() on it.
 */
package mobi.garlavel.di.module;

import co.milavia.bricks.ads.in_house_native.waterfall.INativeWaterfallDtoMapper;
import co.milavia.bricks.ads.in_house_native.waterfall.NativeWaterfallDtoMapper;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.ads.max.nativeads.MaxNativeAdsCriterion;

@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
@QualifierMetadata
@DaggerGenerated
public final class NewGalleryAdModule_ProvideNativeWaterfallDtoMapperFactory implements Factory<INativeWaterfallDtoMapper> {
  private final NewGalleryAdModule module;

  private final Provider<NativeWaterfallDtoMapper> dtoMapperProvider;

  private final Provider<MaxNativeAdsCriterion> criterionProvider;

  public NewGalleryAdModule_ProvideNativeWaterfallDtoMapperFactory(NewGalleryAdModule module,
      Provider<NativeWaterfallDtoMapper> dtoMapperProvider,
      Provider<MaxNativeAdsCriterion> criterionProvider) {
    this.module = module;
    this.dtoMapperProvider = dtoMapperProvider;
    this.criterionProvider = criterionProvider;
  }

  @Override
  public INativeWaterfallDtoMapper get() {
    // The criterion is resolved immediately, but the concrete mapper is not. A new Lazy is created
    // for each call, so within one returned mapper the concrete mapper is built at most once,
    // while separate get() calls share it only if the underlying provider does.
    return provideNativeWaterfallDtoMapper(module, DoubleCheck.lazy(dtoMapperProvider), criterionProvider.get());
  }

  public static NewGalleryAdModule_ProvideNativeWaterfallDtoMapperFactory create(
      NewGalleryAdModule module, Provider<NativeWaterfallDtoMapper> dtoMapperProvider,
      Provider<MaxNativeAdsCriterion> criterionProvider) {
    return new NewGalleryAdModule_ProvideNativeWaterfallDtoMapperFactory(module, dtoMapperProvider, criterionProvider);
  }

  public static INativeWaterfallDtoMapper provideNativeWaterfallDtoMapper(NewGalleryAdModule instance,
      Lazy<NativeWaterfallDtoMapper> dtoMapper, MaxNativeAdsCriterion criterion) {
    // A null result from the module throws NullPointerException before it can reach an injection
    // site.
    return Preconditions.checkNotNullFromProvides(instance.provideNativeWaterfallDtoMapper(dtoMapper, criterion));
  }
}
