/*
 * Supplies a HowToGetCoinsStore by passing a HowToGetCoinsStoreFactory to the companion object's
 * provideHowToGetCoinsStore. get() resolves factoryProvider on each call and returns the result
 * through the static provideHowToGetCoinsStore, which rejects a null store.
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

/**
 * The scope named here is recorded only as metadata, and this class caches nothing, so keeping one
 * store per scope depends on whatever wraps it.
 */
@ScopeMetadata("mobi.garlavel.dagger2.PerScreen")
@QualifierMetadata
@DaggerGenerated
public final class HowToGetCoinsModule_Companion_ProvideHowToGetCoinsStoreFactory implements Factory<HowToGetCoinsStore> {
  private final Provider<HowToGetCoinsStoreFactory> factoryProvider;

  public HowToGetCoinsModule_Companion_ProvideHowToGetCoinsStoreFactory(
      Provider<HowToGetCoinsStoreFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public HowToGetCoinsStore get() {
    return provideHowToGetCoinsStore(factoryProvider.get());
  }

  public static HowToGetCoinsModule_Companion_ProvideHowToGetCoinsStoreFactory create(
      Provider<HowToGetCoinsStoreFactory> factoryProvider) {
    return new HowToGetCoinsModule_Companion_ProvideHowToGetCoinsStoreFactory(factoryProvider);
  }

  public static HowToGetCoinsStore provideHowToGetCoinsStore(HowToGetCoinsStoreFactory factory) {
    // A null return from the companion method becomes a NullPointerException here instead of
    // reaching a consumer.
    return Preconditions.checkNotNullFromProvides(HowToGetCoinsModule.Companion.provideHowToGetCoinsStore(factory));
  }
}
