/*
 * Fills four fields of a GiveawayContainerFragment: its fragment factory, navigator holder, router
 * and coordinator. The constructor and create store one provider per field, and injectMembers
 * reads each provider once per call and passes the result to the matching static setter. The
 * static setters assign the fields directly, and DaggerGiveawayContainerComponent calls them
 * without building this class or its providers.
 */
package mobi.garlavel.wallet.ui.giveaway.container;

import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.core.navigation.DefaultFragmentFactory;
import mobi.garlavel.navigation.dialog.GarlaVelRouter;
import mobi.garlavel.wallet.ui.giveaway.GiveawayCoordinator;

@QualifierMetadata({})
@DaggerGenerated
public final class GiveawayContainerFragment_MembersInjector implements MembersInjector<GiveawayContainerFragment> {
  // Final provider fields that are read only inside injectMembers; injecting from different
  // sources needs a new instance.
  private final Provider<DefaultFragmentFactory> fragmentFactoryProvider;

  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<GarlaVelRouter> routerProvider;

  private final Provider<GiveawayCoordinator> coordinatorProvider;

  public GiveawayContainerFragment_MembersInjector(
      Provider<DefaultFragmentFactory> fragmentFactoryProvider,
      Provider<NavigatorHolder> navigatorHolderProvider, Provider<GarlaVelRouter> routerProvider,
      Provider<GiveawayCoordinator> coordinatorProvider) {
    this.fragmentFactoryProvider = fragmentFactoryProvider;
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.routerProvider = routerProvider;
    this.coordinatorProvider = coordinatorProvider;
  }

  public static MembersInjector<GiveawayContainerFragment> create(
      Provider<DefaultFragmentFactory> fragmentFactoryProvider,
      Provider<NavigatorHolder> navigatorHolderProvider, Provider<GarlaVelRouter> routerProvider,
      Provider<GiveawayCoordinator> coordinatorProvider) {
    return new GiveawayContainerFragment_MembersInjector(fragmentFactoryProvider, navigatorHolderProvider, routerProvider, coordinatorProvider);
  }

  @Override
  public void injectMembers(GiveawayContainerFragment instance) {
    // Sets the fragment factory, navigator holder, router and coordinator in the same order the
    // component uses. Each get runs here, so values built on demand are new for each injection.
    injectFragmentFactory(instance, fragmentFactoryProvider.get());
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
    injectRouter(instance, routerProvider.get());
    injectCoordinator(instance, coordinatorProvider.get());
  }

  // Setters write the field with no null check, so a null argument lands in the fragment
  // unchanged.
  @InjectedFieldSignature("mobi.garlavel.wallet.ui.giveaway.container.GiveawayContainerFragment.coordinator")
  public static void injectCoordinator(GiveawayContainerFragment instance,
      GiveawayCoordinator coordinator) {
    instance.coordinator = coordinator;
  }

  @InjectedFieldSignature("mobi.garlavel.wallet.ui.giveaway.container.GiveawayContainerFragment.fragmentFactory")
  public static void injectFragmentFactory(GiveawayContainerFragment instance,
      DefaultFragmentFactory fragmentFactory) {
    instance.fragmentFactory = fragmentFactory;
  }

  @InjectedFieldSignature("mobi.garlavel.wallet.ui.giveaway.container.GiveawayContainerFragment.navigatorHolder")
  public static void injectNavigatorHolder(GiveawayContainerFragment instance,
      NavigatorHolder navigatorHolder) {
    // The holder and the router set below should come from one navigation source for router
    // commands to reach the holder's navigator; the component ensures this by deriving both from
    // one Cicerone.
    instance.navigatorHolder = navigatorHolder;
  }

  @InjectedFieldSignature("mobi.garlavel.wallet.ui.giveaway.container.GiveawayContainerFragment.router")
  public static void injectRouter(GiveawayContainerFragment instance, GarlaVelRouter router) {
    instance.router = router;
  }
}
