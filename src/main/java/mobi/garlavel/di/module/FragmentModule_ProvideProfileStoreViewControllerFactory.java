/*
 * Supplies the fragment-scoped ProfileStoreViewController by pulling five dependencies from their
 * providers and passing them to FragmentModule.provideProfileStoreViewController. Every dependency
 * is resolved eagerly in get(), in parameter order, before the module method runs, so an exception
 * from any provider aborts construction. The factory stores no result of its own; each get()
 * builds anew through the module, and any reuse within the fragment scope has to come from outside
 * this class.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;
import mobi.garlavel.main.menu.store.prize.WalletGetPrizeController;
import mobi.garlavel.profile.UserProfileActionsInteractions;
import mobi.garlavel.profile.store.ProfileStoreViewController;
import mobi.garlavel.store.StoreCriterion;
import mobi.garlavel.store.indicator.StoreIndicatorManager;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
public final class FragmentModule_ProvideProfileStoreViewControllerFactory implements Factory<ProfileStoreViewController> {
  /**
   * Module that owns the construction logic; it is held for the factory's lifetime and reused on
   * every get().
   */
  private final FragmentModule module;

  private final Provider<StoreCriterion> criterionProvider;

  private final Provider<StoreIndicatorManager> indicatorManagerProvider;

  private final Provider<CoroutinesDispatchersProvider> dispatchersProvider;

  private final Provider<WalletGetPrizeController> walletGetPrizeControllerProvider;

  private final Provider<UserProfileActionsInteractions> profileActionsInteractionsProvider;

  public FragmentModule_ProvideProfileStoreViewControllerFactory(FragmentModule module,
      Provider<StoreCriterion> criterionProvider,
      Provider<StoreIndicatorManager> indicatorManagerProvider,
      Provider<CoroutinesDispatchersProvider> dispatchersProvider,
      Provider<WalletGetPrizeController> walletGetPrizeControllerProvider,
      Provider<UserProfileActionsInteractions> profileActionsInteractionsProvider) {
    this.module = module;
    this.criterionProvider = criterionProvider;
    this.indicatorManagerProvider = indicatorManagerProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.walletGetPrizeControllerProvider = walletGetPrizeControllerProvider;
    this.profileActionsInteractionsProvider = profileActionsInteractionsProvider;
  }

  @Override
  public ProfileStoreViewController get() {
    // Java evaluates these arguments left to right, so the criterion is fetched first and the
    // profile actions interactions last; reordering the parameters changes the order in which the
    // providers run.
    return provideProfileStoreViewController(module, criterionProvider.get(), indicatorManagerProvider.get(), dispatchersProvider.get(), walletGetPrizeControllerProvider.get(), profileActionsInteractionsProvider.get());
  }

  /**
   * Static way to build the factory from providers; it behaves the same as calling the
   * constructor.
   */
  public static FragmentModule_ProvideProfileStoreViewControllerFactory create(
      FragmentModule module,
      Provider<StoreCriterion> criterionProvider,
      Provider<StoreIndicatorManager> indicatorManagerProvider,
      Provider<CoroutinesDispatchersProvider> dispatchersProvider,
      Provider<WalletGetPrizeController> walletGetPrizeControllerProvider,
      Provider<UserProfileActionsInteractions> profileActionsInteractionsProvider) {
    return new FragmentModule_ProvideProfileStoreViewControllerFactory(module, criterionProvider, indicatorManagerProvider, dispatchersProvider, walletGetPrizeControllerProvider, profileActionsInteractionsProvider);
  }

  /**
   * Can also be called directly with ready-made instances, which skips the providers; the null
   * check still applies.
   */
  public static ProfileStoreViewController provideProfileStoreViewController(FragmentModule instance,
      StoreCriterion criterion, StoreIndicatorManager indicatorManager,
      CoroutinesDispatchersProvider dispatchersProvider,
      WalletGetPrizeController walletGetPrizeController,
      UserProfileActionsInteractions profileActionsInteractions) {
    // Throws NullPointerException when the module returns null, so a null controller never
    // escapes.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileStoreViewController(criterion, indicatorManager, dispatchersProvider, walletGetPrizeController, profileActionsInteractions));
  }
}
