/*
 * Builds the dependency graph for the onboarding ask-review screen and injects its fragment.
 * factory() returns a Factory whose create null-checks three arguments and builds ComponentImpl.
 * ComponentImpl's initialize wires providers that read outside objects from
 * OnboardingAskReviewDependencies only when asked, chains them through the Dagger factories for
 * the experiment manager, transformers, analytics, store factory and controller, and adds caching.
 * inject then pulls the controller from that chain and sets it on the fragment. The only shared
 * state is the provider fields of one ComponentImpl, so cached objects live as long as that
 * component.
 */
package mobi.garlavel.onboarding.ask_review.di;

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

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;
import mobi.garlavel.onboarding.ask_review.OnboardingAskReviewAnalytics;
import mobi.garlavel.onboarding.ask_review.OnboardingAskReviewAnalytics_Factory;
import mobi.garlavel.onboarding.ask_review.OnboardingAskReviewExperimentManager;
import mobi.garlavel.onboarding.ask_review.OnboardingAskReviewExperimentManager_Factory;
import mobi.garlavel.onboarding.ask_review.horizontal.store.OnboardingAskReviewStoreFactory;
import mobi.garlavel.onboarding.ask_review.horizontal.store.OnboardingAskReviewStoreFactory_Factory;
import mobi.garlavel.onboarding.ask_review.horizontal.ui.OnboardingAskReviewFragment;
import mobi.garlavel.onboarding.ask_review.horizontal.ui.OnboardingAskReviewFragment_MembersInjector;
import mobi.garlavel.onboarding.ask_review.horizontal.ui.controller.OnboardingAskReviewControllerImpl;
import mobi.garlavel.onboarding.ask_review.horizontal.ui.controller.OnboardingAskReviewControllerImpl_Factory;
import mobi.garlavel.onboarding.ask_review.horizontal.ui.transformers.StateToViewModelTransformer;
import mobi.garlavel.onboarding.ask_review.horizontal.ui.transformers.StateToViewModelTransformer_Factory;
import mobi.garlavel.onboarding.ask_review.horizontal.ui.transformers.UIEventToIntentTransformer_Factory;

@DaggerGenerated
public final class DaggerOnboardingAskReviewComponent {
  private DaggerOnboardingAskReviewComponent() {
  }

  /**
   * Each call returns a new stateless Factory; each create on it gives a separate graph with its
   * own cached objects.
   */
  public static OnboardingAskReviewComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements OnboardingAskReviewComponent.Factory {
    @Override
    public OnboardingAskReviewComponent create(OnboardingAskReviewDependencies deps,
        InstanceKeeper instanceKeeper, StateKeeper stateKeeper) {
      // These checks run before construction, so a missing argument fails here with a
      // NullPointerException rather than later, when a provider is first read.
      Preconditions.checkNotNull(deps);
      Preconditions.checkNotNull(instanceKeeper);
      Preconditions.checkNotNull(stateKeeper);
      return new ComponentImpl(deps, instanceKeeper, stateKeeper);
    }
  }

  private static final class ComponentImpl implements OnboardingAskReviewComponent {
    private final ComponentImpl componentImpl = this;

    private Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider;

    private Provider<GarlaVelAppExperimentsHelper> garlaVelAppExperimentsHelperProvider;

    private Provider<Prefs> prefsProvider;

    private Provider<OnboardingAskReviewExperimentManager> onboardingAskReviewExperimentManagerProvider;

    private Provider<StateToViewModelTransformer> stateToViewModelTransformerProvider;

    private Provider<StoreFactory> storeFactoryProvider;

    private Provider<InstanceKeeper> factoryProvider;

    private Provider<InnerEventsTracker> innerEventsTrackerProvider;

    private Provider<OnboardingAskReviewAnalytics> onboardingAskReviewAnalyticsProvider;

    private Provider<OnboardingAskReviewStoreFactory> onboardingAskReviewStoreFactoryProvider;

    private Provider<OnboardingAskReviewControllerImpl> onboardingAskReviewControllerImplProvider;

    private ComponentImpl(OnboardingAskReviewDependencies onboardingAskReviewDependenciesParam,
        InstanceKeeper instanceKeeperParam, StateKeeper stateKeeperParam) {
      initialize(onboardingAskReviewDependenciesParam, instanceKeeperParam, stateKeeperParam);
    }

