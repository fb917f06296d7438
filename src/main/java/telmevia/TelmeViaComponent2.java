/*
 * Wires TelmeViaFragment with one shared controller, which inject takes from useCases. That
 * controller pulls a lazy chain on first use: useCases (id 0) needs the TelmeViaStore from
 * badgeRepositoryProvider (id 1), which is built from a new TelmeViaStoreFactory that needs the
 * BadgeRepository from badgeServiceProvider (id 2), made from the dependencies' BadgeApi.
 * Dependency getters are null-checked where each binding is built, so a missing one fails on the
 * first injection rather than at create.
 */
package telmevia;

import app.profile.ProfileContract;

import app.statekeeper.StateKeeper;

import badges.BadgeRepository;

import telmevia.controller.TelmeViaControllerImpl;
import telmevia.store.TelmeViaStore;
import telmevia.store.TelmeViaStoreFactory;
import telmevia.ui.TelmeViaPresenterBinder;

import co.telralio.telmevia.ui.telmevia.platform.TelmeViaFragment;

import mobi.garlavel.mvi.MviController;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import explore.search2.SearchStateMapper;

import viewmodel.keeper.InstanceKeeper;

/**
 * Wires TelmeViaFragment. Each create call yields a separate Component, so DoubleCheck-cached
 * bindings are single instances within one Component only.
 */
public final class TelmeViaComponent2 {
    /**
     * Returns a new stateless ComponentFactory on every call.
     */
    public static TelmeViaComponent.Factory factory() {
        return new ComponentFactory();
    }

    private static final class ComponentFactory implements TelmeViaComponent.Factory {
        @Override
        public TelmeViaComponent create(TelmeViaDependencies telmeViaDependencies, InstanceKeeper instanceKeeper, StateKeeper stateKeeper) {
            // Null arguments throw NullPointerException here, before a Component is built.
            Preconditions.checkNotNull(telmeViaDependencies);
            Preconditions.checkNotNull(instanceKeeper);
            Preconditions.checkNotNull(stateKeeper);
            return new Component(telmeViaDependencies, instanceKeeper, stateKeeper);
        }
    }

    private static final class Component implements TelmeViaComponent {
        /**
         * Cached TelmeViaStore, built by id 1.
         */
        private Provider<TelmeViaStore> badgeRepositoryProvider;
        /**
         * Cached BadgeRepository, built by id 2 and read only by createRepository.
         */
        private Provider<BadgeRepository> badgeServiceProvider;
        private Provider<TelmeViaControllerImpl> telmeViaControllerImpl;
        private final Component component;
        private final TelmeViaDependencies dependencies;
        /**
         * This field and moduleStateKeeper are passed into each TelmeViaStoreFactory built by
         * createRepository.
         */
        private final InstanceKeeper moduleInstanceKeeper;
        private final StateKeeper moduleStateKeeper;
        private Provider<MviController<ProfileContract>> useCases;

        /**
         * Stores the inputs, then sets up providers; no binding is built until inject runs.
         */
        private Component(TelmeViaDependencies telmeViaDependencies, InstanceKeeper instanceKeeper, StateKeeper stateKeeper) {
            this.component = this;
            this.dependencies = telmeViaDependencies;
            this.moduleInstanceKeeper = instanceKeeper;
            this.moduleStateKeeper = stateKeeper;
            initialize(telmeViaDependencies, instanceKeeper, stateKeeper);
        }

        /**
         * Creates providers only: each SwitchingProvider reads its sibling fields when get() runs,
         * so the assignment order is free as long as all are set before inject.
         */
        private void initialize(TelmeViaDependencies telmeViaDependencies, InstanceKeeper instanceKeeper, StateKeeper stateKeeper) {
            this.badgeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 2));
            this.badgeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 1));
            // telmeViaControllerImpl is the uncached provider; useCases returns one shared
            // controller per Component.
            this.useCases = DoubleCheck.provider((Provider) (this.telmeViaControllerImpl = new SwitchingProvider<>(component, 0)));
        }

        /**
         * New SearchStateMapper per call; only the id-0 build uses it.
         */
        private SearchStateMapper createResources() {
            return new SearchStateMapper(Preconditions.checkNotNullFromComponent(this.dependencies.getResourcesProvider()));
        }

        /**
         * Unscoped: builds a fresh TelmeViaStoreFactory on each call, but id 1 is its only caller
         * and is cached, and the BadgeRepository passed in is the cached one.
         */
        private TelmeViaStoreFactory createRepository() {
            return new TelmeViaStoreFactory(Preconditions.checkNotNullFromComponent(this.dependencies.getStoreFactory()), this.moduleInstanceKeeper, this.moduleStateKeeper, Preconditions.checkNotNullFromComponent(this.dependencies.getCoroutinesDispatchersProvider()), Preconditions.checkNotNullFromComponent(this.dependencies.getBadgeFeatures()), this.badgeServiceProvider.get());
        }

        /**
         * Injecting several fragments with one Component gives them all the same controller
         * instance.
         */
        private TelmeViaFragment injectTelmeViaFragment(TelmeViaFragment telmeViaFragment) {
            TelmeViaPresenterBinder.setPresenter(telmeViaFragment, this.useCases.get());
            return telmeViaFragment;
        }

        @Override
        public void inject(TelmeViaFragment telmeViaFragment) {
            injectTelmeViaFragment(telmeViaFragment);
        }

        /**
         * Maps an id to a binding: 0 is the controller, 1 the TelmeViaStore and 2 the
         * BadgeRepository; the ids must match those used in initialize.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final int id;
            private final Component component;

            SwitchingProvider(Component component, int i) {
                this.component = component;
                this.id = i;
            }

            // Builds the binding selected by id.
            @Override
            public T get() {
                int i = this.id;
                if (i == 0) {
                    // The first call can also build ids 1 and 2, through
                    // badgeRepositoryProvider.get().
                    return (T) new TelmeViaControllerImpl(Preconditions.checkNotNullFromComponent(this.component.dependencies.getCoroutinesDispatchersProvider()), this.component.createResources(), this.component.badgeRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(this.component.dependencies.getBadgeSettings()), Preconditions.checkNotNullFromComponent(this.component.dependencies.getBadgeStatusProvider()));
                }
                if (i == 1) {
                    // Delegates to BadgeRepositoryProvider's static method, which throws if the
                    // module returns null.
                    return (T) BadgeRepositoryProvider.provideBadgeRepository(this.component.createRepository());
                }
                if (i == 2) {
                    // BadgeApi is null-checked before BadgeApiProvider turns it into a
                    // BadgeRepository.
                    return (T) BadgeApiProvider.provideBadgeService(Preconditions.checkNotNullFromComponent(this.component.dependencies.getBadgeApi()));
                }
                // Reached only for an id other than 0, 1 or 2, which initialize never uses.
                throw new AssertionError(this.id);
            }
        }
    }
}
