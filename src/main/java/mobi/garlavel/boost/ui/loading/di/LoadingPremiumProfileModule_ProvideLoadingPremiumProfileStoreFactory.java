/*
 * Exposes LoadingPremiumProfileModule's store provider method as a Factory.
 * DaggerLoadingPremiumProfileComponent wraps it in DoubleCheck so the screen gets one store. get
 * takes a LoadingPremiumProfileStoreFactory from its provider each time and passes it to the
 * static method. That method calls the module method directly on the class and turns a null result
 * into a NullPointerException. Apart from that direct call, made in place of one through
 * Companion, it matches the Companion variant.
 */
package mobi.garlavel.boost.ui.loading.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.boost.domain.store.loading.LoadingPremiumProfileStore;
import mobi.garlavel.boost.domain.store.loading.LoadingPremiumProfileStoreFactory;

@ScopeMetadata("mobi.garlavel.dagger2.PerScreen")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoadingPremiumProfileModule_ProvideLoadingPremiumProfileStoreFactory implements Factory<LoadingPremiumProfileStore> {
  private final Provider<LoadingPremiumProfileStoreFactory> storeFactoryProvider;

  public LoadingPremiumProfileModule_ProvideLoadingPremiumProfileStoreFactory(
      Provider<LoadingPremiumProfileStoreFactory> storeFactoryProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
  }

  @Override
  public LoadingPremiumProfileStore get() {
    return provideLoadingPremiumProfileStore(storeFactoryProvider.get());
  }

  public static LoadingPremiumProfileModule_ProvideLoadingPremiumProfileStoreFactory create(
      Provider<LoadingPremiumProfileStoreFactory> storeFactoryProvider) {
    return new LoadingPremiumProfileModule_ProvideLoadingPremiumProfileStoreFactory(storeFactoryProvider);
  }

  public static LoadingPremiumProfileStore provideLoadingPremiumProfileStore(
      LoadingPremiumProfileStoreFactory storeFactory) {
    // Static, so a store can also be built from a plain factory instance without any provider.
    return Preconditions.checkNotNullFromProvides(LoadingPremiumProfileModule.provideLoadingPremiumProfileStore(storeFactory));
  }
}
