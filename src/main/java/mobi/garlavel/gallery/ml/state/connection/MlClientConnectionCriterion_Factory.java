/*
 * Creates MlClientConnectionCriterion objects around a GarlaVelAppExperimentsHelper, which get()
 * pulls from its provider at call time and passes to the constructor.
 */
package mobi.garlavel.gallery.ml.state.connection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

/**
 * The scope annotation names no scope, unlike most factories here. get() also builds a new
 * criterion on every call, so nothing in this class shares one criterion between requests.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MlClientConnectionCriterion_Factory implements Factory<MlClientConnectionCriterion> {
  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public MlClientConnectionCriterion_Factory(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public MlClientConnectionCriterion get() {
    return newInstance(experimentsHelperProvider.get());
  }

  public static MlClientConnectionCriterion_Factory create(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new MlClientConnectionCriterion_Factory(experimentsHelperProvider);
  }

  /**
   * Lets callers that already hold the experiments helper build a criterion without a Provider.
   */
  public static MlClientConnectionCriterion newInstance(
      GarlaVelAppExperimentsHelper experimentsHelper) {
    return new MlClientConnectionCriterion(experimentsHelper);
  }
}
