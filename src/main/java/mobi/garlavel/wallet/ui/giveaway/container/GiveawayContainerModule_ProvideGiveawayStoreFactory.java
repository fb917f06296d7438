/*
 * Creates a GiveawayStore by resolving a GiveawayStoreFactory and passing it to the static
 * provideGiveawayStore on GiveawayContainerModule, rejecting a null store.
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
 * PerScreen is metadata only; with no cached field, each get() asks the module for a store again.
 */
@ScopeMetadata("mobi.garlavel.dagger2.PerScreen")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GiveawayContainerModule_ProvideGiveawayStoreFactory implements Factory<GiveawayStore> {
  private final Provider<GiveawayStoreFactory> storeFactoryProvider;

  public GiveawayContainerModule_ProvideGiveawayStoreFactory(
      Provider<GiveawayStoreFactory> storeFactoryProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
  }

  @Override
  public GiveawayStore get() {
    // The store factory is resolved per call, then handed straight to the module method.
    return provideGiveawayStore(storeFactoryProvider.get());
  }

  public static GiveawayContainerModule_ProvideGiveawayStoreFactory create(
      Provider<GiveawayStoreFactory> storeFactoryProvider) {
    // Static equivalent of the constructor.
    return new GiveawayContainerModule_ProvideGiveawayStoreFactory(storeFactoryProvider);
  }

  public static GiveawayStore provideGiveawayStore(GiveawayStoreFactory storeFactory) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(GiveawayContainerModule.provideGiveawayStore(storeFactory));
  }
}
