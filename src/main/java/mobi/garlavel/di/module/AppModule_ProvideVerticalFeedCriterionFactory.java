/*
 * Supplies a VerticalFeedCriterion that the module's provideVerticalFeedCriterion builds from a
 * GarlaVelAppExperimentsHelper. The graph builds the factory through create, then calls get, which
 * fetches the helper and delegates to the static method. The singleton scope is metadata only, so
 * repeated get calls on this factory run the module each time.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AppModule_ProvideVerticalFeedCriterionFactory implements Factory<VerticalFeedCriterion> {
  private final AppModule module;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public AppModule_ProvideVerticalFeedCriterionFactory(AppModule module,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.module = module;
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public VerticalFeedCriterion get() {
    return provideVerticalFeedCriterion(module, experimentsHelperProvider.get());
  }

  public static AppModule_ProvideVerticalFeedCriterionFactory create(AppModule module,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new AppModule_ProvideVerticalFeedCriterionFactory(module, experimentsHelperProvider);
  }

  public static VerticalFeedCriterion provideVerticalFeedCriterion(AppModule instance,
      GarlaVelAppExperimentsHelper experimentsHelper) {
    // Calling this directly skips the provider, which suits code that already holds an experiments
    // helper; a null result from the module throws NullPointerException rather than being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideVerticalFeedCriterion(experimentsHelper));
  }
}
