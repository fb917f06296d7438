/*
 * Fills the Dagger-injected fields of WalletContainerFragment: fragment factory, navigator holder,
 * router, coordinator and a function that yields WalletNavigation for an activity. injectMembers
 * pulls one value from each provider and assigns it through a static helper per field.
 * DaggerWalletContainerComponent calls those same helpers directly with its own values instead of
 * going through an instance of this class. Because the helpers write the fields directly, those
 * fields on the fragment must stay visible to this package.
 */
package mobi.garlavel.wallet.ui.container;

import androidx.appcompat.app.AppCompatActivity;

import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import mobi.garlavel.core.navigation.DefaultFragmentFactory;
import mobi.garlavel.navigation.dialog.GarlaVelRouter;
import mobi.garlavel.wallet.shared.interop.WalletNavigation;
import mobi.garlavel.wallet.ui.WalletCoordinator;

@QualifierMetadata
@DaggerGenerated
public final class WalletContainerFragment_MembersInjector implements MembersInjector<WalletContainerFragment> {
  private final Provider<DefaultFragmentFactory> fragmentFactoryProvider;

  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<GarlaVelRouter> routerProvider;

  private final Provider<WalletCoordinator> coordinatorProvider;

  /**
   * Provides a function from an activity to WalletNavigation rather than a WalletNavigation
   * itself; the fragment receives the function and decides which activity to apply it to.
   */
  private final Provider<Function1<AppCompatActivity, WalletNavigation>> walletNavigationProvider;

  public WalletContainerFragment_MembersInjector(
      Provider<DefaultFragmentFactory> fragmentFactoryProvider,
      Provider<NavigatorHolder> navigatorHolderProvider, Provider<GarlaVelRouter> routerProvider,
      Provider<WalletCoordinator> coordinatorProvider,
      Provider<Function1<AppCompatActivity, WalletNavigation>> walletNavigationProvider) {
    this.fragmentFactoryProvider = fragmentFactoryProvider;
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.routerProvider = routerProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.walletNavigationProvider = walletNavigationProvider;
  }

  /**
   * Builds an injector holding the five providers; no provider is called until injectMembers runs.
   */
  public static MembersInjector<WalletContainerFragment> create(
      Provider<DefaultFragmentFactory> fragmentFactoryProvider,
      Provider<NavigatorHolder> navigatorHolderProvider, Provider<GarlaVelRouter> routerProvider,
      Provider<WalletCoordinator> coordinatorProvider,
      Provider<Function1<AppCompatActivity, WalletNavigation>> walletNavigationProvider) {
    return new WalletContainerFragment_MembersInjector(fragmentFactoryProvider, navigatorHolderProvider, routerProvider, coordinatorProvider, walletNavigationProvider);
  }

  @Override
  public void injectMembers(WalletContainerFragment instance) {
    // Fields are set in this fixed order, each from a fresh provider call; a provider that throws
    // leaves the later fields unset.
    injectFragmentFactory(instance, fragmentFactoryProvider.get());
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
    injectRouter(instance, routerProvider.get());
    injectCoordinator(instance, coordinatorProvider.get());
    injectWalletNavigationProvider(instance, walletNavigationProvider.get());
  }

  /**
   * The annotation records the exact target field; renaming the field on the fragment requires
   * changing this string and the assignment below together.
   */
  @InjectedFieldSignature("mobi.garlavel.wallet.ui.container.WalletContainerFragment.fragmentFactory")
  public static void injectFragmentFactory(WalletContainerFragment instance,
      DefaultFragmentFactory fragmentFactory) {
    instance.fragmentFactory = fragmentFactory;
  }

  @InjectedFieldSignature("mobi.garlavel.wallet.ui.container.WalletContainerFragment.navigatorHolder")
  public static void injectNavigatorHolder(WalletContainerFragment instance,
      NavigatorHolder navigatorHolder) {
    instance.navigatorHolder = navigatorHolder;
  }

  @InjectedFieldSignature("mobi.garlavel.wallet.ui.container.WalletContainerFragment.router")
  public static void injectRouter(WalletContainerFragment instance, GarlaVelRouter router) {
    instance.router = router;
  }

  @InjectedFieldSignature("mobi.garlavel.wallet.ui.container.WalletContainerFragment.coordinator")
  public static void injectCoordinator(WalletContainerFragment instance,
      WalletCoordinator coordinator) {
    instance.coordinator = coordinator;
  }

  /**
   * The field is assigned the function itself; nothing here calls it with an activity.
   */
  @InjectedFieldSignature("mobi.garlavel.wallet.ui.container.WalletContainerFragment.walletNavigationProvider")
  public static void injectWalletNavigationProvider(WalletContainerFragment instance,
      Function1<AppCompatActivity, WalletNavigation> walletNavigationProvider) {
    instance.walletNavigationProvider = walletNavigationProvider;
  }
}
