/*
 * Builds the object graph for the interstitial screen from an InterstitialDependencies source plus
 * an InstanceKeeper and a StateKeeper. factory() returns a Factory whose create method checks the
 * three inputs and builds a component. That component's initialize method assigns a fixed chain of
 * providers once. inject then fills an InterstitialLoaderFragment's fields, partly from that chain
 * and partly straight from the dependency getters. The store factory and the controller are cached
 * once per component instance, and the recommended feed criterion is cached per component without
 * locking. Most other values are looked up again on every request.
 */
package mobi.garlavel.interstitial.onstart.mvi.di;

import android.app.Activity;

import co.milavia.bricks.rx.Initializer;

import com.arkivanov.essenty.instancekeeper.InstanceKeeper;
import com.arkivanov.essenty.statekeeper.StateKeeper;
import com.arkivanov.mvikotlin.core.store.StoreFactory;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;
import mobi.garlavel.gallery.recommended.RecommendedFeedCriterion;
import mobi.garlavel.gallery.recommended.RecommendedFeedCriterion_Factory;
import mobi.garlavel.gallery.recommended.RootMenuItemProvider;
import mobi.garlavel.interstitial.onstart.criterions.InterstitialProgressBarCriterion;
import mobi.garlavel.interstitial.onstart.managers.FullscreenAdVisibilityManager;
import mobi.garlavel.interstitial.onstart.managers.needshow.admob.appopen.AppOpenSeparatedActivityConfig;
import mobi.garlavel.interstitial.onstart.managers.needshow.admob.interstitial.AdmobInterstitialSeparatedActivityConfig;
import mobi.garlavel.interstitial.onstart.mvi.domain.store.InterstitialStoreFactory;
import mobi.garlavel.interstitial.onstart.mvi.domain.store.InterstitialStoreFactory_Factory;
import mobi.garlavel.interstitial.onstart.mvi.loader.interfaces.AdOnStartLoader;
import mobi.garlavel.interstitial.onstart.mvi.ui.InterstitialLoaderFragment;
import mobi.garlavel.interstitial.onstart.mvi.ui.InterstitialLoaderFragment_MembersInjector;
import mobi.garlavel.interstitial.onstart.mvi.ui.controller.InterstitialController;
import mobi.garlavel.interstitial.onstart.mvi.ui.controller.InterstitialControllerImpl;
import mobi.garlavel.interstitial.onstart.mvi.ui.controller.InterstitialControllerImpl_Factory;
import mobi.garlavel.main.ad.BannerAdController;
import mobi.garlavel.privacy.PrivacyController;
import mobi.garlavel.search.explore.ExploreMainPageCriterion;

@DaggerGenerated
public final class DaggerInterstitialComponent {
  /**
   * Private constructor means the class is never instantiated; factory() is its only entry point.
   */
  private DaggerInterstitialComponent() {
  }

  /**
   * Returns a new, stateless factory on each call; all per-screen state lives in the components it
   * creates.
   */
  public static InterstitialComponent.Factory factory() {
    return new InterstitialComponentFactory();
  }

  private static final class InterstitialComponentFactory implements InterstitialComponent.Factory {
    @Override
    public InterstitialComponent create(InterstitialDependencies interstitialDependencies,
        InstanceKeeper instanceKeeper, StateKeeper stateKeeper) {
      // Fails fast with NullPointerException before any provider is wired, so a component never
      // holds a null input.
      Preconditions.checkNotNull(interstitialDependencies);
      Preconditions.checkNotNull(instanceKeeper);
      Preconditions.checkNotNull(stateKeeper);
      return new InterstitialComponentImpl(interstitialDependencies, instanceKeeper, stateKeeper);
    }
  }

  /**
   * One instance per create call. The providers it holds, and the scoped objects they cache, are
   * shared by every fragment injected through this instance.
   */
  private static final class InterstitialComponentImpl implements InterstitialComponent {
    private final InterstitialDependencies interstitialDependencies;

    private final InterstitialComponentImpl interstitialComponentImpl = this;

    /**
     * Provider fields are not final because they are assigned in initialize rather than the
     * constructor; each is set exactly once there.
     */
    private Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProviderProvider;

    private Provider<StoreFactory> storeFactoryProvider;

    private Provider<InstanceKeeper> providesInstanceKeeperProvider;

    private Provider<PrivacyController> privacyControllerProvider;

    private Provider<StateKeeper> providesStateKeeperProvider;

    private Provider<AdOnStartLoader> afuAdOnStartLoaderProvider;

    private Provider<BannerAdController> bannerAdControllerProvider;

    private Provider<Activity> activityProvider;

    private Provider<Initializer> getAdInitializerProvider;

