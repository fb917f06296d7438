/*
 * Fills five fields of a PremiumProfileContainer: its fragment factory, navigator holder, router,
 * coordinator and analytics. The provider-based path stores one Provider per field and, on
 * injectMembers, asks each for a value and hands it to the matching static setter. The static
 * setters also stand alone: DaggerPremiumProfileContainerComponent calls them directly with values
 * it has built or scoped itself, so a change to a setter's signature must be matched there. Every
 * setter writes the container's field directly, so none of those fields can be private.
 */
package mobi.garlavel.boost.ui.container;

import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.boost.analytics.PremiumProfileAnalytics;
import mobi.garlavel.boost.ui.PremiumProfileCoordinator;
import mobi.garlavel.core.navigation.DefaultFragmentFactory;
import mobi.garlavel.navigation.dialog.GarlaVelRouter;

@QualifierMetadata
@DaggerGenerated
public final class PremiumProfileContainer_MembersInjector implements MembersInjector<PremiumProfileContainer> {
  private final Provider<DefaultFragmentFactory> fragmentFactoryProvider;

  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<GarlaVelRouter> routerProvider;

  private final Provider<PremiumProfileCoordinator> coordinatorProvider;

  private final Provider<PremiumProfileAnalytics> premiumProfileAnalyticsProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until injectMembers runs.
   */
  public PremiumProfileContainer_MembersInjector(
      Provider<DefaultFragmentFactory> fragmentFactoryProvider,
      Provider<NavigatorHolder> navigatorHolderProvider, Provider<GarlaVelRouter> routerProvider,
      Provider<PremiumProfileCoordinator> coordinatorProvider,
      Provider<PremiumProfileAnalytics> premiumProfileAnalyticsProvider) {
    this.fragmentFactoryProvider = fragmentFactoryProvider;
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.routerProvider = routerProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.premiumProfileAnalyticsProvider = premiumProfileAnalyticsProvider;
  }

  public static MembersInjector<PremiumProfileContainer> create(
      Provider<DefaultFragmentFactory> fragmentFactoryProvider,
      Provider<NavigatorHolder> navigatorHolderProvider, Provider<GarlaVelRouter> routerProvider,
      Provider<PremiumProfileCoordinator> coordinatorProvider,
      Provider<PremiumProfileAnalytics> premiumProfileAnalyticsProvider) {
    return new PremiumProfileContainer_MembersInjector(fragmentFactoryProvider, navigatorHolderProvider, routerProvider, coordinatorProvider, premiumProfileAnalyticsProvider);
  }

  /**
   * Calls each provider exactly once per injection, in field order: fragment factory, navigator
   * holder, router, coordinator, analytics. If a provider throws, the earlier fields stay set and
   * the later ones stay untouched, because each assignment happens before the next provider is
   * queried.
   */
  @Override
  public void injectMembers(PremiumProfileContainer instance) {
    injectFragmentFactory(instance, fragmentFactoryProvider.get());
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
    injectRouter(instance, routerProvider.get());
    injectCoordinator(instance, coordinatorProvider.get());
    injectPremiumProfileAnalytics(instance, premiumProfileAnalyticsProvider.get());
  }

  /**
   * Each setter overwrites its field with no null check, so a null argument is stored as is. The
   * injected-field signature annotation ties the method to the exact field it writes.
   */
  @InjectedFieldSignature("mobi.garlavel.boost.ui.container.PremiumProfileContainer.fragmentFactory")
  public static void injectFragmentFactory(PremiumProfileContainer instance,
      DefaultFragmentFactory fragmentFactory) {
    instance.fragmentFactory = fragmentFactory;
  }

  @InjectedFieldSignature("mobi.garlavel.boost.ui.container.PremiumProfileContainer.navigatorHolder")
  public static void injectNavigatorHolder(PremiumProfileContainer instance,
      NavigatorHolder navigatorHolder) {
    instance.navigatorHolder = navigatorHolder;
  }

  /**
   * When called from the component, this receives the same router the container's coordinator is
   * built on, because both come from one memoized provider there.
   */
  @InjectedFieldSignature("mobi.garlavel.boost.ui.container.PremiumProfileContainer.router")
  public static void injectRouter(PremiumProfileContainer instance, GarlaVelRouter router) {
    instance.router = router;
  }

  @InjectedFieldSignature("mobi.garlavel.boost.ui.container.PremiumProfileContainer.coordinator")
  public static void injectCoordinator(PremiumProfileContainer instance,
      PremiumProfileCoordinator coordinator) {
    instance.coordinator = coordinator;
  }

  @InjectedFieldSignature("mobi.garlavel.boost.ui.container.PremiumProfileContainer.premiumProfileAnalytics")
  public static void injectPremiumProfileAnalytics(PremiumProfileContainer instance,
      PremiumProfileAnalytics premiumProfileAnalytics) {
    instance.premiumProfileAnalytics = premiumProfileAnalytics;
  }
}
