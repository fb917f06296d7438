/*
 * Creates the fragment-scoped WalletGetPrizeController through
 * FragmentModule.provideWalletGetPrizeController. Six of its seven dependencies are wrapped by
 * DoubleCheck.lazy: the preferences editor, navigation, tag provider, analytics, menu director and
 * menu view holder. These are resolved only when the controller first calls get() on them. Only
 * WalletBubbleGetPrizeCriterion is fetched eagerly. Each factory get() creates fresh Lazy
 * wrappers, so memoization holds per controller and not across controllers.
 */
package mobi.garlavel.di.module;

import app.prefs2.PrefsEditor;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.main.menu.MenuActionsDirector;
import mobi.garlavel.main.menu.navigation.RootNavigationController;
import mobi.garlavel.main.menu.regular.MenuViewHolder;
import mobi.garlavel.main.menu.store.prize.WalletGetPrizeController;
import mobi.garlavel.store.StoreAnalytics;
import mobi.garlavel.store.WalletBubbleGetPrizeCriterion;
import mobi.garlavel.wallet.shared.interop.WalletContainerTagProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
public final class FragmentModule_ProvideWalletGetPrizeControllerFactory implements Factory<WalletGetPrizeController> {
  /**
   * Module whose provider method builds the controller from the wrappers below.
   */
  private final FragmentModule module;

  private final Provider<PrefsEditor> prefsEditorProvider;

  private final Provider<RootNavigationController> rootNavigationControllerProvider;

  private final Provider<WalletContainerTagProvider> walletContainerTagProvider;

  private final Provider<StoreAnalytics> analyticsProvider;

  private final Provider<MenuActionsDirector> menuActionsDirectorProvider;

  /**
   * Passed on as a Lazy, so building the controller never touches this provider; the holder is
   * obtained only on the controller's first get() call.
   */
  private final Provider<MenuViewHolder> menuViewHolderProvider;

  /**
   * The only dependency resolved eagerly; its provider runs during every factory get().
   */
  private final Provider<WalletBubbleGetPrizeCriterion> walletBubbleGetPrizeCriterionProvider;

  public FragmentModule_ProvideWalletGetPrizeControllerFactory(FragmentModule module,
      Provider<PrefsEditor> prefsEditorProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider,
      Provider<WalletContainerTagProvider> walletContainerTagProvider,
      Provider<StoreAnalytics> analyticsProvider,
      Provider<MenuActionsDirector> menuActionsDirectorProvider,
      Provider<MenuViewHolder> menuViewHolderProvider,
      Provider<WalletBubbleGetPrizeCriterion> walletBubbleGetPrizeCriterionProvider) {
    this.module = module;
    this.prefsEditorProvider = prefsEditorProvider;
    this.rootNavigationControllerProvider = rootNavigationControllerProvider;
    this.walletContainerTagProvider = walletContainerTagProvider;
    this.analyticsProvider = analyticsProvider;
    this.menuActionsDirectorProvider = menuActionsDirectorProvider;
    this.menuViewHolderProvider = menuViewHolderProvider;
    this.walletBubbleGetPrizeCriterionProvider = walletBubbleGetPrizeCriterionProvider;
  }

  @Override
  public WalletGetPrizeController get() {
    // Each DoubleCheck.lazy call wraps its provider in a new memoizing Lazy. The first get() on a
    // wrapper calls the provider and later calls return the same object, with locking so that
    // concurrent first calls still yield one instance. The criterion is the last argument and the
    // only one resolved before the module runs.
    return provideWalletGetPrizeController(module, DoubleCheck.lazy(prefsEditorProvider), DoubleCheck.lazy(rootNavigationControllerProvider), DoubleCheck.lazy(walletContainerTagProvider), DoubleCheck.lazy(analyticsProvider), DoubleCheck.lazy(menuActionsDirectorProvider), DoubleCheck.lazy(menuViewHolderProvider), walletBubbleGetPrizeCriterionProvider.get());
  }

  public static FragmentModule_ProvideWalletGetPrizeControllerFactory create(FragmentModule module,
      Provider<PrefsEditor> prefsEditorProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider,
      Provider<WalletContainerTagProvider> walletContainerTagProvider,
      Provider<StoreAnalytics> analyticsProvider,
      Provider<MenuActionsDirector> menuActionsDirectorProvider,
      Provider<MenuViewHolder> menuViewHolderProvider,
      Provider<WalletBubbleGetPrizeCriterion> walletBubbleGetPrizeCriterionProvider) {
    return new FragmentModule_ProvideWalletGetPrizeControllerFactory(module, prefsEditorProvider, rootNavigationControllerProvider, walletContainerTagProvider, analyticsProvider, menuActionsDirectorProvider, menuViewHolderProvider, walletBubbleGetPrizeCriterionProvider);
  }

  /**
   * Static form that accepts already-built Lazy wrappers, so a caller can choose what to defer.
   */
  public static WalletGetPrizeController provideWalletGetPrizeController(FragmentModule instance,
      Lazy<PrefsEditor> prefsEditor, Lazy<RootNavigationController> rootNavigationController,
      Lazy<WalletContainerTagProvider> walletContainerTagProvider,
      Lazy<StoreAnalytics> analytics, Lazy<MenuActionsDirector> menuActionsDirector,
      Lazy<MenuViewHolder> menuViewHolder,
      WalletBubbleGetPrizeCriterion walletBubbleGetPrizeCriterion) {
    // Rejects a null controller with NullPointerException; a null coming from any Lazy would only
    // show up later, when the controller calls get() on it.
    return Preconditions.checkNotNullFromProvides(instance.provideWalletGetPrizeController(prefsEditor, rootNavigationController, walletContainerTagProvider, analytics, menuActionsDirector, menuViewHolder, walletBubbleGetPrizeCriterion));
  }
}