    private Provider<FullscreenAdVisibilityManager> fullscreenAdVisibilityManagerProvider;

    private Provider<InterstitialStoreFactory> interstitialStoreFactoryProvider;

    private Provider<AdmobInterstitialSeparatedActivityConfig> getAdmobInterstitialSeparatedActivityConfigProvider;

    private Provider<AppOpenSeparatedActivityConfig> getAppOpenSeparatedActivityConfigProvider;

    private Provider<InterstitialProgressBarCriterion> getInterstitialProgressBarCriterionProvider;

    private Provider<InterstitialControllerImpl> interstitialControllerImplProvider;

    private Provider<InterstitialController> controllerProvider;

    private Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

    private Provider<RecommendedFeedCriterion> recommendedFeedCriterionProvider;

    private InterstitialComponentImpl(InterstitialDependencies interstitialDependenciesParam,
        InstanceKeeper instanceKeeperParam, StateKeeper stateKeeperParam) {
      // The field must be set before initialize runs or any inject call happens, because
      // exploreMainPageCriterion and injectInterstitialLoaderFragment read the field rather than
      // the constructor parameter.
      this.interstitialDependencies = interstitialDependenciesParam;
      initialize(interstitialDependenciesParam, instanceKeeperParam, stateKeeperParam);
    }

    private ExploreMainPageCriterion exploreMainPageCriterion() {
      // Builds a new criterion on every call with no caching; a null features helper from the
      // dependencies raises NullPointerException here.
      return new ExploreMainPageCriterion(Preconditions.checkNotNullFromComponent(interstitialDependencies.getGarlaVelAppFeaturesHelper()));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final InterstitialDependencies interstitialDependenciesParam,
        final InstanceKeeper instanceKeeperParam, final StateKeeper stateKeeperParam) {
      this.coroutinesDispatchersProviderProvider = new CoroutinesDispatchersProviderProvider(interstitialDependenciesParam);
      this.storeFactoryProvider = new StoreFactoryProvider(interstitialDependenciesParam);
      // InstanceFactory hands back the exact keeper object passed to create on every get.
      this.providesInstanceKeeperProvider = InstanceFactory.create(instanceKeeperParam);
      this.privacyControllerProvider = new PrivacyControllerProvider(interstitialDependenciesParam);
      this.providesStateKeeperProvider = InstanceFactory.create(stateKeeperParam);
      this.afuAdOnStartLoaderProvider = new AfuAdOnStartLoaderProvider(interstitialDependenciesParam);
      this.bannerAdControllerProvider = new BannerAdControllerProvider(interstitialDependenciesParam);
      this.activityProvider = new ActivityProvider(interstitialDependenciesParam);
      this.getAdInitializerProvider = new GetAdInitializerProvider(interstitialDependenciesParam);
      this.fullscreenAdVisibilityManagerProvider = new FullscreenAdVisibilityManagerProvider(interstitialDependenciesParam);
      // DoubleCheck builds the store factory at most once per component, even with concurrent
      // first calls, and returns that same object afterwards. Its ten inputs are resolved only at
      // that first get.
      this.interstitialStoreFactoryProvider = DoubleCheck.provider(InterstitialStoreFactory_Factory.create(storeFactoryProvider, providesInstanceKeeperProvider, coroutinesDispatchersProviderProvider, privacyControllerProvider, providesStateKeeperProvider, afuAdOnStartLoaderProvider, bannerAdControllerProvider, activityProvider, getAdInitializerProvider, fullscreenAdVisibilityManagerProvider));
      this.getAdmobInterstitialSeparatedActivityConfigProvider = new GetAdmobInterstitialSeparatedActivityConfigProvider(interstitialDependenciesParam);
      this.getAppOpenSeparatedActivityConfigProvider = new GetAppOpenSeparatedActivityConfigProvider(interstitialDependenciesParam);
      this.getInterstitialProgressBarCriterionProvider = new GetInterstitialProgressBarCriterionProvider(interstitialDependenciesParam);
      // This factory alone would build a new controller on each get. It is used only through the
      // DoubleCheck wrapper on the next line, which makes the controller a single object per
      // component.
      this.interstitialControllerImplProvider = InterstitialControllerImpl_Factory.create(coroutinesDispatchersProviderProvider, interstitialStoreFactoryProvider, getAdmobInterstitialSeparatedActivityConfigProvider, getAppOpenSeparatedActivityConfigProvider, getInterstitialProgressBarCriterionProvider);
      this.controllerProvider = DoubleCheck.provider(interstitialControllerImplProvider);
      this.experimentsHelperProvider = new ExperimentsHelperProvider(interstitialDependenciesParam);
      // SingleCheck caches the first value without locking, so racing first calls may each build a
      // criterion, but later calls return the cached one.
      this.recommendedFeedCriterionProvider = SingleCheck.provider(RecommendedFeedCriterion_Factory.create(experimentsHelperProvider));
    }

