/*
 * Builds the gallery-scoped InHouseNativeWaterfallFactory from a keyword mapper, an
 * ApplovinEntryProvider, a MaxNativeAdsCriterion and a deferred NativeWaterfallDtoMapper, all
 * handed to NewGalleryAdModule.provideNativeWaterfallFactory. Three of these are resolved on every
 * get(), while the DTO mapper waits until something calls get() on its Lazy. Nothing is cached in
 * this class, so each get() returns whatever the module produces for that call.
 */
package mobi.garlavel.di.module;

import co.milavia.bricks.ads.in_house_mediation.waterfall.ApplovinEntryProvider;
import co.milavia.bricks.ads.in_house_native.waterfall.InHouseNativeWaterfallFactory;
import co.milavia.bricks.ads.in_house_native.waterfall.NativeAdKeywordsMapper;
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
public final class NewGalleryAdModule_ProvideNativeWaterfallFactoryFactory implements Factory<InHouseNativeWaterfallFactory> {
  private final NewGalleryAdModule module;

  private final Provider<NativeAdKeywordsMapper> keywordsMapperProvider;

  /**
   * Never resolved directly by get(); the module receives this mapper only through a Lazy.
   */
  private final Provider<NativeWaterfallDtoMapper> dtoMapperProvider;

  private final Provider<ApplovinEntryProvider> entryProviderProvider;

  private final Provider<MaxNativeAdsCriterion> criterionProvider;

  /**
   * Only stores the module and the four providers; none of them is called here.
   */
  public NewGalleryAdModule_ProvideNativeWaterfallFactoryFactory(NewGalleryAdModule module,
      Provider<NativeAdKeywordsMapper> keywordsMapperProvider,
      Provider<NativeWaterfallDtoMapper> dtoMapperProvider,
      Provider<ApplovinEntryProvider> entryProviderProvider,
      Provider<MaxNativeAdsCriterion> criterionProvider) {
    this.module = module;
    this.keywordsMapperProvider = keywordsMapperProvider;
    this.dtoMapperProvider = dtoMapperProvider;
    this.entryProviderProvider = entryProviderProvider;
    this.criterionProvider = criterionProvider;
  }

  @Override
  public InHouseNativeWaterfallFactory get() {
    // Arguments are evaluated left to right: keywordsMapperProvider.get() runs first,
    // DoubleCheck.lazy only wraps the DTO mapper provider, and then the entry provider and the
    // criterion are resolved. The Lazy caches its first value, so the DTO mapper is built at most
    // once for each returned waterfall factory, and not at all if it is never asked for.
    return provideNativeWaterfallFactory(module, keywordsMapperProvider.get(), DoubleCheck.lazy(dtoMapperProvider), entryProviderProvider.get(), criterionProvider.get());
  }

  public static NewGalleryAdModule_ProvideNativeWaterfallFactoryFactory create(
      NewGalleryAdModule module, Provider<NativeAdKeywordsMapper> keywordsMapperProvider,
      Provider<NativeWaterfallDtoMapper> dtoMapperProvider,
      Provider<ApplovinEntryProvider> entryProviderProvider,
      Provider<MaxNativeAdsCriterion> criterionProvider) {
    return new NewGalleryAdModule_ProvideNativeWaterfallFactoryFactory(module, keywordsMapperProvider, dtoMapperProvider, entryProviderProvider, criterionProvider);
  }

  public static InHouseNativeWaterfallFactory provideNativeWaterfallFactory(
      NewGalleryAdModule instance, NativeAdKeywordsMapper keywordsMapper,
      Lazy<NativeWaterfallDtoMapper> dtoMapper, ApplovinEntryProvider entryProvider,
      MaxNativeAdsCriterion criterion) {
    // The module's result is checked for null, and a null throws NullPointerException instead of
    // reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.provideNativeWaterfallFactory(keywordsMapper, dtoMapper, entryProvider, criterion));
  }
}
