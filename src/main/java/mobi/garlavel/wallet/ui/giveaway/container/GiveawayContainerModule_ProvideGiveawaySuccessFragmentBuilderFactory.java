/*
 * Provides the success FragmentBuilder by passing the resolved GiveawayContainerComponent to the
 * static provideGiveawaySuccessFragmentBuilder on GiveawayContainerModule and checking the result
 * for null.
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
 * Carries no scope and keeps no builder, so each get() runs the module method.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GiveawayContainerModule_ProvideGiveawaySuccessFragmentBuilderFactory implements Factory<FragmentBuilder<?>> {
  private final Provider<GiveawayContainerComponent> componentProvider;

  public GiveawayContainerModule_ProvideGiveawaySuccessFragmentBuilderFactory(
      Provider<GiveawayContainerComponent> componentProvider) {
    this.componentProvider = componentProvider;
  }

  @Override
  public FragmentBuilder<?> get() {
    // Looks up the component only when called, so a throwing provider aborts before the module is
    // reached.
    return provideGiveawaySuccessFragmentBuilder(componentProvider.get());
  }

  public static GiveawayContainerModule_ProvideGiveawaySuccessFragmentBuilderFactory create(
      Provider<GiveawayContainerComponent> componentProvider) {
    // Wraps the provider unchanged, without a null check.
    return new GiveawayContainerModule_ProvideGiveawaySuccessFragmentBuilderFactory(componentProvider);
  }

  public static FragmentBuilder<?> provideGiveawaySuccessFragmentBuilder(
      GiveawayContainerComponent component) {
    // A null builder is reported as a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(GiveawayContainerModule.provideGiveawaySuccessFragmentBuilder(component));
  }
}
