/*
 * Supplies the promocode FragmentBuilder by handing the resolved GiveawayContainerComponent to
 * provideGiveawayPromocodeFragmentBuilder on the module's Companion.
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
 * The metadata names no scope, and nothing is cached in this class, so each get() reaches the
 * module function.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GiveawayContainerModule_Companion_ProvideGiveawayPromocodeFragmentBuilderFactory implements Factory<FragmentBuilder<?>> {
  // Held unresolved so the component is looked up only when get() runs, not when the factory is
  // built.
  private final Provider<GiveawayContainerComponent> componentProvider;

  public GiveawayContainerModule_Companion_ProvideGiveawayPromocodeFragmentBuilderFactory(
      Provider<GiveawayContainerComponent> componentProvider) {
    this.componentProvider = componentProvider;
  }

  @Override
  public FragmentBuilder<?> get() {
    return provideGiveawayPromocodeFragmentBuilder(componentProvider.get());
  }

  public static GiveawayContainerModule_Companion_ProvideGiveawayPromocodeFragmentBuilderFactory create(
      Provider<GiveawayContainerComponent> componentProvider) {
    // Static shortcut for the constructor, with identical behaviour.
    return new GiveawayContainerModule_Companion_ProvideGiveawayPromocodeFragmentBuilderFactory(componentProvider);
  }

  public static FragmentBuilder<?> provideGiveawayPromocodeFragmentBuilder(
      GiveawayContainerComponent component) {
    // checkNotNullFromProvides turns a null builder into a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(GiveawayContainerModule.Companion.provideGiveawayPromocodeFragmentBuilder(component));
  }
}
