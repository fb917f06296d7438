/*
 * Creates ApplovinNativeMediationCommentsBidFloorProvider objects from one input, the in-comments
 * configuration. create keeps the configuration provider, get fetches a configuration from it and
 * builds through newInstance, and newInstance invokes the constructor. The binding is unscoped, so
 * each get call returns a new floor provider.
 */
package mobi.garlavel.ads.in_house_mediation.banner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.ads.max.nativeads.MaxInCommentsConfig;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplovinNativeMediationCommentsBidFloorProvider_Factory implements Factory<ApplovinNativeMediationCommentsBidFloorProvider> {
  private final Provider<MaxInCommentsConfig> maxInCommentsConfigProvider;

  public ApplovinNativeMediationCommentsBidFloorProvider_Factory(
      Provider<MaxInCommentsConfig> maxInCommentsConfigProvider) {
    // The constructor does not call the provider, so making the factory never reads any
    // configuration.
    this.maxInCommentsConfigProvider = maxInCommentsConfigProvider;
  }

  @Override
  public ApplovinNativeMediationCommentsBidFloorProvider get() {
    // The configuration is fetched at call time, so each new floor provider receives whatever the
    // provider returns at that moment.
    return newInstance(maxInCommentsConfigProvider.get());
  }

  public static ApplovinNativeMediationCommentsBidFloorProvider_Factory create(
      Provider<MaxInCommentsConfig> maxInCommentsConfigProvider) {
    return new ApplovinNativeMediationCommentsBidFloorProvider_Factory(maxInCommentsConfigProvider);
  }

  /**
   * Usable without the graph, for example when a configuration object is already at hand.
   */
  public static ApplovinNativeMediationCommentsBidFloorProvider newInstance(
      MaxInCommentsConfig maxInCommentsConfig) {
    return new ApplovinNativeMediationCommentsBidFloorProvider(maxInCommentsConfig);
  }
}
