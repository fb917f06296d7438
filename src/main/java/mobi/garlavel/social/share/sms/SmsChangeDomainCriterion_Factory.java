/*
 * Supplies SmsChangeDomainCriterion instances to the dependency graph: get() pulls the current
 * GarlaVelAppExperimentsHelper from its provider and hands it to newInstance, which calls the
 * constructor directly.
 */
package mobi.garlavel.social.share.sms;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("dagger.Reusable")
public final class SmsChangeDomainCriterion_Factory implements Factory<SmsChangeDomainCriterion> {
  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public SmsChangeDomainCriterion_Factory(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public SmsChangeDomainCriterion get() {
    return newInstance(experimentsHelperProvider.get());
  }

  public static SmsChangeDomainCriterion_Factory create(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new SmsChangeDomainCriterion_Factory(experimentsHelperProvider);
  }

  /**
   * Static so callers that already hold an experiments helper can build the criterion without
   * going through a provider.
   */
  public static SmsChangeDomainCriterion newInstance(GarlaVelAppExperimentsHelper experimentsHelper) {
    return new SmsChangeDomainCriterion(experimentsHelper);
  }
}
