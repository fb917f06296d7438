/*
 * Assembles the AF-blocking feature's object graph for its dialog fragment. factory().create()
 * checks its three arguments and builds AfBlockingFeatureComponentImpl, whose constructor wires
 * every provider in initialize(). Outside objects come lazily from AfBlockingDependencies through
 * small adapter classes, plus the InstanceKeeper that is passed in. The store factory and the
 * controller are memoized per component, while the executor and analytics providers build a new
 * object on each request. inject() is the public entry point and fills the fragment's controller
 * and onboarding interactions.
 */
package mobi.garlavel.af_blocking.di;

import com.arkivanov.essenty.instancekeeper.InstanceKeeper;
import com.arkivanov.essenty.statekeeper.StateKeeper;
import com.arkivanov.mvikotlin.core.store.StoreFactory;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.af_blocking.analytics.AfBlockingFeatureAnalyticsImpl;
import mobi.garlavel.af_blocking.analytics.AfBlockingFeatureAnalyticsImpl_Factory;
import mobi.garlavel.af_blocking.di.dependencies.AfBlockingDependencies;
import mobi.garlavel.af_blocking.domain.store.AfBlockingBootstrapper_Factory;
import mobi.garlavel.af_blocking.domain.store.AfBlockingExecutor;
import mobi.garlavel.af_blocking.domain.store.AfBlockingExecutor_Factory;
import mobi.garlavel.af_blocking.domain.store.AfBlockingStoreFactory;
import mobi.garlavel.af_blocking.domain.store.AfBlockingStoreFactory_Factory;
import mobi.garlavel.af_blocking.ui.AfBlockingDialogFragment;
import mobi.garlavel.af_blocking.ui.AfBlockingDialogFragment_MembersInjector;
import mobi.garlavel.af_blocking.ui.controller.AfBlockingController;
import mobi.garlavel.af_blocking.ui.controller.AfBlockingControllerImpl;
import mobi.garlavel.af_blocking.ui.controller.AfBlockingControllerImpl_Factory;
import mobi.garlavel.af_blocking.ui.transformers.LabelToCommandTransformer_Factory;
import mobi.garlavel.af_blocking.ui.transformers.StateToCommandTransformer_Factory;
import mobi.garlavel.af_blocking.ui.transformers.StateToModelTransformer_Factory;
import mobi.garlavel.analytics.ab.AfStatusBlockingExperimentManager;
import mobi.garlavel.analytics.flyer.AppsFlyerLogger;
import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAfBlockingFeatureComponent {
  // The private constructor keeps this class as a holder for factory(); it is never instantiated.
  private DaggerAfBlockingFeatureComponent() {
  }

  // Returns a new stateless Factory on each call. Each component it builds has its own providers
  // and its own memoized instances.
  public static AfBlockingFeatureComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements AfBlockingFeatureComponent.Factory {
    @Override
    public AfBlockingFeatureComponent create(AfBlockingDependencies dependencies,
        InstanceKeeper instanceKeeper, StateKeeper stateKeeper) {
      // All three arguments are null-checked up front, and each check throws NullPointerException
      // on null. A missing argument therefore fails at creation rather than at first use.
      Preconditions.checkNotNull(dependencies);
      Preconditions.checkNotNull(instanceKeeper);
      Preconditions.checkNotNull(stateKeeper);
      return new AfBlockingFeatureComponentImpl(dependencies, instanceKeeper, stateKeeper);
    }
  }

  private static final class AfBlockingFeatureComponentImpl implements AfBlockingFeatureComponent {
    private final AfBlockingDependencies dependencies;

    private final AfBlockingFeatureComponentImpl afBlockingFeatureComponentImpl = this;

    /**
     * Every provider field is assigned once, in initialize(), and never reassigned.
     */
    private Provider<StoreFactory> storeFactoryProvider;

    private Provider<InstanceKeeper> instanceKeeperProvider;

    private Provider<AppsFlyerLogger> appsFlyerLoggerProvider;

    private Provider<AfStatusBlockingExperimentManager> afStatusBlockingExperimentManagerProvider;

    private Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider;

    private Provider<AfBlockingExecutor> afBlockingExecutorProvider;

    private Provider<AfBlockingStoreFactory> afBlockingStoreFactoryProvider;

    private Provider<InnerEventsTracker> innerEventsTrackerProvider;

    private Provider<AfBlockingFeatureAnalyticsImpl> afBlockingFeatureAnalyticsImplProvider;

    private Provider<AfBlockingControllerImpl> afBlockingControllerImplProvider;

    private Provider<AfBlockingController> bindAfBlockingControllerProvider;

    private AfBlockingFeatureComponentImpl(AfBlockingDependencies dependenciesParam,
        InstanceKeeper instanceKeeperParam, StateKeeper stateKeeperParam) {
      // The dependencies object is kept as a field because injectAfBlockingDialogFragment reads
      // the onboarding interactions from it directly, not through a provider.
      this.dependencies = dependenciesParam;
      initialize(dependenciesParam, instanceKeeperParam, stateKeeperParam);
    }

    private void initialize(final AfBlockingDependencies dependenciesParam,
        final InstanceKeeper instanceKeeperParam, final StateKeeper stateKeeperParam) {
      // Leaf providers are assigned first. The create() calls below capture the provider
      // references they receive, so a provider still null at that point would stay null inside the
      // factory and fail on get().
      this.storeFactoryProvider = new StoreFactoryProvider(dependenciesParam);
      // InstanceFactory wraps the InstanceKeeper that is already known, so it can be passed where
      // a Provider is expected. It returns that same object every time.
      this.instanceKeeperProvider = InstanceFactory.create(instanceKeeperParam);
      this.appsFlyerLoggerProvider = new AppsFlyerLoggerProvider(dependenciesParam);
      this.afStatusBlockingExperimentManagerProvider = new AfStatusBlockingExperimentManagerProvider(dependenciesParam);
      this.coroutinesDispatchersProvider = new CoroutinesDispatchersSource(dependenciesParam);
      // This provider is not memoized. Each get() on it builds a new executor, reading the logger,
      // the experiment manager and the dispatchers from the dependencies again.
      this.afBlockingExecutorProvider = AfBlockingExecutor_Factory.create(appsFlyerLoggerProvider, afStatusBlockingExperimentManagerProvider, coroutinesDispatchersProvider);
      // DoubleCheck makes this provider build the store factory once per component and return that
      // same object afterwards. The bootstrapper is supplied through a provider from
      // AfBlockingBootstrapper_Factory.create().
      this.afBlockingStoreFactoryProvider = DoubleCheck.provider(AfBlockingStoreFactory_Factory.create(storeFactoryProvider, instanceKeeperProvider, AfBlockingBootstrapper_Factory.create(), afBlockingExecutorProvider));
      this.innerEventsTrackerProvider = new InnerEventsTrackerProvider(dependenciesParam);
      this.afBlockingFeatureAnalyticsImplProvider = AfBlockingFeatureAnalyticsImpl_Factory.create(innerEventsTrackerProvider);
      // The controller receives the memoized store factory provider, the dispatchers, three
      // transformer factories and the analytics provider. The raw Provider cast lets the
      // implementation's provider fill a parameter declared for a different type.
      this.afBlockingControllerImplProvider = AfBlockingControllerImpl_Factory.create(afBlockingStoreFactoryProvider, coroutinesDispatchersProvider, LabelToCommandTransformer_Factory.create(), StateToModelTransformer_Factory.create(), StateToCommandTransformer_Factory.create(), (Provider) afBlockingFeatureAnalyticsImplProvider);
      // The raw cast exposes the implementation's provider as the AfBlockingController binding.
      // DoubleCheck keeps a single controller for the component's lifetime.
      this.bindAfBlockingControllerProvider = DoubleCheck.provider((Provider) afBlockingControllerImplProvider);
    }

    @CanIgnoreReturnValue
    private AfBlockingDialogFragment injectAfBlockingDialogFragment(
        AfBlockingDialogFragment instance) {
      // Because the controller provider is memoized, injecting several fragments from one
      // component gives them all the same controller.
      AfBlockingDialogFragment_MembersInjector.injectController(instance, bindAfBlockingControllerProvider.get());
      // The onboarding interactions are read from the dependencies at every injection.
      // checkNotNullFromComponent throws NullPointerException if the dependency returns null.
      AfBlockingDialogFragment_MembersInjector.injectOnboardingScreenInteractions(instance, Preconditions.checkNotNullFromComponent(dependencies.getOnboardingScreenInteractions()));
      return instance;
    }

    @Override
    public void inject(AfBlockingDialogFragment screen) {
      // The helper's return value is discarded, because injection works by setting fields on the
      // fragment passed in.
      injectAfBlockingDialogFragment(screen);
    }

    /**
     * Each adapter class below holds the dependencies and calls its getter only inside get().
     * Nothing is read from AfBlockingDependencies until a value is first requested, and a null
     * result throws NullPointerException at that moment.
     */
    private static final class StoreFactoryProvider implements Provider<StoreFactory> {
      private final AfBlockingDependencies dependencies;

      StoreFactoryProvider(AfBlockingDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public StoreFactory get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getStoreFactory());
      }
    }

    private static final class AppsFlyerLoggerProvider implements Provider<AppsFlyerLogger> {
      private final AfBlockingDependencies dependencies;

      AppsFlyerLoggerProvider(AfBlockingDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public AppsFlyerLogger get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getAppsFlyerLogger());
      }
    }

    private static final class AfStatusBlockingExperimentManagerProvider implements Provider<AfStatusBlockingExperimentManager> {
      private final AfBlockingDependencies dependencies;

      AfStatusBlockingExperimentManagerProvider(AfBlockingDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public AfStatusBlockingExperimentManager get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getAfStatusBlockingExperimentManager());
      }
    }

    private static final class CoroutinesDispatchersSource implements Provider<CoroutinesDispatchersProvider> {
      private final AfBlockingDependencies dependencies;

      CoroutinesDispatchersSource(AfBlockingDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public CoroutinesDispatchersProvider get() {
        // The executor factory and the controller factory share this adapter. It does not cache,
        // so each get() reads the dependency again.
        return Preconditions.checkNotNullFromComponent(dependencies.getCoroutinesDispatchersProvider());
      }
    }

    private static final class InnerEventsTrackerProvider implements Provider<InnerEventsTracker> {
      private final AfBlockingDependencies dependencies;

      InnerEventsTrackerProvider(AfBlockingDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public InnerEventsTracker get() {
        // Only the analytics factory uses this adapter, so each new analytics object triggers a
        // fresh read here.
        return Preconditions.checkNotNullFromComponent(dependencies.getInnerEventsTracker());
      }
    }
  }
}
