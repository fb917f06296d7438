/*
 * Supplies the giveaway FragmentBuilder by giving the resolved GiveawayContainerComponent to the
 * static provideGiveawayFragmentBuilder on GiveawayContainerModule.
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
 * There is no scope metadata and no cached state, so every get() calls the module method once.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GiveawayContainerModule_ProvideGiveawayFragmentBuilderFactory implements Factory<FragmentBuilder<?>> {
  private final Provider<GiveawayContainerComponent> componentProvider;

  public GiveawayContainerModule_ProvideGiveawayFragmentBuilderFactory(
      Provider<GiveawayContainerComponent> componentProvider) {
    this.componentProvider = componentProvider;
  }

  @Override
  public FragmentBuilder<?> get() {
    // Fetches the component first, so a failure there prevents the module call.
    return provideGiveawayFragmentBuilder(componentProvider.get());
  }

  public static GiveawayContainerModule_ProvideGiveawayFragmentBuilderFactory create(
      Provider<GiveawayContainerComponent> componentProvider) {
    // Gives the same result as the constructor; nothing is resolved until get().
    return new GiveawayContainerModule_ProvideGiveawayFragmentBuilderFactory(componentProvider);
  }

  public static FragmentBuilder<?> provideGiveawayFragmentBuilder(
      GiveawayContainerComponent component) {
    // checkNotNullFromProvides converts a null builder into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(GiveawayContainerModule.provideGiveawayFragmentBuilder(component));
  }
}
