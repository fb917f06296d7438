/*
 * Supplies an ActivePremiumProfileStore by taking an ActivePremiumProfileStoreFactory from its
 * provider and passing it to provideActivePremiumProfileStore on the Kotlin companion object of
 * ActivePremiumProfileModule.
 */
package mobi.garlavel.boost.ui.active.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.boost.domain.store.active.ActivePremiumProfileStore;
import mobi.garlavel.boost.domain.store.active.ActivePremiumProfileStoreFactory;

/**
 * The PerScreen scope is recorded only as metadata; this class does no caching itself, so keeping
 * one store per scope is up to whoever wraps it, for example in DoubleCheck.
 */
@ScopeMetadata("mobi.garlavel.dagger2.PerScreen")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ActivePremiumProfileModule_Companion_ProvideActivePremiumProfileStoreFactory implements Factory<ActivePremiumProfileStore> {
  private final Provider<ActivePremiumProfileStoreFactory> factoryProvider;

  public ActivePremiumProfileModule_Companion_ProvideActivePremiumProfileStoreFactory(
      Provider<ActivePremiumProfileStoreFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ActivePremiumProfileStore get() {
    // Fetches a factory from the provider on every call, so each call builds a new store unless
    // the caller memoizes the result.
    return provideActivePremiumProfileStore(factoryProvider.get());
  }

  public static ActivePremiumProfileModule_Companion_ProvideActivePremiumProfileStoreFactory create(
      Provider<ActivePremiumProfileStoreFactory> factoryProvider) {
    return new ActivePremiumProfileModule_Companion_ProvideActivePremiumProfileStoreFactory(factoryProvider);
  }

  public static ActivePremiumProfileStore provideActivePremiumProfileStore(
      ActivePremiumProfileStoreFactory factory) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null store never reaches the classes being injected.
    return Preconditions.checkNotNullFromProvides(ActivePremiumProfileModule.Companion.provideActivePremiumProfileStore(factory));
  }
}
