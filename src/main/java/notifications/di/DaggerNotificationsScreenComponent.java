/*
 * Builds the dependency graph for the notifications screen and injects a
 * NotificationsScreenMainFragment from it. factory() returns a FactoryImpl whose create checks its
 * three arguments and builds a ComponentImpl, which wires its providers in initialize. Injection
 * asks the presenter provider for a NotificationsScreenController. Building that controller pulls
 * the store from the repository provider, and the store is made from a
 * NotificationsScreenStoreFactory filled from the app dependencies and the two keepers.
 */
package notifications.di;

import app.notifications.permission.NotificationsScreenStore;
import app.notifications.permission.NotificationsScreenStoreFactory;
import app.notifications.state.StateToViewStateMapper;
import app.statekeeper.StateKeeper;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mainscreen.NotificationsScreenMainFragmentInjector;
import mobi.garlavel.notificationsscreen.impl.ui.main.platform.NotificationsScreenMainFragment;
import notifications.screen.controller.NotificationsPermissionController;
import notifications.screen.controller.NotificationsScreenController;
import viewmodel.keeper.InstanceKeeper;

public final class DaggerNotificationsScreenComponent {

    public static NotificationsScreenComponent2.Factory factory() {
        return new FactoryImpl();
    }

    private static final class FactoryImpl implements NotificationsScreenComponent2.Factory {

        @Override
        public NotificationsScreenComponent2 create(NotificationsScreenDependencies notificationsScreenDependencies, InstanceKeeper instanceKeeper, StateKeeper stateKeeper) {
            // Null arguments are rejected here, before any provider exists, rather than later when
            // a provider first runs.
            Preconditions.checkNotNull(notificationsScreenDependencies);
            Preconditions.checkNotNull(instanceKeeper);
            Preconditions.checkNotNull(stateKeeper);
            return new ComponentImpl(notificationsScreenDependencies, instanceKeeper, stateKeeper);
        }
    }

    private static final class ComponentImpl implements NotificationsScreenComponent2 {
        private final NotificationsScreenDependencies appComponent;
        private Provider<NotificationsPermissionController> presenterProvider;
        private Provider<NotificationsScreenStore> repositoryProvider;
        /**
         * Handed to each SwitchingProvider; it is assigned first in the constructor, so the
         * providers built in initialize capture a set value.
         */
        private final ComponentImpl self;
        private final StateKeeper stateKeeper;
        private Provider<NotificationsScreenController> viewModelProvider;
        private final InstanceKeeper viewModelsHolder;

        private ComponentImpl(NotificationsScreenDependencies notificationsScreenDependencies, InstanceKeeper instanceKeeper, StateKeeper stateKeeper) {
            this.self = this;
            this.appComponent = notificationsScreenDependencies;
            this.stateKeeper = stateKeeper;
            this.viewModelsHolder = instanceKeeper;
            initialize(notificationsScreenDependencies, instanceKeeper, stateKeeper);
        }

        private void initialize(NotificationsScreenDependencies notificationsScreenDependencies, InstanceKeeper instanceKeeper, StateKeeper stateKeeper) {
            // DoubleCheck caches the first result, so one store is built per component and shared
            // by every controller. This field must be set before any id-0 get, because that branch
            // reads it.
            this.repositoryProvider = DoubleCheck.provider(new SwitchingProvider(this.self, 1));
            // The same id-0 provider backs two fields: viewModelProvider builds a new controller
            // on each get, while presenterProvider wraps it in DoubleCheck and returns one cached
            // controller.
            SwitchingProvider switchingProvider = new SwitchingProvider(this.self, 0);
            this.viewModelProvider = switchingProvider;
            this.presenterProvider = DoubleCheck.provider(switchingProvider);
        }

        @Override
        public void inject(NotificationsScreenMainFragment notificationsScreenMainFragment) {
            injectMainFragment(notificationsScreenMainFragment);
        }

        private NotificationsScreenMainFragment injectMainFragment(NotificationsScreenMainFragment notificationsScreenMainFragment) {
            // Repeated injects on one component receive the same cached controller; the screen
            // factory is fetched from the dependencies on every call and must not be null.
            NotificationsScreenMainFragmentInjector.injectController(notificationsScreenMainFragment, this.presenterProvider.get());
            NotificationsScreenMainFragmentInjector.injectScreenFactory(notificationsScreenMainFragment, Preconditions.checkNotNullFromComponent(this.appComponent.getScreenFactory()));
            return notificationsScreenMainFragment;
        }

        /**
         * Decides what to build by switchId: 0 builds the controller, 1 builds the store, and any
         * other id throws AssertionError.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final ComponentImpl componentImpl;
            private final int switchId;

            SwitchingProvider(ComponentImpl componentImpl, int i) {
                this.componentImpl = componentImpl;
                this.switchId = i;
            }

            @Override
            public T get() {
                int i = this.switchId;
                if (i != 0) {
                    if (i == 1) {
                        // Reached through the cached repository provider, so this branch and
                        // createDependencies run once per component.
                        return (T) NotificationsScreenModule.provideRepository(this.componentImpl.createDependencies());
                    }
                    throw new AssertionError(this.switchId);
                }
                // Each call builds a new controller and a new StateToViewStateMapper around the
                // shared store; dispatchers and analytics must not be null.
                return (T) new NotificationsScreenController(Preconditions.checkNotNullFromComponent(this.componentImpl.appComponent.getCoroutinesDispatchersProvider()), new StateToViewStateMapper(), (NotificationsScreenStore) this.componentImpl.repositoryProvider.get(), Preconditions.checkNotNullFromComponent(this.componentImpl.appComponent.getAnalytics()));
            }
        }

        /**
         * Gathers the store factory, dispatchers, image loader, context, resources and router from
         * the dependencies, each checked for null, and adds the two keepers passed to create.
         */
        private NotificationsScreenStoreFactory createDependencies() {
            return new NotificationsScreenStoreFactory(Preconditions.checkNotNullFromComponent(this.appComponent.getStoreFactory()), Preconditions.checkNotNullFromComponent(this.appComponent.getCoroutinesDispatchersProvider()), Preconditions.checkNotNullFromComponent(this.appComponent.getImageLoader()), this.stateKeeper, Preconditions.checkNotNullFromComponent(this.appComponent.getContext()), this.viewModelsHolder, Preconditions.checkNotNullFromComponent(this.appComponent.getResourcesProvider()), Preconditions.checkNotNullFromComponent(this.appComponent.getRouter()));
        }
    }
}
