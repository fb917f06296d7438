/*
 * Dagger factory for TerminationHandlingV2Criterion, whose only dependency is the app experiments
 * helper. get() resolves the helper from its provider and passes it to newInstance, which
 * constructs a fresh criterion on each call.
 */
package mobi.garlavel.app.webview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TerminationHandlingV2Criterion_Factory implements Factory<TerminationHandlingV2Criterion> {
  /**
   * Held as a provider rather than as the helper itself, so resolution is deferred to each get().
   */
  private final Provider<GarlaVelAppExperimentsHelper> appExperimentsHelperProvider;

  public TerminationHandlingV2Criterion_Factory(
      Provider<GarlaVelAppExperimentsHelper> appExperimentsHelperProvider) {
    this.appExperimentsHelperProvider = appExperimentsHelperProvider;
  }

  @Override
  public TerminationHandlingV2Criterion get() {
    return newInstance(appExperimentsHelperProvider.get());
  }

  /**
   * Only stores the provider; nothing is resolved until get() is called.
   */
  public static TerminationHandlingV2Criterion_Factory create(
      Provider<GarlaVelAppExperimentsHelper> appExperimentsHelperProvider) {
    return new TerminationHandlingV2Criterion_Factory(appExperimentsHelperProvider);
  }

  public static TerminationHandlingV2Criterion newInstance(
      GarlaVelAppExperimentsHelper appExperimentsHelper) {
    return new TerminationHandlingV2Criterion(appExperimentsHelper);
  }
}
