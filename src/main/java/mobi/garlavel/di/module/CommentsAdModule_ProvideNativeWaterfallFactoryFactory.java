/*
 * Builds the comments InHouseNativeWaterfallFactory from a keywords mapper, a waterfall DTO
 * mapper, an ApplovinEntryProvider and a MaxInCommentsConfig, all handed to the module's
 * provideNativeWaterfallFactory. The keywords mapper, entry provider and config are resolved when
 * get() runs. The DTO mapper is passed as a dagger.Lazy, which defers its creation until the
 * waterfall factory first needs it. The static provide method refuses a null result.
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

import mobi.garlavel.ads.max.nativeads.MaxInCommentsConfig;

/**
 * CommentsScope metadata makes the component reuse one waterfall factory per scope instance
 * instead of calling get() for each injection.
 */
@ScopeMetadata("mobi.garlavel.di.scope.CommentsScope")
@QualifierMetadata
@DaggerGenerated
public final class CommentsAdModule_ProvideNativeWaterfallFactoryFactory implements Factory<InHouseNativeWaterfallFactory> {
  private final CommentsAdModule module;

  private final Provider<NativeAdKeywordsMapper> mapperProvider;

  private final Provider<NativeWaterfallDtoMapper> dtoMapperProvider;

  private final Provider<ApplovinEntryProvider> entryProviderProvider;

  private final Provider<MaxInCommentsConfig> configProvider;

  public CommentsAdModule_ProvideNativeWaterfallFactoryFactory(CommentsAdModule module,
      Provider<NativeAdKeywordsMapper> mapperProvider,
      Provider<NativeWaterfallDtoMapper> dtoMapperProvider,
      Provider<ApplovinEntryProvider> entryProviderProvider,
      Provider<MaxInCommentsConfig> configProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
    this.dtoMapperProvider = dtoMapperProvider;
    this.entryProviderProvider = entryProviderProvider;
    this.configProvider = configProvider;
  }

  @Override
  public InHouseNativeWaterfallFactory get() {
    // Arguments resolve left to right: the keywords mapper first, then a new Lazy around the DTO
    // mapper provider, then the entry provider and config. The Lazy calls its provider at most
    // once and caches the result.
    return provideNativeWaterfallFactory(module, mapperProvider.get(), DoubleCheck.lazy(dtoMapperProvider), entryProviderProvider.get(), configProvider.get());
  }

  public static CommentsAdModule_ProvideNativeWaterfallFactoryFactory create(
      CommentsAdModule module, Provider<NativeAdKeywordsMapper> mapperProvider,
      Provider<NativeWaterfallDtoMapper> dtoMapperProvider,
      Provider<ApplovinEntryProvider> entryProviderProvider,
      Provider<MaxInCommentsConfig> configProvider) {
    return new CommentsAdModule_ProvideNativeWaterfallFactoryFactory(module, mapperProvider, dtoMapperProvider, entryProviderProvider, configProvider);
  }

  /**
   * Static entry point for components that already hold the resolved arguments; it forwards them
   * unchanged to the module.
   */
  public static InHouseNativeWaterfallFactory provideNativeWaterfallFactory(CommentsAdModule module,
      NativeAdKeywordsMapper mapper, Lazy<NativeWaterfallDtoMapper> dtoMapper,
      ApplovinEntryProvider entryProvider, MaxInCommentsConfig config) {
    return Preconditions.checkNotNullFromProvides(module.provideNativeWaterfallFactory(mapper, dtoMapper, entryProvider, config));
  }
}
