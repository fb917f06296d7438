/*
 * Wires the badge dialog's object graph. The factory null-checks the creation arguments and builds
 * a component that turns BadgeDependencies accessors and the passed-in values into providers,
 * chains them into repository, analytics, store factory and controller providers, and injects the
 * controller into a BadgeDialogFragment. Every provider is set up in initialize, in dependency
 * order, before any inject call, while the objects behind them are built lazily on first get().
 * The store factory and controller are cached per component, so all injections made through one
 * component share the same controller.
 */
package mobi.garlavel.badge.di;

import androidx.fragment.app.Fragment;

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

import mobi.garlavel.analytics.inner.InnerStat;
import mobi.garlavel.badge.analytics.BadgeAnalytics;
import mobi.garlavel.badge.analytics.BadgeAnalytics_Factory;
import mobi.garlavel.badge.data.BadgeRepository;
import mobi.garlavel.badge.data.BadgeRepository_Factory;
import mobi.garlavel.badge.store.BadgeStoreFactory;
import mobi.garlavel.badge.store.BadgeStoreFactory_Factory;
import mobi.garlavel.badge.ui.BadgeDialogFragment;
import mobi.garlavel.badge.ui.BadgeDialogFragment_MembersInjector;
import mobi.garlavel.badge.ui.controller.BadgeController;
import mobi.garlavel.badge.ui.controller.BadgeControllerImpl;
import mobi.garlavel.badge.ui.controller.BadgeControllerImpl_Factory;
import mobi.garlavel.badge.ui.transformers.LabelToCommandTransformer;
import mobi.garlavel.badge.ui.transformers.LabelToCommandTransformer_Factory;
import mobi.garlavel.badge.ui.transformers.StateToViewModelTransformer_Factory;
import mobi.garlavel.badge.ui.transformers.UiEventToIntentTransformer_Factory;
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;
import mobi.garlavel.core.resources.ResourcesProvider;
import mobi.garlavel.rest.retrofit.Retrofit;

@DaggerGenerated
public final class DaggerBadgeComponent {
  private DaggerBadgeComponent() {
  }

  /**
   * Each call returns a new stateless factory, and each create() on it yields an independent
   * component with its own cached store factory and controller.
   */
  public static BadgeComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements BadgeComponent.Factory {
    @Override
    public BadgeComponent create(BadgeDependencies badgeDependencies,
        InstanceKeeper instanceKeeper, StateKeeper stateKeeper, Fragment fragment,
        String userName, String userId) {
      // userName is not checked here; it may be null and is wrapped by createNullable in
      // initialize, while the other five arguments throw NullPointerException at once if null.
      Preconditions.checkNotNull(badgeDependencies);
      Preconditions.checkNotNull(instanceKeeper);
      Preconditions.checkNotNull(stateKeeper);
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(userId);
      return new BadgeComponentImpl(badgeDependencies, instanceKeeper, stateKeeper, fragment, userName, userId);
    }
  }

  private static final class BadgeComponentImpl implements BadgeComponent {
    private final BadgeComponentImpl badgeComponentImpl = this;

    /**
     * Each provider field is assigned exactly once in initialize; the order there matters because
     * each composed factory captures the provider fields passed to it at that moment, and a field
     * still null would be captured as null.
     */
    private Provider<Retrofit> retrofitProvider;

    private Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider;

    private Provider<String> userIdProvider;

    private Provider<BadgeRepository> badgeRepositoryProvider;

    private Provider<StoreFactory> storeFactoryProvider;

    private Provider<InstanceKeeper> instanceKeeperProvider;

    private Provider<InnerStat> innerStatProvider;

    private Provider<BadgeAnalytics> badgeAnalyticsProvider;

    private Provider<String> userNameProvider;

    private Provider<BadgeStoreFactory> badgeStoreFactoryProvider;

    private Provider<ResourcesProvider> resourcesProvider;

    private Provider<LabelToCommandTransformer> labelToCommandTransformerProvider;

    private Provider<BadgeControllerImpl> badgeControllerImplProvider;

    private Provider<BadgeController> badgeControllerProvider;

    private BadgeComponentImpl(BadgeDependencies badgeDependenciesParam,
        InstanceKeeper instanceKeeperParam, StateKeeper stateKeeper, Fragment fragment,
        String userName, String userId) {
      initialize(badgeDependenciesParam, instanceKeeperParam, stateKeeper, fragment, userName, userId);
    }