    @Override
    public void inject(InterstitialLoaderFragment fragment) {
      injectInterstitialLoaderFragment(fragment);
    }

    @CanIgnoreReturnValue
    private InterstitialLoaderFragment injectInterstitialLoaderFragment(
        InterstitialLoaderFragment instance) {
      // Every fragment injected through the same component gets the same controller, and through
      // it the same cached store factory.
      InterstitialLoaderFragment_MembersInjector.injectController(instance, controllerProvider.get());
      // Reads the same dependency getter that backs fullscreenAdVisibilityManagerProvider, but
      // calls it directly here, so a new lookup happens on each injection.
      InterstitialLoaderFragment_MembersInjector.injectInterstitialOnStartManager(instance, Preconditions.checkNotNullFromComponent(interstitialDependencies.getFullscreenAdShowingManager()));
      InterstitialLoaderFragment_MembersInjector.injectBannerAdController(instance, Preconditions.checkNotNullFromComponent(interstitialDependencies.getBannerAdController()));
      InterstitialLoaderFragment_MembersInjector.injectNeedShowAdOnStartManager(instance, Preconditions.checkNotNullFromComponent(interstitialDependencies.getNeedShowAdOnStartManager()));
      // A new RootMenuItemProvider per injection, built from the shared cached feed criterion and
      // a freshly built explore criterion.
      InterstitialLoaderFragment_MembersInjector.injectRootMenuItemProvider(instance, rootMenuItemProvider());
      // Reads getAdOnStartLoader directly rather than through afuAdOnStartLoaderProvider; both
      // call the same getter.
      InterstitialLoaderFragment_MembersInjector.injectMAdOnStartLoader(instance, Preconditions.checkNotNullFromComponent(interstitialDependencies.getAdOnStartLoader()));
      return instance;
    }

    private RootMenuItemProvider rootMenuItemProvider() {
      // Only the first argument is cached. exploreMainPageCriterion builds its value anew, so two
      // fragments get different explore criteria but the same feed criterion.
      return new RootMenuItemProvider(recommendedFeedCriterionProvider.get(), exploreMainPageCriterion());
    }

    /**
     * Each nested provider below forwards get to one getter on InterstitialDependencies, with no
     * caching, and turns a null result into NullPointerException. Caching, where present, comes
     * only from the DoubleCheck or SingleCheck wrappers in initialize.
     */
    private static final class CoroutinesDispatchersProviderProvider implements Provider<CoroutinesDispatchersProvider> {
      private final InterstitialDependencies interstitialDependencies;

      CoroutinesDispatchersProviderProvider(InterstitialDependencies interstitialDependencies) {
        this.interstitialDependencies = interstitialDependencies;
      }

      @Override
      public CoroutinesDispatchersProvider get() {
        // Called again on every get, so if the dependencies return a new dispatcher object each
        // time, consumers of this unscoped provider see different objects.
        return Preconditions.checkNotNullFromComponent(interstitialDependencies.getCoroutinesDispatchersProvider());
      }
    }

    private static final class StoreFactoryProvider implements Provider<StoreFactory> {
      private final InterstitialDependencies interstitialDependencies;

      StoreFactoryProvider(InterstitialDependencies interstitialDependencies) {
        this.interstitialDependencies = interstitialDependencies;
      }

      @Override
      public StoreFactory get() {
        // Resolved only when the DoubleCheck-wrapped store factory is first built, since that is
        // its only consumer.
        return Preconditions.checkNotNullFromComponent(interstitialDependencies.getStoreFactory());
      }
    }

    private static final class PrivacyControllerProvider implements Provider<PrivacyController> {
      private final InterstitialDependencies interstitialDependencies;

      PrivacyControllerProvider(InterstitialDependencies interstitialDependencies) {
        this.interstitialDependencies = interstitialDependencies;
      }

      @Override
      public PrivacyController get() {
        return Preconditions.checkNotNullFromComponent(interstitialDependencies.getPrivacyController());
      }
    }

    private static final class AfuAdOnStartLoaderProvider implements Provider<AdOnStartLoader> {
      private final InterstitialDependencies interstitialDependencies;

      AfuAdOnStartLoaderProvider(InterstitialDependencies interstitialDependencies) {
        this.interstitialDependencies = interstitialDependencies;
      }

      @Override
      public AdOnStartLoader get() {
        // Same getter that injectInterstitialLoaderFragment calls directly; this path serves only
        // the store factory.
        return Preconditions.checkNotNullFromComponent(interstitialDependencies.getAdOnStartLoader());
      }
    }

