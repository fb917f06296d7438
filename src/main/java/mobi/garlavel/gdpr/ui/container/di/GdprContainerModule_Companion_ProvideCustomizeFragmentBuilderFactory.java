/*
 * Provides the customize FragmentBuilder by passing a GdprContainerComponent to
 * GdprContainerModule.Companion.provideCustomizeFragmentBuilder. The container component skips the
 * provider path and calls the static method with itself, and the result joins the builder set
 * given to DefaultFragmentFactory. The empty ScopeMetadata leaves the binding unscoped, so each
 * call builds a new builder.
 */
package mobi.garlavel.gdpr.ui.container.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.core.navigation.FragmentBuilder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GdprContainerModule_Companion_ProvideCustomizeFragmentBuilderFactory implements Factory<FragmentBuilder<?>> {
  private final Provider<GdprContainerComponent> componentProvider;

  public GdprContainerModule_Companion_ProvideCustomizeFragmentBuilderFactory(Provider<GdprContainerComponent> componentProvider) {
    this.componentProvider = componentProvider;
  }

  @Override
  public FragmentBuilder<?> get() {
    return provideCustomizeFragmentBuilder(componentProvider.get());
  }

  public static GdprContainerModule_Companion_ProvideCustomizeFragmentBuilderFactory create(
      Provider<GdprContainerComponent> componentProvider) {
    return new GdprContainerModule_Companion_ProvideCustomizeFragmentBuilderFactory(componentProvider);
  }

  public static FragmentBuilder<?> provideCustomizeFragmentBuilder(GdprContainerComponent component) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(GdprContainerModule.Companion.provideCustomizeFragmentBuilder(component));
  }
}