    /**
     * Order matters: each create or provider call captures the current value of the fields passed
     * to it, so a field must be assigned before any line that uses it. Moving the prefsProvider
     * line below the experiment manager line, for example, would hand that factory a null
     * provider. No get runs here, so the dependencies object is not read yet.
     */
    private void initialize(final OnboardingAskReviewDependencies onboardingAskReviewDependenciesParam,
        final InstanceKeeper instanceKeeperParam, final StateKeeper stateKeeperParam) {
      this.coroutinesDispatchersProvider = new CoroutinesDispatchersProviderProvider(onboardingAskReviewDependenciesParam);
      this.garlaVelAppExperimentsHelperProvider = new GarlaVelAppExperimentsHelperProvider(onboardingAskReviewDependenciesParam);
      this.prefsProvider = new PrefsProvider(onboardingAskReviewDependenciesParam);
      // SingleCheck caches the first manager without locking, so two threads racing on the first
      // call may each build one; the cached manager is shared by the transformer and the store
      // factory.
      this.onboardingAskReviewExperimentManagerProvider = SingleCheck.provider(OnboardingAskReviewExperimentManager_Factory.create(garlaVelAppExperimentsHelperProvider, prefsProvider));
      // Left unscoped, so every get builds a new transformer around the shared experiment manager.
      this.stateToViewModelTransformerProvider = StateToViewModelTransformer_Factory.create(onboardingAskReviewExperimentManagerProvider);
      this.storeFactoryProvider = new StoreFactoryProvider(onboardingAskReviewDependenciesParam);
      // InstanceFactory returns the same InstanceKeeper that was given to create on every get.
      this.factoryProvider = InstanceFactory.create(instanceKeeperParam);
      this.innerEventsTrackerProvider = new InnerEventsTrackerProvider(onboardingAskReviewDependenciesParam);
      // DoubleCheck builds the analytics object once under a lock and then returns that same
      // instance, so the store factory and everything else in this component share it.
      this.onboardingAskReviewAnalyticsProvider = DoubleCheck.provider(OnboardingAskReviewAnalytics_Factory.create(innerEventsTrackerProvider));
      this.onboardingAskReviewStoreFactoryProvider = DoubleCheck.provider(OnboardingAskReviewStoreFactory_Factory.create(storeFactoryProvider, factoryProvider, coroutinesDispatchersProvider, onboardingAskReviewAnalyticsProvider, onboardingAskReviewExperimentManagerProvider));
      // The controller combines the dispatchers, the state transformer, an event-to-intent
      // transformer factory and the cached store factory; DoubleCheck keeps one controller per
      // component.
      this.onboardingAskReviewControllerImplProvider = DoubleCheck.provider(OnboardingAskReviewControllerImpl_Factory.create(coroutinesDispatchersProvider, stateToViewModelTransformerProvider, UIEventToIntentTransformer_Factory.create(), onboardingAskReviewStoreFactoryProvider));
    }

    @Override
    public void inject(OnboardingAskReviewFragment fragment) {
      injectOnboardingAskReviewFragment(fragment);
    }

    @CanIgnoreReturnValue
    private OnboardingAskReviewFragment injectOnboardingAskReviewFragment(
        OnboardingAskReviewFragment instance) {
      // The controller comes from a DoubleCheck provider, so every fragment injected by one
      // component, or one fragment injected twice, receives the same controller. The first call
      // here is when the whole chain, including the reads from the dependencies object, actually
      // runs.
      OnboardingAskReviewFragment_MembersInjector.injectController(instance, onboardingAskReviewControllerImplProvider.get());
      return instance;
    }

    /**
     * Adapts one getter of OnboardingAskReviewDependencies into a Provider; the four classes after
     * it follow the same pattern for the experiments helper, prefs, the store factory and the
     * events tracker.
     */
    private static final class CoroutinesDispatchersProviderProvider implements Provider<CoroutinesDispatchersProvider> {
      private final OnboardingAskReviewDependencies onboardingAskReviewDependencies;

      CoroutinesDispatchersProviderProvider(
          OnboardingAskReviewDependencies onboardingAskReviewDependencies) {
        this.onboardingAskReviewDependencies = onboardingAskReviewDependencies;
      }

      @Override
      public CoroutinesDispatchersProvider get() {
        // The getter is called on every get with no caching, and a null result throws a
        // NullPointerException instead of letting null enter the graph.
        return Preconditions.checkNotNullFromComponent(onboardingAskReviewDependencies.getCoroutinesDispatchersProvider());
      }
    }

    private static final class GarlaVelAppExperimentsHelperProvider implements Provider<GarlaVelAppExperimentsHelper> {
      private final OnboardingAskReviewDependencies onboardingAskReviewDependencies;

      GarlaVelAppExperimentsHelperProvider(
          OnboardingAskReviewDependencies onboardingAskReviewDependencies) {
        this.onboardingAskReviewDependencies = onboardingAskReviewDependencies;
      }

      @Override
      public GarlaVelAppExperimentsHelper get() {
        // Read whenever the experiment manager is built; because that manager is
        // SingleCheck-cached, this normally happens once per component.
        return Preconditions.checkNotNullFromComponent(onboardingAskReviewDependencies.getGarlaVelAppExperimentsHelper());
      }
    }

    private static final class PrefsProvider implements Provider<Prefs> {
      private final OnboardingAskReviewDependencies onboardingAskReviewDependencies;

      PrefsProvider(OnboardingAskReviewDependencies onboardingAskReviewDependencies) {
        this.onboardingAskReviewDependencies = onboardingAskReviewDependencies;
      }

      @Override
      public Prefs get() {
        // Read along with the helper when the experiment manager is first built.
        return Preconditions.checkNotNullFromComponent(onboardingAskReviewDependencies.getPrefs());
      }
    }

    private static final class StoreFactoryProvider implements Provider<StoreFactory> {
      private final OnboardingAskReviewDependencies onboardingAskReviewDependencies;

      StoreFactoryProvider(OnboardingAskReviewDependencies onboardingAskReviewDependencies) {
        this.onboardingAskReviewDependencies = onboardingAskReviewDependencies;
      }

      @Override
      public StoreFactory get() {
        // Read when the store factory is built; because the store factory is DoubleCheck-cached,
        // this happens once per component.
        return Preconditions.checkNotNullFromComponent(onboardingAskReviewDependencies.getStoreFactory());
      }
    }

    private static final class InnerEventsTrackerProvider implements Provider<InnerEventsTracker> {
      private final OnboardingAskReviewDependencies onboardingAskReviewDependencies;

      InnerEventsTrackerProvider(
          OnboardingAskReviewDependencies onboardingAskReviewDependencies) {
        this.onboardingAskReviewDependencies = onboardingAskReviewDependencies;
      }

      @Override
      public InnerEventsTracker get() {
        // Read only when the DoubleCheck analytics object is first built.
        return Preconditions.checkNotNullFromComponent(onboardingAskReviewDependencies.getInnerEventsTracker());
      }
    }
  }
}
