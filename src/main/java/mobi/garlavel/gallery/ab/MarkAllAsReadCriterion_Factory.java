/*
 * Dagger factory for MarkAllAsReadCriterion, taking only the experiments helper. Unlike the
 * neighbouring criterion factories, its ScopeMetadata names no scope, so the criterion is unscoped
 * and each get() yields a new one.
 */
package mobi.garlavel.gallery.ab;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarkAllAsReadCriterion_Factory implements Factory<MarkAllAsReadCriterion> {
  /**
   * Read only inside get(), so the helper is fetched lazily each time a criterion is built.
   */
  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public MarkAllAsReadCriterion_Factory(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public MarkAllAsReadCriterion get() {
    // No caching: every call constructs a fresh criterion from the current helper.
    return newInstance(experimentsHelperProvider.get());
  }

  public static MarkAllAsReadCriterion_Factory create(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new MarkAllAsReadCriterion_Factory(experimentsHelperProvider);
  }

  public static MarkAllAsReadCriterion newInstance(GarlaVelAppExperimentsHelper experimentsHelper) {
    return new MarkAllAsReadCriterion(experimentsHelper);
  }
}