    private void initialize(final BadgeDependencies badgeDependenciesParam,
        InstanceKeeper instanceKeeperParam, final StateKeeper stateKeeper, final Fragment fragment,
        String userName, String userId) {
      // The dependency-backed providers call BadgeDependencies on every get() rather than storing
      // the first result.
      this.retrofitProvider = new RetrofitProviderImpl(badgeDependenciesParam);
      this.coroutinesDispatchersProvider = new DispatchersProviderImpl(badgeDependenciesParam);
      // InstanceFactory returns the same already-checked userId on every get().
      this.userIdProvider = InstanceFactory.create(userId);
      // The repository binding is unscoped, so each get() on this provider constructs a new
      // BadgeRepository.
      this.badgeRepositoryProvider = BadgeRepository_Factory.create(retrofitProvider, coroutinesDispatchersProvider, userIdProvider);
      this.storeFactoryProvider = new StoreFactoryProviderImpl(badgeDependenciesParam);
      this.instanceKeeperProvider = InstanceFactory.create(instanceKeeperParam);
      this.innerStatProvider = new InnerStatProviderImpl(badgeDependenciesParam);
      // SingleCheck stores the first BadgeAnalytics without locking: concurrent first calls may
      // build more than one, but after that one stored instance is returned.
      this.badgeAnalyticsProvider = SingleCheck.provider(BadgeAnalytics_Factory.create(innerStatProvider));
      // Unlike userId, the name goes through createNullable, so a null name is passed on to the
      // store factory unchanged.
      this.userNameProvider = InstanceFactory.createNullable(userName);
      // DoubleCheck gives thread-safe lazy creation with locking, so exactly one BadgeStoreFactory
      // exists per component.
      this.badgeStoreFactoryProvider = DoubleCheck.provider(BadgeStoreFactory_Factory.create(storeFactoryProvider, instanceKeeperProvider, coroutinesDispatchersProvider, badgeAnalyticsProvider, userNameProvider, badgeRepositoryProvider));
      this.resourcesProvider = new ResourcesProviderImpl(badgeDependenciesParam);
      this.labelToCommandTransformerProvider = LabelToCommandTransformer_Factory.create(resourcesProvider);
      // The three transformers are unscoped, so each new BadgeControllerImpl receives fresh
      // transformer instances; the event and state transformer factories take no providers.
      this.badgeControllerImplProvider = BadgeControllerImpl_Factory.create(coroutinesDispatchersProvider, UiEventToIntentTransformer_Factory.create(), StateToViewModelTransformer_Factory.create(), labelToCommandTransformerProvider, badgeStoreFactoryProvider);
      // The raw cast lets the BadgeControllerImpl provider serve the BadgeController binding, and
      // DoubleCheck caches it so every injection from this component gets one controller.
      this.badgeControllerProvider = DoubleCheck.provider((Provider) badgeControllerImplProvider);
    }

    @CanIgnoreReturnValue
    private BadgeDialogFragment injectBadgeDialogFragment(BadgeDialogFragment instance) {
      // Reading the cached provider means injecting two fragments with the same component hands
      // both the same controller.
      BadgeDialogFragment_MembersInjector.injectController(instance, badgeControllerProvider.get());
      return instance;
    }

    @Override
    public void inject(BadgeDialogFragment badgeDialogFragment) {
      injectBadgeDialogFragment(badgeDialogFragment);
    }

    /**
     * Each adapter below forwards one BadgeDependencies accessor and throws NullPointerException
     * if that accessor returns null, so a missing upstream value surfaces at first use rather than
     * when the component is created.
     */
    private static final class DispatchersProviderImpl implements Provider<CoroutinesDispatchersProvider> {
      private final BadgeDependencies badgeDependencies;

      DispatchersProviderImpl(BadgeDependencies badgeDependencies) {
        this.badgeDependencies = badgeDependencies;
      }

      @Override
      public CoroutinesDispatchersProvider get() {
        return Preconditions.checkNotNullFromComponent(badgeDependencies.getCoroutinesDispatchersProvider());
      }
    }

    private static final class InnerStatProviderImpl implements Provider<InnerStat> {
      private final BadgeDependencies badgeDependencies;

      InnerStatProviderImpl(BadgeDependencies badgeDependencies) {
        this.badgeDependencies = badgeDependencies;
      }

      @Override
      public InnerStat get() {
        return Preconditions.checkNotNullFromComponent(badgeDependencies.getInnerStat());
      }
    }

    private static final class ResourcesProviderImpl implements Provider<ResourcesProvider> {
      private final BadgeDependencies badgeDependencies;

      ResourcesProviderImpl(BadgeDependencies badgeDependencies) {
        this.badgeDependencies = badgeDependencies;
      }

      @Override
      public ResourcesProvider get() {
        return Preconditions.checkNotNullFromComponent(badgeDependencies.getResourcesProvider());
      }
    }

    private static final class RetrofitProviderImpl implements Provider<Retrofit> {
      private final BadgeDependencies badgeDependencies;

      RetrofitProviderImpl(BadgeDependencies badgeDependencies) {
        this.badgeDependencies = badgeDependencies;
      }

      @Override
      public Retrofit get() {
        return Preconditions.checkNotNullFromComponent(badgeDependencies.getRetrofit());
      }
    }

    private static final class StoreFactoryProviderImpl implements Provider<StoreFactory> {
      private final BadgeDependencies badgeDependencies;

      StoreFactoryProviderImpl(BadgeDependencies badgeDependencies) {
        this.badgeDependencies = badgeDependencies;
      }

      @Override
      public StoreFactory get() {
        return Preconditions.checkNotNullFromComponent(badgeDependencies.getStoreFactory());
      }
    }
  }
}
