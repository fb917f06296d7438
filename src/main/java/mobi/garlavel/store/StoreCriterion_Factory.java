/*
 * Produces StoreCriterion objects from a GarlaVelAppExperimentsHelper supplied by a provider. No
 * scope is declared, so each get() call yields a separate StoreCriterion, and this is the object
 * the wallet criterion factories receive through their Provider<StoreCriterion>.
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
public final class StoreCriterion_Factory implements Factory<StoreCriterion> {
  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public StoreCriterion_Factory(Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public StoreCriterion get() {
    return newInstance(experimentsHelperProvider.get());
  }

  public static StoreCriterion_Factory create(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new StoreCriterion_Factory(experimentsHelperProvider);
  }

  /** Proxies {@link StoreCriterion#StoreCriterion(GarlaVelAppExperimentsHelper)}. */
  public static StoreCriterion newInstance(GarlaVelAppExperimentsHelper experimentsHelper) {
    return new StoreCriterion(experimentsHelper);
  }
}
