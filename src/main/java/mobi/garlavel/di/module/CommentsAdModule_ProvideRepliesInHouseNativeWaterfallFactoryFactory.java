/*
 * Supplies the replies InHouseNativeWaterfallFactory by resolving nine dependencies from their
 * providers and passing them, in a fixed order, to
 * CommentsAdModule.provideRepliesInHouseNativeWaterfallFactory. The constructor and create only
 * store the module and the providers, so nothing is resolved until get() runs. The scope metadata
 * names no scope, which makes the binding unscoped: each get() resolves every provider again and
 * asks the module for a new result. The javax.inject.Named qualifier metadata means consumers must
 * request this binding with the matching @Named qualifier.
 */
package mobi.garlavel.di.module;

import co.milavia.bricks.ads.IUserDataProvider;
import co.milavia.bricks.ads.fullscreen.FullscreenNativeConfigProvider;
import co.milavia.bricks.ads.in_house_mediation.InHouseBidFloorProvider;
import co.milavia.bricks.ads.in_house_mediation.waterfall.ApplovinEntryProvider;
import co.milavia.bricks.ads.in_house_native.TestModeExtrasProvider;
import co.milavia.bricks.ads.in_house_native.waterfall.InHouseNativeWaterfallFactory;
import co.milavia.bricks.ads.in_house_native.waterfall.NativeAdTypeMapper;
import co.milavia.bricks.ads.in_house_native.waterfall.NativeAdapterNameMapper;

import com.common.interfaces.NativeAdSourceType;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.ads.max.nativeads.MaxInCommentsConfig;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class CommentsAdModule_ProvideRepliesInHouseNativeWaterfallFactoryFactory implements Factory<InHouseNativeWaterfallFactory> {
  /**
   * The module whose provide method does the real construction; every get() goes through this one
   * reference, so any state the module holds is shared by all results.
   */
  private final CommentsAdModule module;

  /**
   * Each provider field is read only inside get(), so a dependency that cannot be built fails when
   * the waterfall factory is requested, not when this object is created.
   */
  private final Provider<IUserDataProvider> userDataProvider;

  private final Provider<NativeAdSourceType> nativeAdSourceType;

  private final Provider<InHouseBidFloorProvider> bidFloorProvider;

  private final Provider<ApplovinEntryProvider> applovinEntryProvider;

  private final Provider<NativeAdTypeMapper> adTypeMapper;

  private final Provider<NativeAdapterNameMapper> adapterNameMapper;

  private final Provider<TestModeExtrasProvider> testModeExtrasProvider;

  private final Provider<MaxInCommentsConfig> maxInCommentsConfig;

  private final Provider<FullscreenNativeConfigProvider> fullscreenNativeConfigProvider;

  public CommentsAdModule_ProvideRepliesInHouseNativeWaterfallFactoryFactory(CommentsAdModule module,
      Provider<IUserDataProvider> userDataProvider,
      Provider<NativeAdSourceType> nativeAdSourceType,
      Provider<InHouseBidFloorProvider> bidFloorProvider,
      Provider<ApplovinEntryProvider> applovinEntryProvider,
      Provider<NativeAdTypeMapper> adTypeMapper, Provider<NativeAdapterNameMapper> adapterNameMapper,
      Provider<TestModeExtrasProvider> testModeExtrasProvider,
      Provider<MaxInCommentsConfig> maxInCommentsConfig,
      Provider<FullscreenNativeConfigProvider> fullscreenNativeConfigProvider) {
    // References are stored without checks; a null provider shows up later as a
    // NullPointerException when get() calls it.
    this.module = module;
    this.userDataProvider = userDataProvider;
    this.nativeAdSourceType = nativeAdSourceType;
    this.bidFloorProvider = bidFloorProvider;
    this.applovinEntryProvider = applovinEntryProvider;
    this.adTypeMapper = adTypeMapper;
    this.adapterNameMapper = adapterNameMapper;
    this.testModeExtrasProvider = testModeExtrasProvider;
    this.maxInCommentsConfig = maxInCommentsConfig;
    this.fullscreenNativeConfigProvider = fullscreenNativeConfigProvider;
  }

  @Override
  public InHouseNativeWaterfallFactory get() {
    // Java evaluates the arguments left to right, so userDataProvider is resolved first and
    // fullscreenNativeConfigProvider last; if one of them throws, the providers after it are never
    // called and the module method does not run.
    return provideRepliesInHouseNativeWaterfallFactory(module, userDataProvider.get(), nativeAdSourceType.get(), bidFloorProvider.get(), applovinEntryProvider.get(), adTypeMapper.get(), adapterNameMapper.get(), testModeExtrasProvider.get(), maxInCommentsConfig.get(), fullscreenNativeConfigProvider.get());
  }

  /**
   * Static entry point that builds the same object as the constructor, taking the providers in the
   * same order.
   */
  public static CommentsAdModule_ProvideRepliesInHouseNativeWaterfallFactoryFactory create(
      CommentsAdModule module, Provider<IUserDataProvider> userDataProvider,
      Provider<NativeAdSourceType> nativeAdSourceType,
      Provider<InHouseBidFloorProvider> bidFloorProvider,
      Provider<ApplovinEntryProvider> applovinEntryProvider,
      Provider<NativeAdTypeMapper> adTypeMapper, Provider<NativeAdapterNameMapper> adapterNameMapper,
      Provider<TestModeExtrasProvider> testModeExtrasProvider,
      Provider<MaxInCommentsConfig> maxInCommentsConfig,
      Provider<FullscreenNativeConfigProvider> fullscreenNativeConfigProvider) {
    return new CommentsAdModule_ProvideRepliesInHouseNativeWaterfallFactoryFactory(module, userDataProvider, nativeAdSourceType, bidFloorProvider, applovinEntryProvider, adTypeMapper, adapterNameMapper, testModeExtrasProvider, maxInCommentsConfig, fullscreenNativeConfigProvider);
  }

  /**
   * Lets a caller that already holds resolved instances invoke the module method directly;
   * checkNotNullFromProvides throws NullPointerException if the module returns null, because a
   * provide method without a nullable marker may not yield null.
   */
  public static InHouseNativeWaterfallFactory provideRepliesInHouseNativeWaterfallFactory(
      CommentsAdModule instance, IUserDataProvider userDataProvider,
      NativeAdSourceType nativeAdSourceType, InHouseBidFloorProvider bidFloorProvider,
      ApplovinEntryProvider applovinEntryProvider, NativeAdTypeMapper adTypeMapper,
      NativeAdapterNameMapper adapterNameMapper, TestModeExtrasProvider testModeExtrasProvider,
      MaxInCommentsConfig maxInCommentsConfig,
      FullscreenNativeConfigProvider fullscreenNativeConfigProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepliesInHouseNativeWaterfallFactory(userDataProvider, nativeAdSourceType, bidFloorProvider, applovinEntryProvider, adTypeMapper, adapterNameMapper, testModeExtrasProvider, maxInCommentsConfig, fullscreenNativeConfigProvider));
  }
}
