/*
 * Provides the purchase FragmentBuilder by handing the resolved GiveawayContainerComponent to the
 * static provideGiveawayPurchaseFragmentBuilder on GiveawayContainerModule.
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
 * PerScreen is recorded here, unlike the builder factories beside it that name no scope, yet the
 * class itself reuses nothing between get() calls.
 */
@ScopeMetadata("mobi.garlavel.dagger2.PerScreen")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GiveawayContainerModule_ProvideGiveawayPurchaseFragmentBuilderFactory implements Factory<FragmentBuilder<?>> {
  // Kept as a provider so the component is looked up at call time.
  private final Provider<GiveawayContainerComponent> componentProvider;

  public GiveawayContainerModule_ProvideGiveawayPurchaseFragmentBuilderFactory(
      Provider<GiveawayContainerComponent> componentProvider) {
    this.componentProvider = componentProvider;
  }

  @Override
  public FragmentBuilder<?> get() {
    // Exceptions thrown by the component provider propagate unchanged out of get().
    return provideGiveawayPurchaseFragmentBuilder(componentProvider.get());
  }

  public static GiveawayContainerModule_ProvideGiveawayPurchaseFragmentBuilderFactory create(
      Provider<GiveawayContainerComponent> componentProvider) {
    return new GiveawayContainerModule_ProvideGiveawayPurchaseFragmentBuilderFactory(componentProvider);
  }

  public static FragmentBuilder<?> provideGiveawayPurchaseFragmentBuilder(
      GiveawayContainerComponent component) {
    // A null from the module method is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(GiveawayContainerModule.provideGiveawayPurchaseFragmentBuilder(component));
  }
}
