/*
 * Assembles the dependency graph for one PremiumProfileContainer screen from an external
 * PremiumProfileContainerDependencies object. The only entry is factory(), whose create()
 * validates both arguments and builds a component instance; its constructor runs initialize() to
 * wire the memoized providers. The Cicerone, router, navigator holder and coordinator are cached
 * per component, so the container and callers of getPremiumProfileCoordinator share one
 * coordinator. Other values are forwarded from the dependencies object on each request. The
 * component passes itself to the fragment-builder providers, which lets the purchase, active and
 * loading screens draw on the same graph.
 */
package mobi.garlavel.boost.ui.container.di;

import com.arkivanov.essenty.statekeeper.StateKeeper;
import com.arkivanov.mvikotlin.core.store.StoreFactory;
import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Set;

import javax.inject.Provider;

import kotlinx.coroutines.flow.Flow;

import mobi.garlavel.boost.analytics.PremiumProfileAnalytics;
import mobi.garlavel.boost.ui.PremiumProfileCoordinator;
import mobi.garlavel.boost.ui.container.PremiumProfileContainer;
import mobi.garlavel.boost.ui.container.PremiumProfileContainer_MembersInjector;
import mobi.garlavel.core.auth.AuthManager;
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;
import mobi.garlavel.core.navigation.DefaultFragmentFactory;
import mobi.garlavel.core.navigation.FragmentBuilder;
import mobi.garlavel.core.navigation.NavigationModule_ProvideCiceroneFactory;
import mobi.garlavel.core.navigation.NavigationModule_ProvideNavigatorHolderFactory;
import mobi.garlavel.core.navigation.NavigationModule_ProvideRouterFactory;
import mobi.garlavel.core.resources.ResourcesProvider;
import mobi.garlavel.navigation.dialog.GarlaVelRouter;
import mobi.garlavel.premium.shared.PremiumProfileInAppRepository;
import mobi.garlavel.premium.shared.PremiumProfileUpdater;
import mobi.garlavel.util.LegalData;
import mobi.garlavel.wallet.shared.UserPremiumStatus;

@DaggerGenerated
public final class DaggerPremiumProfileContainerComponent {
  private DaggerPremiumProfileContainerComponent() {
  }

  public static PremiumProfileContainerComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements PremiumProfileContainerComponent.Factory {
    @Override
    public PremiumProfileContainerComponent create(PremiumProfileContainerDependencies dependencies,
        StateKeeper stateKeeper) {
      // Rejects null arguments up front with a NullPointerException, before any provider is built.
      Preconditions.checkNotNull(dependencies);
      Preconditions.checkNotNull(stateKeeper);
      return new PremiumProfileContainerComponentImpl(dependencies, stateKeeper);
    }
  }

  private static final class PremiumProfileContainerComponentImpl implements PremiumProfileContainerComponent {
    /**
     * Self-reference handed to the fragment builders so they can resolve dependencies through this
     * same component.
     */
    private final PremiumProfileContainerComponentImpl premiumProfileContainerComponentImpl = this;

    /**
     * Memoized source of the Cicerone. The router and navigator holder both derive from it, so
     * they belong to one navigation instance.
     */
    private Provider<Cicerone<GarlaVelRouter>> provideCiceroneProvider;

    private Provider<GarlaVelRouter> provideRouterProvider;

    private Provider<AuthManager> authManagerProvider;

    private Provider<PremiumProfileCoordinator> providePremiumProfileCoordinatorProvider;

    private Provider<NavigatorHolder> provideNavigatorHolderProvider;

    /**
     * Kept as a field because the getters and injection read from it after construction;
     * initialize() uses the parameter instead.
     */
    private final PremiumProfileContainerDependencies premiumProfileContainerDependencies;

    private PremiumProfileContainerComponentImpl(
        PremiumProfileContainerDependencies premiumProfileContainerDependenciesParam,
        StateKeeper stateKeeper) {
      this.premiumProfileContainerDependencies = premiumProfileContainerDependenciesParam;
      initialize(premiumProfileContainerDependenciesParam, stateKeeper);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PremiumProfileContainerDependencies premiumProfileContainerDependencies,
        final StateKeeper stateKeeper) {
      // Order matters: the Cicerone provider must exist before the router and navigator holder
      // providers that capture it, and the router and auth providers must exist before the
      // coordinator provider. With DoubleCheck.provider, the first get() computes the value and
      // later calls return the cached one for this component's lifetime.
      this.provideCiceroneProvider = DoubleCheck.provider(NavigationModule_ProvideCiceroneFactory.create());
      this.provideRouterProvider = DoubleCheck.provider(NavigationModule_ProvideRouterFactory.create(provideCiceroneProvider));
      // Not memoized: each get() asks the dependencies object again and throws
      // NullPointerException if it returns null.
      this.authManagerProvider = new AuthManagerProvider(premiumProfileContainerDependencies);
      // Uses the non-companion coordinator factory. Wrapping it in DoubleCheck means the
      // coordinator, and the single Lazy auth manager it receives, are created once per component.
      this.providePremiumProfileCoordinatorProvider = DoubleCheck.provider(PremiumProfileContainerModule_ProvidePremiumProfileCoordinatorFactory.create(provideRouterProvider, authManagerProvider));
      this.provideNavigatorHolderProvider = DoubleCheck.provider(NavigationModule_ProvideNavigatorHolderFactory.create(provideCiceroneProvider));
    }

    @Override
    public void inject(PremiumProfileContainer target) {
      injectPremiumProfileContainer(target);
    }

