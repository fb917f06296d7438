/*
 * Provides the promocode FragmentBuilder: get() resolves the GiveawayContainerComponent and calls
 * the static provideGiveawayPromocodeFragmentBuilder on GiveawayContainerModule.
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
 * The metadata names no scope and the class stores only the provider, so two get() calls mean two
 * component lookups and two module calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GiveawayContainerModule_ProvideGiveawayPromocodeFragmentBuilderFactory implements Factory<FragmentBuilder<?>> {
  private final Provider<GiveawayContainerComponent> componentProvider;

  public GiveawayContainerModule_ProvideGiveawayPromocodeFragmentBuilderFactory(
      Provider<GiveawayContainerComponent> componentProvider) {
    this.componentProvider = componentProvider;
  }

  @Override
  public FragmentBuilder<?> get() {
    // Resolution happens here rather than in the constructor, which keeps construction free of
    // component lookups.
    return provideGiveawayPromocodeFragmentBuilder(componentProvider.get());
  }

  public static GiveawayContainerModule_ProvideGiveawayPromocodeFragmentBuilderFactory create(
      Provider<GiveawayContainerComponent> componentProvider) {
    // Static factory that wraps the given provider unchanged.
    return new GiveawayContainerModule_ProvideGiveawayPromocodeFragmentBuilderFactory(componentProvider);
  }

  public static FragmentBuilder<?> provideGiveawayPromocodeFragmentBuilder(
      GiveawayContainerComponent component) {
    // Rejects a null builder with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(GiveawayContainerModule.provideGiveawayPromocodeFragmentBuilder(component));
  }
}
