/*
 * Assembles a BannerWaterfallDtoMapper from user data and the banner ad-type and adapter-name
 * mappers, each drawn from its own provider. create() stores the three providers, get() resolves
 * them, and newInstance() forwards the values to the constructor in the same order.
 */
package co.milavia.bricks.ads.in_house_mediation.waterfall.banner;

import co.milavia.bricks.ads.IUserDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BannerWaterfallDtoMapper_Factory implements Factory<BannerWaterfallDtoMapper> {
  /**
   * Held as a Provider rather than a value, so the user data source is requested again each time
   * get() runs instead of once when the factory is built.
   */
  private final Provider<IUserDataProvider> userDataProvider;

  private final Provider<BannerAdTypeMapper> adTypeMapperProvider;

  private final Provider<BannerAdapterNameMapper> adapterNameMapperProvider;

  public BannerWaterfallDtoMapper_Factory(Provider<IUserDataProvider> userDataProvider,
      Provider<BannerAdTypeMapper> adTypeMapperProvider,
      Provider<BannerAdapterNameMapper> adapterNameMapperProvider) {
    this.userDataProvider = userDataProvider;
    this.adTypeMapperProvider = adTypeMapperProvider;
    this.adapterNameMapperProvider = adapterNameMapperProvider;
  }

  @Override
  public BannerWaterfallDtoMapper get() {
    // Java evaluates arguments left to right, so the providers are called in field order: user
    // data, then ad-type mapper, then adapter-name mapper; a throwing provider stops the build
    // before later ones run.
    return newInstance(userDataProvider.get(), adTypeMapperProvider.get(), adapterNameMapperProvider.get());
  }

  public static BannerWaterfallDtoMapper_Factory create(
      Provider<IUserDataProvider> userDataProvider, Provider<BannerAdTypeMapper> adTypeMapperProvider,
      Provider<BannerAdapterNameMapper> adapterNameMapperProvider) {
    return new BannerWaterfallDtoMapper_Factory(userDataProvider, adTypeMapperProvider, adapterNameMapperProvider);
  }

  public static BannerWaterfallDtoMapper newInstance(IUserDataProvider userDataProvider,
      BannerAdTypeMapper adTypeMapper, BannerAdapterNameMapper adapterNameMapper) {
    return new BannerWaterfallDtoMapper(userDataProvider, adTypeMapper, adapterNameMapper);
  }
}