    private static final class BannerAdControllerProvider implements Provider<BannerAdController> {
      private final InterstitialDependencies interstitialDependencies;

      BannerAdControllerProvider(InterstitialDependencies interstitialDependencies) {
        this.interstitialDependencies = interstitialDependencies;
      }

      @Override
      public BannerAdController get() {
        // Feeds the store factory, while the fragment's banner field is filled by a separate
        // direct call to the same getter.
        return Preconditions.checkNotNullFromComponent(interstitialDependencies.getBannerAdController());
      }
    }

    private static final class ActivityProvider implements Provider<Activity> {
      private final InterstitialDependencies interstitialDependencies;

      ActivityProvider(InterstitialDependencies interstitialDependencies) {
        this.interstitialDependencies = interstitialDependencies;
      }

      @Override
      public Activity get() {
        // The Activity is fetched from the dependencies at each get and is not held by the
        // provider itself; the cached store factory keeps whatever value it received on its first
        // build.
        return Preconditions.checkNotNullFromComponent(interstitialDependencies.getActivity());
      }
    }

    private static final class GetAdInitializerProvider implements Provider<Initializer> {
      private final InterstitialDependencies interstitialDependencies;

      GetAdInitializerProvider(InterstitialDependencies interstitialDependencies) {
        this.interstitialDependencies = interstitialDependencies;
      }

      @Override
      public Initializer get() {
        return Preconditions.checkNotNullFromComponent(interstitialDependencies.getAdInitializer());
      }
    }

    private static final class FullscreenAdVisibilityManagerProvider implements Provider<FullscreenAdVisibilityManager> {
      private final InterstitialDependencies interstitialDependencies;

      FullscreenAdVisibilityManagerProvider(InterstitialDependencies interstitialDependencies) {
        this.interstitialDependencies = interstitialDependencies;
      }

      @Override
      public FullscreenAdVisibilityManager get() {
        // Maps getFullscreenAdShowingManager onto the FullscreenAdVisibilityManager type; the
        // getter's declared return type must be assignable to it for this to compile.
        return Preconditions.checkNotNullFromComponent(interstitialDependencies.getFullscreenAdShowingManager());
      }
    }

    private static final class GetAdmobInterstitialSeparatedActivityConfigProvider implements Provider<AdmobInterstitialSeparatedActivityConfig> {
      private final InterstitialDependencies interstitialDependencies;

      GetAdmobInterstitialSeparatedActivityConfigProvider(
          InterstitialDependencies interstitialDependencies) {
        this.interstitialDependencies = interstitialDependencies;
      }

      @Override
      public AdmobInterstitialSeparatedActivityConfig get() {
        // Consumed only by the controller factory, so it is read once per component, when the
        // cached controller is first built.
        return Preconditions.checkNotNullFromComponent(interstitialDependencies.getAdmobInterstitialSeparatedActivityConfig());
      }
    }

    private static final class GetAppOpenSeparatedActivityConfigProvider implements Provider<AppOpenSeparatedActivityConfig> {
      private final InterstitialDependencies interstitialDependencies;

      GetAppOpenSeparatedActivityConfigProvider(
          InterstitialDependencies interstitialDependencies) {
        this.interstitialDependencies = interstitialDependencies;
      }

      @Override
      public AppOpenSeparatedActivityConfig get() {
        return Preconditions.checkNotNullFromComponent(interstitialDependencies.getAppOpenSeparatedActivityConfig());
      }
    }

    private static final class GetInterstitialProgressBarCriterionProvider implements Provider<InterstitialProgressBarCriterion> {
      private final InterstitialDependencies interstitialDependencies;

      GetInterstitialProgressBarCriterionProvider(
          InterstitialDependencies interstitialDependencies) {
        this.interstitialDependencies = interstitialDependencies;
      }

      @Override
      public InterstitialProgressBarCriterion get() {
        // Like the two config providers above, reached only through the controller factory and
        // resolved when the controller is first created.
        return Preconditions.checkNotNullFromComponent(interstitialDependencies.getInterstitialProgressBarCriterion());
      }
    }

    private static final class ExperimentsHelperProvider implements Provider<GarlaVelAppExperimentsHelper> {
      private final InterstitialDependencies interstitialDependencies;

      ExperimentsHelperProvider(InterstitialDependencies interstitialDependencies) {
        this.interstitialDependencies = interstitialDependencies;
      }

      @Override
      public GarlaVelAppExperimentsHelper get() {
        // Sole input to the feed criterion factory; after SingleCheck caches the criterion, this
        // getter is normally not called again for the same component.
        return Preconditions.checkNotNullFromComponent(interstitialDependencies.getGarlaVelAppExperimentsHelper());
      }
    }
  }
}
