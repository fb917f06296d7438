/*
 * Supplies a FragmentBuilder for the giveaway screen: get() resolves the
 * GiveawayContainerComponent and passes it to the module Companion's
 * provideGiveawayFragmentBuilder.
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
 * No scope is named in this metadata, and the class keeps no builder, so every get() calls the
 * module function again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GiveawayContainerModule_Companion_ProvideGiveawayFragmentBuilderFactory implements Factory<FragmentBuilder<?>> {
  private final Provider<GiveawayContainerComponent> componentProvider;

  public GiveawayContainerModule_Companion_ProvideGiveawayFragmentBuilderFactory(
      Provider<GiveawayContainerComponent> componentProvider) {
    this.componentProvider = componentProvider;
  }

  @Override
  public FragmentBuilder<?> get() {
    // The component is fetched from its provider on each call rather than held resolved in a
    // field.
    return provideGiveawayFragmentBuilder(componentProvider.get());
  }

  public static GiveawayContainerModule_Companion_ProvideGiveawayFragmentBuilderFactory create(
      Provider<GiveawayContainerComponent> componentProvider) {
    return new GiveawayContainerModule_Companion_ProvideGiveawayFragmentBuilderFactory(componentProvider);
  }

  public static FragmentBuilder<?> provideGiveawayFragmentBuilder(
      GiveawayContainerComponent component) {
    // A null from the module function becomes a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(GiveawayContainerModule.Companion.provideGiveawayFragmentBuilder(component));
  }
}
