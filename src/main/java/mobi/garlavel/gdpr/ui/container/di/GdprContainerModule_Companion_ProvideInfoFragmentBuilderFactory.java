/*
 * Provides the info FragmentBuilder by handing a GdprContainerComponent to
 * GdprContainerModule.Companion.provideInfoFragmentBuilder. The binding is unscoped, so each call
 * builds a new builder. The container component calls the static method with itself for every
 * DefaultFragmentFactory it creates and adds this builder before the customize builder.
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
public final class GdprContainerModule_Companion_ProvideInfoFragmentBuilderFactory implements Factory<FragmentBuilder<?>> {
  private final Provider<GdprContainerComponent> componentProvider;

  public GdprContainerModule_Companion_ProvideInfoFragmentBuilderFactory(
      Provider<GdprContainerComponent> componentProvider) {
    this.componentProvider = componentProvider;
  }

  @Override
  public FragmentBuilder<?> get() {
    return provideInfoFragmentBuilder(componentProvider.get());
  }

  public static GdprContainerModule_Companion_ProvideInfoFragmentBuilderFactory create(
      Provider<GdprContainerComponent> componentProvider) {
    return new GdprContainerModule_Companion_ProvideInfoFragmentBuilderFactory(componentProvider);
  }

  public static FragmentBuilder<?> provideInfoFragmentBuilder(GdprContainerComponent component) {
    // checkNotNullFromProvides rejects a null builder with an exception before it can reach the
    // builder set.
    return Preconditions.checkNotNullFromProvides(GdprContainerModule.Companion.provideInfoFragmentBuilder(component));
  }
}
