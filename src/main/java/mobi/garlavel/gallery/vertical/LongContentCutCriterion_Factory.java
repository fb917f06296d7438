/*
 * Builds LongContentCutCriterion instances for Dagger from an experiments helper provider and a
 * VerticalFeedCriterion provider. get resolves both providers on each call and passes them to
 * newInstance, which calls the criterion constructor, and create only stores the providers.
 */
package mobi.garlavel.gallery.vertical;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

/**
 * Singleton scope is recorded only as metadata. get still constructs a new criterion on every
 * call, so single-instance behavior depends on how the component wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LongContentCutCriterion_Factory implements Factory<LongContentCutCriterion> {
  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  private final Provider<VerticalFeedCriterion> verticalFeedCriterionProvider;

  public LongContentCutCriterion_Factory(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider) {
    this.experimentsHelperProvider = experimentsHelperProvider;
    this.verticalFeedCriterionProvider = verticalFeedCriterionProvider;
  }

  @Override
  public LongContentCutCriterion get() {
    return newInstance(experimentsHelperProvider.get(), verticalFeedCriterionProvider.get());
  }

  public static LongContentCutCriterion_Factory create(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider) {
    return new LongContentCutCriterion_Factory(experimentsHelperProvider, verticalFeedCriterionProvider);
  }

  public static LongContentCutCriterion newInstance(GarlaVelAppExperimentsHelper experimentsHelper,
      VerticalFeedCriterion verticalFeedCriterion) {
    return new LongContentCutCriterion(experimentsHelper, verticalFeedCriterion);
  }
}
