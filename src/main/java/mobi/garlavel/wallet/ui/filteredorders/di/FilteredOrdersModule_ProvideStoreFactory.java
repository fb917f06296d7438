/*
 * Supplies FilteredOrdersStore by calling the static FilteredOrdersModule.provideStore with the
 * FilteredOrdersStoreFactory taken from its provider. DaggerFilteredOrdersComponent creates it
 * once and wraps it in DoubleCheck, so get, which builds a new store on each call, runs only once
 * per component.
 */
package mobi.garlavel.wallet.ui.filteredorders.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.wallet.domain.store.filteredorders.FilteredOrdersStore;
import mobi.garlavel.wallet.domain.store.filteredorders.FilteredOrdersStoreFactory;

@ScopeMetadata("mobi.garlavel.dagger2.PerScreen")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FilteredOrdersModule_ProvideStoreFactory implements Factory<FilteredOrdersStore> {
  private final Provider<FilteredOrdersStoreFactory> storeFactory;

  public FilteredOrdersModule_ProvideStoreFactory(
      Provider<FilteredOrdersStoreFactory> storeFactory) {
    this.storeFactory = storeFactory;
  }

  @Override
  public FilteredOrdersStore get() {
    return provideStore(storeFactory.get());
  }

  public static FilteredOrdersModule_ProvideStoreFactory create(
      Provider<FilteredOrdersStoreFactory> storeFactory) {
    return new FilteredOrdersModule_ProvideStoreFactory(storeFactory);
  }

  public static FilteredOrdersStore provideStore(FilteredOrdersStoreFactory storeFactory) {
    // A null result from the module method throws NullPointerException here instead of reaching
    // the controller.
    return Preconditions.checkNotNullFromProvides(FilteredOrdersModule.provideStore(storeFactory));
  }
}
