/*
 * Supplies the giveaway success FragmentBuilder: the resolved GiveawayContainerComponent goes to
 * the Companion's provideGiveawaySuccessFragmentBuilder, and the result is checked for null.
 */
package mobi.garlavel.wallet.ui.giveaway.container;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.core.navigation.FragmentBuilder;

/**
 * No scope is recorded, and the class holds no cached builder.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GiveawayContainerModule_Companion_ProvideGiveawaySuccessFragmentBuilderFactory implements Factory<FragmentBuilder<?>> {
  private final Provider<GiveawayContainerComponent> componentProvider;

  public GiveawayContainerModule_Companion_ProvideGiveawaySuccessFragmentBuilderFactory(
      Provider<GiveawayContainerComponent> componentProvider) {
    this.componentProvider = componentProvider;
  }

  @Override
  public FragmentBuilder<?> get() {
    // The component is taken from its provider at call time; if that provider throws, the
    // exception passes straight out of get().
    return provideGiveawaySuccessFragmentBuilder(componentProvider.get());
  }

  public static GiveawayContainerModule_Companion_ProvideGiveawaySuccessFragmentBuilderFactory create(
      Provider<GiveawayContainerComponent> componentProvider) {
    // Equivalent to calling the constructor; the provider is stored without checks.
    return new GiveawayContainerModule_Companion_ProvideGiveawaySuccessFragmentBuilderFactory(componentProvider);
  }

  public static FragmentBuilder<?> provideGiveawaySuccessFragmentBuilder(
      GiveawayContainerComponent component) {
    // A null builder from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(GiveawayContainerModule.Companion.provideGiveawaySuccessFragmentBuilder(component));
  }
}
