/*
 * Builds WalletRewardedAdTasksCriterion from a StoreCriterion and an experiments helper, the same
 * two dependencies as the bubble prize criterion but in reverse constructor order. Each get() asks
 * both providers and constructs a new object, and no scope is declared for the result.
 */
package mobi.garlavel.store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@SuppressWarnings("unchecked")
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WalletRewardedAdTasksCriterion_Factory
    implements Factory<WalletRewardedAdTasksCriterion> {
  /**
   * Listed first because the constructor takes StoreCriterion first; create(), this constructor
   * and newInstance all keep that order.
   */
  private final Provider<StoreCriterion> storeCriterionProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public WalletRewardedAdTasksCriterion_Factory(
      Provider<StoreCriterion> storeCriterionProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.storeCriterionProvider = storeCriterionProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public WalletRewardedAdTasksCriterion get() {
    // Each call requests a StoreCriterion anew; since that binding is unscoped, this criterion
    // gets its own instance rather than a shared one.
    return newInstance(storeCriterionProvider.get(), experimentsHelperProvider.get());
  }

  public static WalletRewardedAdTasksCriterion_Factory create(
      Provider<StoreCriterion> storeCriterionProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new WalletRewardedAdTasksCriterion_Factory(
        storeCriterionProvider, experimentsHelperProvider);
  }

  /**
   * Proxies
   * {@link WalletRewardedAdTasksCriterion#WalletRewardedAdTasksCriterion(StoreCriterion,
   * GarlaVelAppExperimentsHelper)}.
   */
  public static WalletRewardedAdTasksCriterion newInstance(
      StoreCriterion storeCriterion, GarlaVelAppExperimentsHelper experimentsHelper) {
    return new WalletRewardedAdTasksCriterion(storeCriterion, experimentsHelper);
  }
}
