/*
 * Produces the giveaway purchase FragmentBuilder: get() resolves the GiveawayContainerComponent
 * and forwards it to the Companion's provideGiveawayPurchaseFragmentBuilder.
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
 * Unlike the neighbouring builder factories that name no scope, this one records PerScreen. The
 * annotation changes nothing inside the class, which still calls the module function on every
 * get().
 */
@ScopeMetadata("mobi.garlavel.dagger2.PerScreen")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GiveawayContainerModule_Companion_ProvideGiveawayPurchaseFragmentBuilderFactory implements Factory<FragmentBuilder<?>> {
  private final Provider<GiveawayContainerComponent> componentProvider;

  public GiveawayContainerModule_Companion_ProvideGiveawayPurchaseFragmentBuilderFactory(
      Provider<GiveawayContainerComponent> componentProvider) {
    this.componentProvider = componentProvider;
  }

  @Override
  public FragmentBuilder<?> get() {
    // Makes one component lookup and one module call per invocation.
    return provideGiveawayPurchaseFragmentBuilder(componentProvider.get());
  }

  public static GiveawayContainerModule_Companion_ProvideGiveawayPurchaseFragmentBuilderFactory create(
      Provider<GiveawayContainerComponent> componentProvider) {
    return new GiveawayContainerModule_Companion_ProvideGiveawayPurchaseFragmentBuilderFactory(componentProvider);
  }

  public static FragmentBuilder<?> provideGiveawayPurchaseFragmentBuilder(
      GiveawayContainerComponent component) {
    // A null from the Companion function is reported as a NullPointerException rather than
    // returned.
    return Preconditions.checkNotNullFromProvides(GiveawayContainerModule.Companion.provideGiveawayPurchaseFragmentBuilder(component));
  }
}
