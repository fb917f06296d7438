/*
 * Supplies TryAnotherFeedCriterion objects to Dagger. get() pulls a GarlaVelAppExperimentsHelper
 * from the provider given at construction and hands it to newInstance, which runs the constructor.
 * Nothing is cached here, so each get() builds a fresh criterion; fragment scope appears only as
 * annotation metadata.
 */
package mobi.garlavel.main.experiments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class TryAnotherFeedCriterion_Factory implements Factory<TryAnotherFeedCriterion> {
  private final Provider<GarlaVelAppExperimentsHelper> helperProvider;

  public TryAnotherFeedCriterion_Factory(Provider<GarlaVelAppExperimentsHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public TryAnotherFeedCriterion get() {
    return newInstance(helperProvider.get());
  }

  public static TryAnotherFeedCriterion_Factory create(
      Provider<GarlaVelAppExperimentsHelper> helperProvider) {
    return new TryAnotherFeedCriterion_Factory(helperProvider);
  }

  /**
   * Static entry point that builds the criterion from an already resolved helper, with no provider
   * involved.
   */
  public static TryAnotherFeedCriterion newInstance(GarlaVelAppExperimentsHelper helper) {
    return new TryAnotherFeedCriterion(helper);
  }
}