    /**
     * Forwarding getters re-read the dependencies object on every call and throw
     * NullPointerException on a null result. The boolean getters pass values straight through,
     * since primitives cannot be null.
     */
    @Override
    public AuthManager getAuthManager() {
      return Preconditions.checkNotNullFromComponent(premiumProfileContainerDependencies.getAuthManager());
    }

    @Override
    public CoroutinesDispatchersProvider getCoroutinesDispatchersProvider() {
      return Preconditions.checkNotNullFromComponent(premiumProfileContainerDependencies.getCoroutinesDispatchersProvider());
    }

    @Override
    public LegalData getLegalData() {
      return Preconditions.checkNotNullFromComponent(premiumProfileContainerDependencies.getLegalData());
    }

    @Override
    public boolean isStoreSafeModeEnabled() {
      return premiumProfileContainerDependencies.isStoreSafeModeEnabled();
    }

    @Override
    public boolean isWalletReviewEnabled() {
      return premiumProfileContainerDependencies.isWalletReviewEnabled();
    }

    @Override
    public PremiumProfileAnalytics getPremiumProfileAnalytics() {
      return Preconditions.checkNotNullFromComponent(premiumProfileContainerDependencies.getPremiumProfileAnalytics());
    }

    @Override
    public PremiumProfileUpdater getPremiumProfileUpdater() {
      return Preconditions.checkNotNullFromComponent(premiumProfileContainerDependencies.getPremiumProfileUpdater());
    }

    @Override
    public ResourcesProvider getResourcesProvider() {
      return Preconditions.checkNotNullFromComponent(premiumProfileContainerDependencies.getResourcesProvider());
    }

    @Override
    public StoreFactory getStoreFactory() {
      return Preconditions.checkNotNullFromComponent(premiumProfileContainerDependencies.getStoreFactory());
    }

    /**
     * Unlike the forwarding getters, this returns the memoized coordinator, the same instance
     * injected into the container.
     */
    @Override
    public PremiumProfileCoordinator getPremiumProfileCoordinator() {
      return providePremiumProfileCoordinatorProvider.get();
    }

    @Override
    public PremiumProfileInAppRepository getPremiumProfileInAppRepository() {
      return Preconditions.checkNotNullFromComponent(premiumProfileContainerDependencies.getPremiumProfileInAppRepository());
    }

    @Override
    public Flow<UserPremiumStatus> getUserPremiumStatus() {
      return Preconditions.checkNotNullFromComponent(premiumProfileContainerDependencies.getUserPremiumStatus());
    }

    private FragmentBuilder<?> activeFragmentBuilder() {
      return FragmentBuildersModule_ProvidePremiumProfileActiveFragmentFactory.providePremiumProfileActiveFragment(premiumProfileContainerComponentImpl);
    }

    private FragmentBuilder<?> loadingFragmentBuilder() {
      return FragmentBuildersModule_ProvidePremiumProfileLoadingFragmentFactory.providePremiumProfileLoadingFragment(premiumProfileContainerComponentImpl);
    }

    private FragmentBuilder<?> purchaseFragmentBuilder() {
      return FragmentBuildersModule_ProvidePremiumProfilePurchaseFragmentFactory.providePremiumProfilePurchaseFragment(premiumProfileContainerComponentImpl);
    }

    /**
     * Builds three fresh fragment builders, each made from this component, on every call; nothing
     * here caches them.
     */
    private Set<FragmentBuilder<?>> setOfFragmentBuilder() {
      return SetBuilder.<FragmentBuilder<?>>newSetBuilder(3).add(purchaseFragmentBuilder()).add(activeFragmentBuilder()).add(loadingFragmentBuilder()).build();
    }

    /**
     * A new DefaultFragmentFactory is created for each injection rather than shared.
     */
    private DefaultFragmentFactory defaultFragmentFactory() {
      return new DefaultFragmentFactory(setOfFragmentBuilder());
    }

    /**
     * Writes fields in the same order as the members injector but resolves each value here: a
     * fresh fragment factory, the memoized navigator holder, router and coordinator, and analytics
     * read straight from the dependencies. If a step throws, the earlier fields stay set.
     */
    private PremiumProfileContainer injectPremiumProfileContainer(PremiumProfileContainer instance) {
      PremiumProfileContainer_MembersInjector.injectFragmentFactory(instance, defaultFragmentFactory());
      PremiumProfileContainer_MembersInjector.injectNavigatorHolder(instance, provideNavigatorHolderProvider.get());
      PremiumProfileContainer_MembersInjector.injectRouter(instance, provideRouterProvider.get());
      PremiumProfileContainer_MembersInjector.injectCoordinator(instance, providePremiumProfileCoordinatorProvider.get());
      PremiumProfileContainer_MembersInjector.injectPremiumProfileAnalytics(instance, Preconditions.checkNotNullFromComponent(premiumProfileContainerDependencies.getPremiumProfileAnalytics()));
      return instance;
    }

    /**
     * Adapts the dependencies object into a Provider so the coordinator factory can take it. It
     * caches nothing and delegates each get() call with a null check.
     */
    private static final class AuthManagerProvider implements Provider<AuthManager> {
      private final PremiumProfileContainerDependencies premiumProfileContainerDependencies;

      AuthManagerProvider(
          PremiumProfileContainerDependencies premiumProfileContainerDependencies) {
        this.premiumProfileContainerDependencies = premiumProfileContainerDependencies;
      }

      @Override
      public AuthManager get() {
        return Preconditions.checkNotNullFromComponent(premiumProfileContainerDependencies.getAuthManager());
      }
    }
  }
}
