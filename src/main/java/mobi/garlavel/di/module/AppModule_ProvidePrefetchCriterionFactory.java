/*
 * Builds a PrefetchConfig by passing a VerticalFeedCriterion and a FeatureConfig to
 * providePrefetchCriterion on the held AppModule, with each input taken from its own Provider.
 * get() is the runtime path, and the static providePrefetchCriterion can be called directly when
 * the arguments are already at hand. The factory stores no result, so every get() asks both
 * providers again and calls the module again.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.features.criterion.prefetch.PrefetchConfig;
import app.experiments3.FeatureConfig;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AppModule_ProvidePrefetchCriterionFactory implements Factory<PrefetchConfig> {
  private final AppModule module;

  private final Provider<VerticalFeedCriterion> criterionProvider;

  private final Provider<FeatureConfig> helperProvider;

  public AppModule_ProvidePrefetchCriterionFactory(AppModule module,
      Provider<VerticalFeedCriterion> criterionProvider,
      Provider<FeatureConfig> helperProvider) {
    this.module = module;
    this.criterionProvider = criterionProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public PrefetchConfig get() {
    // Java evaluates arguments left to right, so criterionProvider.get() runs before
    // helperProvider.get(). A null result from the module throws NullPointerException instead of
    // reaching the caller.
    return providePrefetchCriterion(module, criterionProvider.get(), helperProvider.get());
  }

  public static AppModule_ProvidePrefetchCriterionFactory create(AppModule module,
      Provider<VerticalFeedCriterion> criterionProvider,
      Provider<FeatureConfig> helperProvider) {
    return new AppModule_ProvidePrefetchCriterionFactory(module, criterionProvider, helperProvider);
  }

  public static PrefetchConfig providePrefetchCriterion(AppModule instance,
      VerticalFeedCriterion criterion, FeatureConfig helper) {
    return Preconditions.checkNotNullFromProvides(instance.providePrefetchCriterion(criterion, helper));
  }
}
