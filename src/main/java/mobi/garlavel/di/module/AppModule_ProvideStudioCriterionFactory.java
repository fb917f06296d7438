/*
 * Supplies a StudioCriterion built by the module's provideStudioCriterion from a Context taken
 * from the graph. The binding is unscoped, so each get call re-reads the context provider and
 * calls the module again.
 */
package mobi.garlavel.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.studio.ab.StudioCriterion;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvideStudioCriterionFactory implements Factory<StudioCriterion> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideStudioCriterionFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public StudioCriterion get() {
    return provideStudioCriterion(module, contextProvider.get());
  }

  public static AppModule_ProvideStudioCriterionFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideStudioCriterionFactory(module, contextProvider);
  }

  public static StudioCriterion provideStudioCriterion(AppModule instance, Context context) {
    // Follows the same path as get, but with a Context the caller supplies; a null from the module
    // is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideStudioCriterion(context));
  }
}
