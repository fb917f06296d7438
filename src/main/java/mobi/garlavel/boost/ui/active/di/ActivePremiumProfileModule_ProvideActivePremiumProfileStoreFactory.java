/*
 * Supplies an ActivePremiumProfileStore by handing an ActivePremiumProfileStoreFactory from its
 * provider to the static ActivePremiumProfileModule.provideActivePremiumProfileStore method.
 * DaggerActivePremiumProfileComponent wraps this factory in DoubleCheck, so one store is built per
 * component.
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

@ScopeMetadata("mobi.garlavel.dagger2.PerScreen")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ActivePremiumProfileModule_ProvideActivePremiumProfileStoreFactory implements Factory<ActivePremiumProfileStore> {
  private final Provider<ActivePremiumProfileStoreFactory> factoryProvider;

  public ActivePremiumProfileModule_ProvideActivePremiumProfileStoreFactory(
      Provider<ActivePremiumProfileStoreFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ActivePremiumProfileStore get() {
    // Each call fetches a new ActivePremiumProfileStoreFactory from its provider and builds a
    // store from it; the DoubleCheck wrapper in the component limits this to the first call.
    return provideActivePremiumProfileStore(factoryProvider.get());
  }

  public static ActivePremiumProfileModule_ProvideActivePremiumProfileStoreFactory create(
      Provider<ActivePremiumProfileStoreFactory> factoryProvider) {
    return new ActivePremiumProfileModule_ProvideActivePremiumProfileStoreFactory(factoryProvider);
  }

  public static ActivePremiumProfileStore provideActivePremiumProfileStore(
      ActivePremiumProfileStoreFactory factory) {
    // Calls the module's static method rather than the companion's; a null result makes
    // checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(ActivePremiumProfileModule.provideActivePremiumProfileStore(factory));
  }
}
