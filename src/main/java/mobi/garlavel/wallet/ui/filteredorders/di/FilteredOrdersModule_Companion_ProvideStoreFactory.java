/*
 * Supplies FilteredOrdersStore by passing a FilteredOrdersStoreFactory from its provider to
 * FilteredOrdersModule.Companion.provideStore on every get, with no caching of its own. The
 * PerScreen scope recorded in the annotation only takes effect where a component wraps a factory
 * like this one in a caching provider. DaggerFilteredOrdersComponent does that with DoubleCheck
 * for the non-Companion variant.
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
public final class FilteredOrdersModule_Companion_ProvideStoreFactory implements Factory<FilteredOrdersStore> {
  private final Provider<FilteredOrdersStoreFactory> storeFactory;

  public FilteredOrdersModule_Companion_ProvideStoreFactory(
      Provider<FilteredOrdersStoreFactory> storeFactory) {
    this.storeFactory = storeFactory;
  }

  @Override
  public FilteredOrdersStore get() {
    return provideStore(storeFactory.get());
  }

  public static FilteredOrdersModule_Companion_ProvideStoreFactory create(
      Provider<FilteredOrdersStoreFactory> storeFactory) {
    return new FilteredOrdersModule_Companion_ProvideStoreFactory(storeFactory);
  }

  public static FilteredOrdersStore provideStore(FilteredOrdersStoreFactory storeFactory) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // any store returned here is non-null.
    return Preconditions.checkNotNullFromProvides(FilteredOrdersModule.Companion.provideStore(storeFactory));
  }
}
