/*
 * Builds the dependency graph for the notifications-frequency onboarding screen and injects
 * NotificationsFrequencyFragment. factory().create checks both inputs, then the component's
 * constructor runs initialize. initialize wires providers in dependency order: values from
 * NotificationsFrequencyDependencies and the InstanceKeeper, then the repository and store
 * factory, then analytics, and last the controller. The store factory and the controller are
 * wrapped in DoubleCheck, so one component hands out a single instance of each however often
 * inject runs. inject writes the controller and the onboarding screen interactions into the
 * fragment's fields.
 */
package mobi.garlavel.onboarding.notifications.di;

import android.content.Context;

import com.arkivanov.essenty.instancekeeper.InstanceKeeper;
import com.arkivanov.mvikotlin.core.store.StoreFactory;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;
import mobi.garlavel.onboarding.notifications.analytics.NotificationsFrequencyAnalyticsImpl;
import mobi.garlavel.onboarding.notifications.analytics.NotificationsFrequencyAnalyticsImpl_Factory;
import mobi.garlavel.onboarding.notifications.data.repository.PostNotificationsPermissionStateRepositoryImpl;
import mobi.garlavel.onboarding.notifications.data.repository.PostNotificationsPermissionStateRepositoryImpl_Factory;
import mobi.garlavel.onboarding.notifications.di.dependencies.NotificationsFrequencyDependencies;
import mobi.garlavel.onboarding.notifications.domain.store.factory.NotificationsFrequencyStoreFactory;
import mobi.garlavel.onboarding.notifications.domain.store.factory.NotificationsFrequencyStoreFactory_Factory;
import mobi.garlavel.onboarding.notifications.ui.NotificationsFrequencyFragment;
import mobi.garlavel.onboarding.notifications.ui.NotificationsFrequencyFragment_MembersInjector;
import mobi.garlavel.onboarding.notifications.ui.controller.NotificationsFrequencyController;
import mobi.garlavel.onboarding.notifications.ui.controller.NotificationsFrequencyControllerImpl;
import mobi.garlavel.onboarding.notifications.ui.controller.NotificationsFrequencyControllerImpl_Factory;
import mobi.garlavel.onboarding.notifications.ui.transformers.EventToIntentTransformer_Factory;
import mobi.garlavel.onboarding.notifications.ui.transformers.LabelToCommandTransformer_Factory;

