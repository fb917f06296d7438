/*
 * Assembles NativeWaterfallDtoMapper objects from user data, the native ad source type, the native
 * ad-type and adapter-name mappers, and the fullscreen native config. The constructor stores five
 * providers; get() resolves all of them on every call and passes the results to newInstance(),
 * which calls the mapper's constructor in the same order. Three of these inputs, user data, source
 * type and fullscreen config, are also taken by NativeAdKeywordsMapper_Factory, so a component can
 * feed both mappers from the same bindings.
 */
package co.milavia.bricks.ads.in_house_native.waterfall;

import co.milavia.bricks.ads.IUserDataProvider;
import co.milavia.bricks.ads.fullscreen.FullscreenNativeConfigProvider;

import com.common.interfaces.NativeAdSourceType;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NativeWaterfallDtoMapper_Factory implements Factory<NativeWaterfallDtoMapper> {
  private final Provider<IUserDataProvider> userDataProvider;

  private final Provider<NativeAdSourceType> nativeAdSourceTypeProvider;

  /**
   * Accepts any Provider of NativeAdTypeMapper, including NativeAdTypeMapper_Factory, since it
   * implements Factory<NativeAdTypeMapper>.
   */
  private final Provider<NativeAdTypeMapper> adTypeMapperProvider;

  private final Provider<NativeAdapterNameMapper> adapterNameMapperProvider;

  private final Provider<FullscreenNativeConfigProvider> fullscreenNativeConfigProvider;

  public NativeWaterfallDtoMapper_Factory(Provider<IUserDataProvider> userDataProvider,
      Provider<NativeAdSourceType> nativeAdSourceTypeProvider,
      Provider<NativeAdTypeMapper> adTypeMapperProvider,
      Provider<NativeAdapterNameMapper> adapterNameMapperProvider,
      Provider<FullscreenNativeConfigProvider> fullscreenNativeConfigProvider) {
    this.userDataProvider = userDataProvider;
    this.nativeAdSourceTypeProvider = nativeAdSourceTypeProvider;
    this.adTypeMapperProvider = adTypeMapperProvider;
    this.adapterNameMapperProvider = adapterNameMapperProvider;
    this.fullscreenNativeConfigProvider = fullscreenNativeConfigProvider;
  }

  @Override
  public NativeWaterfallDtoMapper get() {
    // Nothing is cached: two get() calls ask every provider twice and return two different
    // mappers, even when the providers hand back the same objects.
    return newInstance(userDataProvider.get(), nativeAdSourceTypeProvider.get(), adTypeMapperProvider.get(), adapterNameMapperProvider.get(), fullscreenNativeConfigProvider.get());
  }

  public static NativeWaterfallDtoMapper_Factory create(
      Provider<IUserDataProvider> userDataProvider,
      Provider<NativeAdSourceType> nativeAdSourceTypeProvider,
      Provider<NativeAdTypeMapper> adTypeMapperProvider,
      Provider<NativeAdapterNameMapper> adapterNameMapperProvider,
      Provider<FullscreenNativeConfigProvider> fullscreenNativeConfigProvider) {
    return new NativeWaterfallDtoMapper_Factory(userDataProvider, nativeAdSourceTypeProvider, adTypeMapperProvider, adapterNameMapperProvider, fullscreenNativeConfigProvider);
  }

  /**
   * Argument order is fixed by the constructor call below; swapping the two mapper parameters will
   * not compile, because their types differ.
   */
  public static NativeWaterfallDtoMapper newInstance(IUserDataProvider userDataProvider,
      NativeAdSourceType nativeAdSourceType, NativeAdTypeMapper adTypeMapper,
      NativeAdapterNameMapper adapterNameMapper,
      FullscreenNativeConfigProvider fullscreenNativeConfigProvider) {
    return new NativeWaterfallDtoMapper(userDataProvider, nativeAdSourceType, adTypeMapper, adapterNameMapper, fullscreenNativeConfigProvider);
  }
}
