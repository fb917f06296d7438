/*
 * Provides the StoreButtonWithBalanceController by resolving five collaborators and handing them
 * to ActivityModule.provideStoreButtonController: the store criterion, the wallet container tag
 * provider, the root navigation controller, the store indicator manager and the coroutine
 * dispatchers. Each get resolves all five eagerly from their providers, in that order. The static
 * helper then checks that the module returned a non-null controller.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;
import mobi.garlavel.main.menu.navigation.RootNavigationController;
import mobi.garlavel.main.menu.store.StoreButtonWithBalanceController;
import mobi.garlavel.store.StoreCriterion;
import mobi.garlavel.store.indicator.StoreIndicatorManager;
import mobi.garlavel.wallet.shared.interop.WalletContainerTagProvider;

/**
 * Activity scope appears only as metadata, and the factory itself holds no controller, so reuse
 * within an activity relies on how the component wraps this factory.
 */
@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class ActivityModule_ProvideStoreButtonControllerFactory implements Factory<StoreButtonWithBalanceController> {
  private final ActivityModule module;

  /**
   * The five provider fields are stored as given and read only in get. None is queried during
   * construction, so building the factory or calling create triggers no dependency creation.
   */
  private final Provider<StoreCriterion> storeCriterionProvider;

  private final Provider<WalletContainerTagProvider> walletContainerTagProvider;

  private final Provider<RootNavigationController> rootNavigationControllerProvider;

  private final Provider<StoreIndicatorManager> storeIndicatorManagerProvider;

  private final Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider;

  public ActivityModule_ProvideStoreButtonControllerFactory(ActivityModule module,
      Provider<StoreCriterion> storeCriterionProvider,
      Provider<WalletContainerTagProvider> walletContainerTagProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider,
      Provider<StoreIndicatorManager> storeIndicatorManagerProvider,
      Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider) {
    this.module = module;
    this.storeCriterionProvider = storeCriterionProvider;
    this.walletContainerTagProvider = walletContainerTagProvider;
    this.rootNavigationControllerProvider = rootNavigationControllerProvider;
    this.storeIndicatorManagerProvider = storeIndicatorManagerProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
  }

  @Override
  public StoreButtonWithBalanceController get() {
    // Arguments are evaluated left to right. If, say, the root navigation controller provider
    // throws, the criterion and the tag provider have already been resolved, but the indicator
    // manager and the dispatchers have not.
    return provideStoreButtonController(module, storeCriterionProvider.get(), walletContainerTagProvider.get(), rootNavigationControllerProvider.get(), storeIndicatorManagerProvider.get(), coroutinesDispatchersProvider.get());
  }

  public static ActivityModule_ProvideStoreButtonControllerFactory create(ActivityModule module,
      Provider<StoreCriterion> storeCriterionProvider,
      Provider<WalletContainerTagProvider> walletContainerTagProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider,
      Provider<StoreIndicatorManager> storeIndicatorManagerProvider,
      Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider) {
    return new ActivityModule_ProvideStoreButtonControllerFactory(module, storeCriterionProvider, walletContainerTagProvider, rootNavigationControllerProvider, storeIndicatorManagerProvider, coroutinesDispatchersProvider);
  }

  /**
   * The static form lets callers pass resolved instances directly; it adds only the null check on
   * the module's result.
   */
  public static StoreButtonWithBalanceController provideStoreButtonController(ActivityModule instance,
      StoreCriterion storeCriterion, WalletContainerTagProvider walletContainerTagProvider,
      RootNavigationController rootNavigationController,
      StoreIndicatorManager storeIndicatorManager,
      CoroutinesDispatchersProvider coroutinesDispatchersProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideStoreButtonController(storeCriterion, walletContainerTagProvider, rootNavigationController, storeIndicatorManager, coroutinesDispatchersProvider));
  }
}
