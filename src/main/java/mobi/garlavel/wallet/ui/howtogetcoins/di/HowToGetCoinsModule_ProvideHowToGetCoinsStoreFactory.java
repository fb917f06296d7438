/*
 * Supplies a HowToGetCoinsStore by handing a HowToGetCoinsStoreFactory to the module's static
 * provideHowToGetCoinsStore. DaggerHowToGetCoinsComponent wraps the result of create in
 * DoubleCheck, and that wrapper is what keeps one store per component.
 */
package mobi.garlavel.wallet.ui.howtogetcoins.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.wallet.domain.store.howtogetcoins.HowToGetCoinsStore;
import mobi.garlavel.wallet.domain.store.howtogetcoins.HowToGetCoinsStoreFactory;

@ScopeMetadata("mobi.garlavel.dagger2.PerScreen")
@QualifierMetadata
@DaggerGenerated
public final class HowToGetCoinsModule_ProvideHowToGetCoinsStoreFactory implements Factory<HowToGetCoinsStore> {
  private final Provider<HowToGetCoinsStoreFactory> factoryProvider;

  public HowToGetCoinsModule_ProvideHowToGetCoinsStoreFactory(
      Provider<HowToGetCoinsStoreFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public HowToGetCoinsStore get() {
    // Each call asks factoryProvider for a factory and builds a new store, so any caching happens
    // only in the wrapper.
    return provideHowToGetCoinsStore(factoryProvider.get());
  }

  public static HowToGetCoinsModule_ProvideHowToGetCoinsStoreFactory create(
      Provider<HowToGetCoinsStoreFactory> factoryProvider) {
    return new HowToGetCoinsModule_ProvideHowToGetCoinsStoreFactory(factoryProvider);
  }

  public static HowToGetCoinsStore provideHowToGetCoinsStore(HowToGetCoinsStoreFactory factory) {
    // A null store from the module method becomes a NullPointerException here instead of being
    // passed on to the controller.
    return Preconditions.checkNotNullFromProvides(HowToGetCoinsModule.provideHowToGetCoinsStore(factory));
  }
}
