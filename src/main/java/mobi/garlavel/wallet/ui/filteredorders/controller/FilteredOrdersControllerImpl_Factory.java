/*
 * Builds FilteredOrdersControllerImpl instances from five providers: a dispatcher provider, the
 * filtered-orders store, the state-to-view-model transformer, the wallet coordinator and
 * analytics. The component calls create once with its providers. Each get then pulls one value
 * from every provider and hands them to newInstance, which runs the controller constructor in the
 * same argument order. The factory holds no controller itself, so whether one is reused depends on
 * the caller wrapping it.
 */
package mobi.garlavel.wallet.ui.filteredorders.controller;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;
import mobi.garlavel.wallet.analytics.WalletAnalytics;
import mobi.garlavel.wallet.domain.store.filteredorders.FilteredOrdersStore;
import mobi.garlavel.wallet.ui.WalletCoordinator;
import mobi.garlavel.wallet.ui.filteredorders.transformer.StateToViewModelTransformer;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FilteredOrdersControllerImpl_Factory implements Factory<FilteredOrdersControllerImpl> {
  private final Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider;

  private final Provider<FilteredOrdersStore> store;

  private final Provider<StateToViewModelTransformer> transformer;

  private final Provider<WalletCoordinator> coordinator;

  private final Provider<WalletAnalytics> analytics;

  public FilteredOrdersControllerImpl_Factory(
      Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider,
      Provider<FilteredOrdersStore> store, Provider<StateToViewModelTransformer> transformer,
      Provider<WalletCoordinator> coordinator, Provider<WalletAnalytics> analytics) {
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
    this.store = store;
    this.transformer = transformer;
    this.coordinator = coordinator;
    this.analytics = analytics;
  }

  @Override
  public FilteredOrdersControllerImpl get() {
    // Each call asks every provider afresh and builds a new controller;
    // DaggerFilteredOrdersComponent wraps this factory in DoubleCheck so that one controller is
    // kept per component.
    return newInstance(coroutinesDispatchersProvider.get(), store.get(), transformer.get(), coordinator.get(), analytics.get());
  }

  public static FilteredOrdersControllerImpl_Factory create(
      Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider,
      Provider<FilteredOrdersStore> store, Provider<StateToViewModelTransformer> transformer,
      Provider<WalletCoordinator> coordinator, Provider<WalletAnalytics> analytics) {
    return new FilteredOrdersControllerImpl_Factory(coroutinesDispatchersProvider, store, transformer, coordinator, analytics);
  }

  // Static entry that skips the providers, for callers that already hold the five dependencies.
  public static FilteredOrdersControllerImpl newInstance(
      CoroutinesDispatchersProvider coroutinesDispatchersProvider, FilteredOrdersStore store,
      StateToViewModelTransformer transformer, WalletCoordinator coordinator,
      WalletAnalytics analytics) {
    return new FilteredOrdersControllerImpl(coroutinesDispatchersProvider, store, transformer, coordinator, analytics);
  }
}
