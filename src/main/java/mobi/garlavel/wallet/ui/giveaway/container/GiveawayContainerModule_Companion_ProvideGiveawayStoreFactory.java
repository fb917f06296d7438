/*
 * Creates a GiveawayStore by resolving a GiveawayStoreFactory and passing it to the Companion's
 * provideGiveawayStore, refusing a null store.
 */
package mobi.garlavel.wallet.ui.giveaway.container;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.wallet.domain.store.giveaway.GiveawayStore;
import mobi.garlavel.wallet.domain.store.giveaway.GiveawayStoreFactory;

/**
 * PerScreen appears only as metadata; because the class holds no store, two get() calls on it
 * invoke provideGiveawayStore twice.
 */
@ScopeMetadata("mobi.garlavel.dagger2.PerScreen")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GiveawayContainerModule_Companion_ProvideGiveawayStoreFactory implements Factory<GiveawayStore> {
  // Resolved inside get(), so a store factory that cannot be supplied fails at that call, not at
  // construction.
  private final Provider<GiveawayStoreFactory> storeFactoryProvider;

  public GiveawayContainerModule_Companion_ProvideGiveawayStoreFactory(
      Provider<GiveawayStoreFactory> storeFactoryProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
  }

  @Override
  public GiveawayStore get() {
    return provideGiveawayStore(storeFactoryProvider.get());
  }

  public static GiveawayContainerModule_Companion_ProvideGiveawayStoreFactory create(
      Provider<GiveawayStoreFactory> storeFactoryProvider) {
    return new GiveawayContainerModule_Companion_ProvideGiveawayStoreFactory(storeFactoryProvider);
  }

  public static GiveawayStore provideGiveawayStore(GiveawayStoreFactory storeFactory) {
    // Throws NullPointerException when the module function returns null.
    return Preconditions.checkNotNullFromProvides(GiveawayContainerModule.Companion.provideGiveawayStore(storeFactory));
  }
}
