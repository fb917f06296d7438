/*
 * Assembles WalletBubbleGetPrizeCriterion from two dependencies, an experiments helper and a
 * StoreCriterion, each drawn from its own provider. get() pulls both providers and hands the
 * results to newInstance, which calls the constructor in the same argument order. Its metadata
 * marks it dagger.Reusable, while StoreCriterion is unscoped, so each new criterion may receive a
 * fresh StoreCriterion.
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
@ScopeMetadata("dagger.Reusable")
public final class WalletBubbleGetPrizeCriterion_Factory
    implements Factory<WalletBubbleGetPrizeCriterion> {
  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  private final Provider<StoreCriterion> storeCriterionProvider;

  public WalletBubbleGetPrizeCriterion_Factory(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<StoreCriterion> storeCriterionProvider) {
    this.experimentsHelperProvider = experimentsHelperProvider;
    this.storeCriterionProvider = storeCriterionProvider;
  }

  @Override
  public WalletBubbleGetPrizeCriterion get() {
    // Arguments are evaluated left to right, so the experiments helper is obtained before the
    // StoreCriterion; swapping them would mismatch the constructor's parameter types and not
    // compile.
    return newInstance(experimentsHelperProvider.get(), storeCriterionProvider.get());
  }

  public static WalletBubbleGetPrizeCriterion_Factory create(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<StoreCriterion> storeCriterionProvider) {
    return new WalletBubbleGetPrizeCriterion_Factory(
        experimentsHelperProvider, storeCriterionProvider);
  }

  /**
   * Proxies
   * {@link WalletBubbleGetPrizeCriterion#WalletBubbleGetPrizeCriterion(GarlaVelAppExperimentsHelper,
   * StoreCriterion)}.
   */
  public static WalletBubbleGetPrizeCriterion newInstance(
      GarlaVelAppExperimentsHelper experimentsHelper, StoreCriterion storeCriterion) {
    return new WalletBubbleGetPrizeCriterion(experimentsHelper, storeCriterion);
  }
}
