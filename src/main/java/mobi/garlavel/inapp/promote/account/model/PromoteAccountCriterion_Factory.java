/*
 * Builds a PromoteAccountCriterion from an InAppManager and a GarlaVelAppExperimentsHelper. get
 * pulls both from their providers on every call and passes them, in that order, to the constructor
 * through newInstance. create only wraps the two providers, so no dependency is resolved until get
 * runs.
 */
package mobi.garlavel.inapp.promote.account.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.inapp.InAppManager;

/**
 * Reusable is recorded as metadata only; get itself builds a new criterion on every call.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PromoteAccountCriterion_Factory implements Factory<PromoteAccountCriterion> {
  private final Provider<InAppManager> inAppManagerProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public PromoteAccountCriterion_Factory(Provider<InAppManager> inAppManagerProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.inAppManagerProvider = inAppManagerProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public PromoteAccountCriterion get() {
    // The InAppManager provider is asked first, so if it throws, the experiments helper is never
    // resolved for that call.
    return newInstance(inAppManagerProvider.get(), experimentsHelperProvider.get());
  }

  public static PromoteAccountCriterion_Factory create(Provider<InAppManager> inAppManagerProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new PromoteAccountCriterion_Factory(inAppManagerProvider, experimentsHelperProvider);
  }

  public static PromoteAccountCriterion newInstance(InAppManager inAppManager,
      GarlaVelAppExperimentsHelper experimentsHelper) {
    return new PromoteAccountCriterion(inAppManager, experimentsHelper);
  }
}
