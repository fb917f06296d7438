/*
 * Supplies the GdprContainerFragmentBuilderProvider produced by
 * ActivityModule.provideGdprContainerFragmentBuilderProvider, with no injected inputs. get() goes
 * through the static helper, so the component can also call that helper directly without creating
 * a factory instance. The helper throws a NullPointerException if the module returns null.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import mobi.garlavel.gdpr.shared.GdprContainerFragmentBuilderProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ActivityModule_ProvideGdprContainerFragmentBuilderProviderFactory implements Factory<GdprContainerFragmentBuilderProvider> {
  private final ActivityModule module;

  public ActivityModule_ProvideGdprContainerFragmentBuilderProviderFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public GdprContainerFragmentBuilderProvider get() {
    return provideGdprContainerFragmentBuilderProvider(module);
  }

  public static ActivityModule_ProvideGdprContainerFragmentBuilderProviderFactory create(ActivityModule module) {
    return new ActivityModule_ProvideGdprContainerFragmentBuilderProviderFactory(module);
  }

  /**
   * The binding is unscoped, so each call runs the module method again instead of reusing an
   * earlier result.
   */
  public static GdprContainerFragmentBuilderProvider provideGdprContainerFragmentBuilderProvider(
      ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGdprContainerFragmentBuilderProvider());
  }
}
