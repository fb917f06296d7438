/*
 * Creates GiveawayPromocodeControllerImpl objects for dependency injection from eight providers:
 * dispatchers, view-model transformer, giveaway store, coordinator, balance store, fragment, copy
 * manager and resources. The constructor and create() only store the providers. get() resolves all
 * eight and passes them to newInstance, which calls the controller constructor. The factory caches
 * nothing, so every get() builds a new controller and asks every provider again; a component that
 * needs one shared controller wraps this factory in a caching provider.
 */
package mobi.garlavel.wallet.ui.giveaway.promocodepage.controller;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.core.copy.CopyManager;
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;
import mobi.garlavel.core.resources.ResourcesProvider;
import mobi.garlavel.wallet.domain.store.balance.BalanceStore;
import mobi.garlavel.wallet.domain.store.giveaway.GiveawayStore;
import mobi.garlavel.wallet.ui.giveaway.GiveawayCoordinator;
import mobi.garlavel.wallet.ui.giveaway.promocodepage.platform.GiveawayPromocodeFragment;
import mobi.garlavel.wallet.ui.giveaway.promocodepage.transformers.StateToViewModelTransformer;

/**
 * A {@link dagger.internal.Factory} for {@link GiveawayPromocodeControllerImpl}.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GiveawayPromocodeControllerImpl_Factory implements Factory<GiveawayPromocodeControllerImpl> {
  private final Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider;

  private final Provider<StateToViewModelTransformer> transformerProvider;

  private final Provider<GiveawayStore> giveawayStoreProvider;

  private final Provider<GiveawayCoordinator> giveawayCoordinatorProvider;

  private final Provider<BalanceStore> balanceStoreProvider;

  // Supplies the screen's fragment to the controller, so the built controller is tied to whatever
  // fragment instance this provider returns.
  private final Provider<GiveawayPromocodeFragment> fragmentProvider;

  private final Provider<CopyManager> copyManagerProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  // Only stores the providers without calling them, so a factory can be built before any of its
  // dependencies exist; they are first needed when get() runs.
  public GiveawayPromocodeControllerImpl_Factory(
      Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider,
      Provider<StateToViewModelTransformer> transformerProvider,
      Provider<GiveawayStore> giveawayStoreProvider,
      Provider<GiveawayCoordinator> giveawayCoordinatorProvider,
      Provider<BalanceStore> balanceStoreProvider,
      Provider<GiveawayPromocodeFragment> fragmentProvider,
      Provider<CopyManager> copyManagerProvider, Provider<ResourcesProvider> resourcesProvider) {
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
    this.transformerProvider = transformerProvider;
    this.giveawayStoreProvider = giveawayStoreProvider;
    this.giveawayCoordinatorProvider = giveawayCoordinatorProvider;
    this.balanceStoreProvider = balanceStoreProvider;
    this.fragmentProvider = fragmentProvider;
    this.copyManagerProvider = copyManagerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public GiveawayPromocodeControllerImpl get() {
    // Each provider is called once per get(), in constructor-argument order. The transformer
    // provider may itself resolve further providers, so one call here can trigger several lookups
    // below it.
    return newInstance(coroutinesDispatchersProvider.get(), transformerProvider.get(), giveawayStoreProvider.get(), giveawayCoordinatorProvider.get(), balanceStoreProvider.get(), fragmentProvider.get(), copyManagerProvider.get(), resourcesProvider.get());
  }

  // Static equivalent of the constructor, used by generated components when they wire the graph,
  // so the factory can be built without naming its constructor.
  public static GiveawayPromocodeControllerImpl_Factory create(
      Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider,
      Provider<StateToViewModelTransformer> transformerProvider,
      Provider<GiveawayStore> giveawayStoreProvider,
      Provider<GiveawayCoordinator> giveawayCoordinatorProvider,
      Provider<BalanceStore> balanceStoreProvider,
      Provider<GiveawayPromocodeFragment> fragmentProvider,
      Provider<CopyManager> copyManagerProvider, Provider<ResourcesProvider> resourcesProvider) {
    return new GiveawayPromocodeControllerImpl_Factory(coroutinesDispatchersProvider, transformerProvider, giveawayStoreProvider, giveawayCoordinatorProvider, balanceStoreProvider, fragmentProvider, copyManagerProvider, resourcesProvider);
  }

  // Builds the controller from already-resolved values, so tests or hand-written code can create
  // one without providers; the argument order must match the controller constructor exactly.
  public static GiveawayPromocodeControllerImpl newInstance(
      CoroutinesDispatchersProvider coroutinesDispatchersProvider,
      StateToViewModelTransformer transformer, GiveawayStore giveawayStore,
      GiveawayCoordinator giveawayCoordinator, BalanceStore balanceStore,
      GiveawayPromocodeFragment fragment, CopyManager copyManager, ResourcesProvider resourcesProvider) {
    return new GiveawayPromocodeControllerImpl(coroutinesDispatchersProvider, transformer, giveawayStore, giveawayCoordinator, balanceStore, fragment, copyManager, resourcesProvider);
  }
}
