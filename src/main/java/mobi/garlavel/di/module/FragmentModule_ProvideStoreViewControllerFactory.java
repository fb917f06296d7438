/*
 * Builds the fragment-scoped StoreViewController by resolving nine dependencies from providers and
 * handing them to FragmentModule.provideStoreViewController. The constructor and create only store
 * the providers, and nothing is resolved until get() is called. get() then calls each provider
 * once, left to right in parameter order, so every dependency exists before the controller does.
 * The wallet prize factory below works differently and defers most of its inputs through Lazy. The
 * module's result is checked for null before it is returned.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;
import mobi.garlavel.main.menu.MenuActionsDirector;
import mobi.garlavel.main.menu.navigation.RootNavigationController;
import mobi.garlavel.main.menu.store.prize.WalletGetPrizeController;
import mobi.garlavel.onboarding.wallet.WalletOnboardingCriterion;
import mobi.garlavel.store.StoreAnalytics;
import mobi.garlavel.store.StoreCriterion;
import mobi.garlavel.store.StoreViewController;
import mobi.garlavel.store.indicator.StoreIndicatorManager;
import mobi.garlavel.wallet.shared.interop.WalletContainerTagProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
public final class FragmentModule_ProvideStoreViewControllerFactory implements Factory<StoreViewController> {
  /**
   * Holds the module whose method decides how the controller is assembled; the factory adds no
   * logic of its own.
   */
  private final FragmentModule module;

  private final Provider<StoreCriterion> criterionProvider;

  /**
   * Despite the name, this is a Provider of WalletContainerTagProvider, so get() yields the tag
   * provider object itself rather than a tag.
   */
  private final Provider<WalletContainerTagProvider> walletContainerTagProvider;

  private final Provider<RootNavigationController> rootNavigationControllerProvider;

  private final Provider<StoreIndicatorManager> indicatorManagerProvider;

  private final Provider<CoroutinesDispatchersProvider> dispatchersProvider;

  private final Provider<WalletOnboardingCriterion> walletOnboardingCriterionProvider;

  private final Provider<StoreAnalytics> analyticsProvider;

  private final Provider<MenuActionsDirector> menuActionsDirectorProvider;

  private final Provider<WalletGetPrizeController> walletGetPrizeControllerProvider;

  public FragmentModule_ProvideStoreViewControllerFactory(FragmentModule module,
      Provider<StoreCriterion> criterionProvider,
      Provider<WalletContainerTagProvider> walletContainerTagProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider,
      Provider<StoreIndicatorManager> indicatorManagerProvider,
      Provider<CoroutinesDispatchersProvider> dispatchersProvider,
      Provider<WalletOnboardingCriterion> walletOnboardingCriterionProvider,
      Provider<StoreAnalytics> analyticsProvider,
      Provider<MenuActionsDirector> menuActionsDirectorProvider,
      Provider<WalletGetPrizeController> walletGetPrizeControllerProvider) {
    // Construction only assigns fields and never touches a provider, so the providers can be wired
    // up before any of their targets can be built.
    this.module = module;
    this.criterionProvider = criterionProvider;
    this.walletContainerTagProvider = walletContainerTagProvider;
    this.rootNavigationControllerProvider = rootNavigationControllerProvider;
    this.indicatorManagerProvider = indicatorManagerProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.walletOnboardingCriterionProvider = walletOnboardingCriterionProvider;
    this.analyticsProvider = analyticsProvider;
    this.menuActionsDirectorProvider = menuActionsDirectorProvider;
    this.walletGetPrizeControllerProvider = walletGetPrizeControllerProvider;
  }

  @Override
  public StoreViewController get() {
    // Each provider.get() runs before the module method; if one throws, the providers after it are
    // not called and no controller is built.
    return provideStoreViewController(module, criterionProvider.get(), walletContainerTagProvider.get(), rootNavigationControllerProvider.get(), indicatorManagerProvider.get(), dispatchersProvider.get(), walletOnboardingCriterionProvider.get(), analyticsProvider.get(), menuActionsDirectorProvider.get(), walletGetPrizeControllerProvider.get());
  }

  /**
   * Takes the same providers in the same order as the constructor, and that order must match the
   * module method's signature.
   */
  public static FragmentModule_ProvideStoreViewControllerFactory create(FragmentModule module,
      Provider<StoreCriterion> criterionProvider,
      Provider<WalletContainerTagProvider> walletContainerTagProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider,
      Provider<StoreIndicatorManager> indicatorManagerProvider,
      Provider<CoroutinesDispatchersProvider> dispatchersProvider,
      Provider<WalletOnboardingCriterion> walletOnboardingCriterionProvider,
      Provider<StoreAnalytics> analyticsProvider,
      Provider<MenuActionsDirector> menuActionsDirectorProvider,
      Provider<WalletGetPrizeController> walletGetPrizeControllerProvider) {
    return new FragmentModule_ProvideStoreViewControllerFactory(module, criterionProvider, walletContainerTagProvider, rootNavigationControllerProvider, indicatorManagerProvider, dispatchersProvider, walletOnboardingCriterionProvider, analyticsProvider, menuActionsDirectorProvider, walletGetPrizeControllerProvider);
  }

  /**
   * Usable without the factory when all nine dependencies are already at hand.
   */
  public static StoreViewController provideStoreViewController(FragmentModule instance,
      StoreCriterion criterion, WalletContainerTagProvider walletContainerTagProvider,
      RootNavigationController rootNavigationController,
      StoreIndicatorManager indicatorManager, CoroutinesDispatchersProvider dispatchersProvider,
      WalletOnboardingCriterion walletOnboardingCriterion, StoreAnalytics analytics,
      MenuActionsDirector menuActionsDirector,
      WalletGetPrizeController walletGetPrizeController) {
    // A NullPointerException here means the module's provideStoreViewController returned null.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreViewController(criterion, walletContainerTagProvider, rootNavigationController, indicatorManager, dispatchersProvider, walletOnboardingCriterion, analytics, menuActionsDirector, walletGetPrizeController));
  }
}
