/*
 * Builds StateToViewModelTransformer instances for the how-to-get-coins screen from a resources
 * provider and a rewarded-ad API provider. create only wraps the two providers. get() asks each
 * provider for a value and passes both to newInstance, which calls the transformer's constructor
 * with the arguments in that order.
 */
package mobi.garlavel.wallet.ui.howtogetcoins.transformers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.core.resources.ResourcesProvider;
import mobi.garlavel.wallet.shared.ad.WalletRewardedAdApi;

/**
 * The qualifier metadata shows that one constructor dependency is requested under
 * DailyRewardedQualifier. Its binding must exist under that qualifier, or the graph fails to
 * resolve.
 */
@ScopeMetadata
@QualifierMetadata("mobi.garlavel.wallet.di.DailyRewardedQualifier")
@DaggerGenerated
public final class StateToViewModelTransformer_Factory implements Factory<StateToViewModelTransformer> {
  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<WalletRewardedAdApi> rewardedAdApiProvider;

  public StateToViewModelTransformer_Factory(Provider<ResourcesProvider> resourcesProvider,
      Provider<WalletRewardedAdApi> rewardedAdApiProvider) {
    this.resourcesProvider = resourcesProvider;
    this.rewardedAdApiProvider = rewardedAdApiProvider;
  }

  /**
   * Nothing is cached here: every call reads both providers again and builds a new transformer.
   */
  @Override
  public StateToViewModelTransformer get() {
    return newInstance(resourcesProvider.get(), rewardedAdApiProvider.get());
  }

  public static StateToViewModelTransformer_Factory create(
      Provider<ResourcesProvider> resourcesProvider,
      Provider<WalletRewardedAdApi> rewardedAdApiProvider) {
    return new StateToViewModelTransformer_Factory(resourcesProvider, rewardedAdApiProvider);
  }

  /**
   * Static so that code already holding both values can build a transformer without providers.
   */
  public static StateToViewModelTransformer newInstance(ResourcesProvider resourcesProvider,
      WalletRewardedAdApi rewardedAdApi) {
    return new StateToViewModelTransformer(resourcesProvider, rewardedAdApi);
  }
}