/**
 * Holder class; it is never instantiated and only exposes factory().
 */
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class DaggerNotificationsFrequencyComponent {
  private DaggerNotificationsFrequencyComponent() {
  }

  // Each call returns a new stateless Factory. Separate create calls give independent graphs, each
  // with its own memoized store factory and controller.
  public static NotificationsFrequencyComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements NotificationsFrequencyComponent.Factory {
    @Override
    public NotificationsFrequencyComponent create(
        NotificationsFrequencyDependencies dependencies, InstanceKeeper instanceKeeper) {
      // Null arguments fail here with NullPointerException, before any provider is built.
      Preconditions.checkNotNull(dependencies);
      Preconditions.checkNotNull(instanceKeeper);
      return new NotificationsFrequencyComponentImpl(dependencies, instanceKeeper);
    }
  }

  // Holds one graph's providers; the provider fields are each assigned once in initialize and
  // never reassigned.
  private static final class NotificationsFrequencyComponentImpl implements NotificationsFrequencyComponent {
    /**
     * Kept because the onboarding screen interactions are read straight from it at injection time
     * rather than through a provider.
     */
    private final NotificationsFrequencyDependencies notificationsFrequencyDependencies;

    private final NotificationsFrequencyComponentImpl notificationsFrequencyComponentImpl = this;

    private Provider<StoreFactory> storeFactoryProvider;

    private Provider<InstanceKeeper> instanceKeeperProvider;

    private Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider;

    private Provider<Prefs> prefsProvider;

    private Provider<PostNotificationsPermissionStateRepositoryImpl> postNotificationsPermissionStateRepositoryImplProvider;

    private Provider<NotificationsFrequencyStoreFactory> notificationsFrequencyStoreFactoryProvider;

    private Provider<Context> contextProvider;

    private Provider<InnerAnalytic> innerAnalyticProvider;

    private Provider<NotificationsFrequencyAnalyticsImpl> notificationsFrequencyAnalyticsImplProvider;

    private Provider<NotificationsFrequencyControllerImpl> notificationsFrequencyControllerImplProvider;

    private Provider<NotificationsFrequencyController> bindNotificationsFrequencyControllerProvider;

    private NotificationsFrequencyComponentImpl(NotificationsFrequencyDependencies dependencies,
        InstanceKeeper instanceKeeperParam) {
      this.notificationsFrequencyDependencies = dependencies;
      initialize(dependencies, instanceKeeperParam);

    }

    /**
     * Order matters. Each factory captures the provider fields it is given when it is created, so
     * moving a line above one of its inputs would hand it a null provider.
     */
    private void initialize(final NotificationsFrequencyDependencies dependencies,
        final InstanceKeeper instanceKeeperParam) {
      this.storeFactoryProvider = new StoreFactoryProvider(dependencies);
      // Wraps the already-checked keeper so that every get returns that same object.
      this.instanceKeeperProvider = InstanceFactory.create(instanceKeeperParam);
      this.coroutinesDispatchersProvider = new CoroutinesDispatchersProviderProvider(dependencies);
      this.prefsProvider = new PrefsProvider(dependencies);
      // Unscoped, so each request builds a new repository on the shared Prefs provider.
      this.postNotificationsPermissionStateRepositoryImplProvider = PostNotificationsPermissionStateRepositoryImpl_Factory.create(prefsProvider);
      // DoubleCheck memoizes the store factory: the first get builds it, and later gets return
      // that same object for this component. The raw cast passes the implementation's provider
      // where the factory expects a differently typed one.
      this.notificationsFrequencyStoreFactoryProvider = DoubleCheck.provider(NotificationsFrequencyStoreFactory_Factory.create(storeFactoryProvider, instanceKeeperProvider, coroutinesDispatchersProvider, prefsProvider, (Provider) postNotificationsPermissionStateRepositoryImplProvider));
      this.contextProvider = new ContextProvider(dependencies);
      this.innerAnalyticProvider = new InnerAnalyticProvider(dependencies);
      // Unscoped; a new analytics object is built whenever it is requested.
      this.notificationsFrequencyAnalyticsImplProvider = NotificationsFrequencyAnalyticsImpl_Factory.create(innerAnalyticProvider);
      // The two transformer factories take no inputs and are created inline; the controller
      // receives the memoized store factory provider.
      this.notificationsFrequencyControllerImplProvider = NotificationsFrequencyControllerImpl_Factory.create(notificationsFrequencyStoreFactoryProvider, coroutinesDispatchersProvider, EventToIntentTransformer_Factory.create(), LabelToCommandTransformer_Factory.create(), contextProvider, (Provider) notificationsFrequencyAnalyticsImplProvider);
      // The raw cast exposes the implementation provider as the interface binding, and DoubleCheck
      // keeps one controller for the component's lifetime.
      this.bindNotificationsFrequencyControllerProvider = DoubleCheck.provider((Provider) notificationsFrequencyControllerImplProvider);
    }

    /**
     * Sets the fragment's injected fields through the generated members injector and returns the
     * same fragment; callers may ignore the return value.
     */
    @CanIgnoreReturnValue
    private NotificationsFrequencyFragment injectNotificationsFrequencyFragment(
        NotificationsFrequencyFragment instance) {
      // Repeated injections receive the same memoized controller.
      NotificationsFrequencyFragment_MembersInjector.injectController(instance, bindNotificationsFrequencyControllerProvider.get());
      // Screen interactions are read from the dependencies on every injection and are not cached;
      // a null result throws NullPointerException.
      NotificationsFrequencyFragment_MembersInjector.injectOnboardingScreenInteractions(instance, Preconditions.checkNotNullFromComponent(notificationsFrequencyDependencies.getOnboardingScreenInteractions()));
      return instance;
    }

    /**
     * Until this runs, the fragment's injected fields stay unassigned.
     */
    @Override
    public void inject(NotificationsFrequencyFragment fragment) {
      injectNotificationsFrequencyFragment(fragment);
    }

    /**
     * This and each dependency provider below forwards get to one getter of
     * NotificationsFrequencyDependencies and checks the result. A null therefore surfaces as
     * NullPointerException at first use, not when the component is created. Nothing is cached, so
     * each get calls the getter again.
     */
    private static final class InnerAnalyticProvider implements Provider<InnerAnalytic> {
      private final NotificationsFrequencyDependencies notificationsFrequencyDependencies;

      InnerAnalyticProvider(NotificationsFrequencyDependencies notificationsFrequencyDependencies) {
        this.notificationsFrequencyDependencies = notificationsFrequencyDependencies;
      }

      @Override
      public InnerAnalytic get() {
        return Preconditions.checkNotNullFromComponent(notificationsFrequencyDependencies.getInnerAnalytic());
      }
    }

    /**
     * Feeds both the repository factory and the store factory.
     */
    private static final class PrefsProvider implements Provider<Prefs> {
      private final NotificationsFrequencyDependencies notificationsFrequencyDependencies;

      PrefsProvider(NotificationsFrequencyDependencies notificationsFrequencyDependencies) {
        this.notificationsFrequencyDependencies = notificationsFrequencyDependencies;
      }

      @Override
      public Prefs get() {
        return Preconditions.checkNotNullFromComponent(notificationsFrequencyDependencies.getPrefs());
      }
    }

    /**
     * Passed only to the store factory.
     */
    private static final class StoreFactoryProvider implements Provider<StoreFactory> {
      private final NotificationsFrequencyDependencies notificationsFrequencyDependencies;

      StoreFactoryProvider(NotificationsFrequencyDependencies notificationsFrequencyDependencies) {
        this.notificationsFrequencyDependencies = notificationsFrequencyDependencies;
      }

      @Override
      public StoreFactory get() {
        return Preconditions.checkNotNullFromComponent(notificationsFrequencyDependencies.getStoreFactory());
      }
    }

    /**
     * Shared by the store factory and the controller factory.
     */
    private static final class CoroutinesDispatchersProviderProvider implements Provider<CoroutinesDispatchersProvider> {
      private final NotificationsFrequencyDependencies notificationsFrequencyDependencies;

      CoroutinesDispatchersProviderProvider(
          NotificationsFrequencyDependencies notificationsFrequencyDependencies) {
        this.notificationsFrequencyDependencies = notificationsFrequencyDependencies;
      }

      @Override
      public CoroutinesDispatchersProvider get() {
        return Preconditions.checkNotNullFromComponent(notificationsFrequencyDependencies.getCoroutinesDispatchersProvider());
      }
    }

    /**
     * Passed only to the controller factory.
     */
    private static final class ContextProvider implements Provider<Context> {
      private final NotificationsFrequencyDependencies notificationsFrequencyDependencies;

      ContextProvider(NotificationsFrequencyDependencies notificationsFrequencyDependencies) {
        this.notificationsFrequencyDependencies = notificationsFrequencyDependencies;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(notificationsFrequencyDependencies.getContext());
      }
    }
  }
}
