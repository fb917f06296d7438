/*
 * Assembles the object graph for the EvleLio dialog and injects it into EvleLioDialogFragment.
 * factory() hands out a Factory whose create null-checks its five arguments and builds a
 * ComponentImpl. The constructor's initialize wires providers: outside objects come from
 * EvleLioDependencies through small delegate providers, and the store factory, controller and
 * authenticator are each wrapped in DoubleCheck so one instance is built per component. Nothing is
 * fetched until inject runs, and it pulls the controller, the authenticator and the gallery item
 * state controller into the fragment.
 */
package mobi.garlavel.gallery_new.poll_popup.di;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.arkivanov.essenty.instancekeeper.InstanceKeeper;
import com.arkivanov.essenty.statekeeper.StateKeeper;
import com.arkivanov.mvikotlin.core.store.StoreFactory;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.app.installation.AppInstallationManager;
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;
import mobi.garlavel.gallery_new.poll_popup.EvleLioExperimentManager;
import mobi.garlavel.gallery_new.poll_popup.analytics.EvleLioAnalytics;
import mobi.garlavel.gallery_new.poll_popup.analytics.EvleLioAnalytics_Factory;
import mobi.garlavel.gallery_new.poll_popup.store.EvleLioStoreFactory;
import mobi.garlavel.gallery_new.poll_popup.store.EvleLioStoreFactory_Factory;
import mobi.garlavel.gallery_new.poll_popup.ui.EvleLioDialogFragment;
import mobi.garlavel.gallery_new.poll_popup.ui.EvleLioDialogFragment_MembersInjector;
import mobi.garlavel.gallery_new.poll_popup.ui.controller.EvleLioController;
import mobi.garlavel.gallery_new.poll_popup.ui.controller.EvleLioControllerImpl;
import mobi.garlavel.gallery_new.poll_popup.ui.controller.EvleLioControllerImpl_Factory;
import mobi.garlavel.gallery_new.poll_popup.ui.transformers.UiEventToIntentTransformer_Factory;
import mobi.garlavel.rest.retrofit.Authenticator;
import mobi.garlavel.secretKeeper.SecretKeeper;
import mobi.garlavel.social.auth.AuthSessionManager;

@DaggerGenerated
public final class DaggerEvleLioComponent {
    private DaggerEvleLioComponent() {
    }

    /**
     * The only way to get a component; each call returns a new, stateless Factory.
     */
    public static EvleLioComponent.Factory factory() {
        return new Factory();
    }

    /**
     * All arguments are mandatory. A null for any of them throws in create before any wiring
     * happens.
     */
    private static final class Factory implements EvleLioComponent.Factory {
        @Override // mobi.garlavel.gallery_new.poll_popup.di.EvleLioComponent.Factory
        public EvleLioComponent create(EvleLioDependencies evleLioDependencies, InstanceKeeper instanceKeeper, StateKeeper stateKeeper, FragmentActivity fragmentActivity, Fragment fragment) {
            // The checks run in parameter order, so the first null argument is the one reported.
            Preconditions.checkNotNull(evleLioDependencies);
            Preconditions.checkNotNull(instanceKeeper);
            Preconditions.checkNotNull(stateKeeper);
            Preconditions.checkNotNull(fragmentActivity);
            Preconditions.checkNotNull(fragment);
            return new ComponentImpl(evleLioDependencies, instanceKeeper, stateKeeper, fragmentActivity, fragment);
        }
    }

    /**
     * Holds the provider graph for one dialog instance. Providers wrapped in DoubleCheck cache per
     * ComponentImpl, so two components never share a controller or authenticator.
     */
    private static final class ComponentImpl implements EvleLioComponent {
        private Provider<AppInstallationManager> appInstallationManagerProvider;
        private Provider<AuthSessionManager> authSessionManagerProvider;
        private Provider<EvleLioControllerImpl> controllerImplProvider;
        private Provider<EvleLioController> controllerProvider;
        private Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider;
        /**
         * Kept as a field because injectEvleLioDialogFragment reads the gallery item state
         * controller from it directly, without a provider.
         */
        private final EvleLioDependencies dependencies;
        private Provider<InstanceKeeper> instanceKeeperProvider;
        private Provider<InnerEventsTracker> innerEventsTrackerProvider;
        private Provider<EvleLioExperimentManager> evleLioExperimentManagerProvider;
        private Provider<EvleLioStoreFactory> evleLioStoreFactoryProvider;
        private Provider<EvleLioAnalytics> provideAnalyticsProvider;
        private Provider<Authenticator> provideAuthenticatorProvider;
        private Provider<SecretKeeper> secretKeeperProvider;
        private Provider<StoreFactory> storeFactoryProvider;
        private final ComponentImpl componentImpl = this;

        /**
         * dependencies is assigned before initialize, although initialize works from its own
         * parameter.
         */
        private ComponentImpl(EvleLioDependencies evleLioDependencies, InstanceKeeper instanceKeeper, StateKeeper stateKeeper, FragmentActivity fragmentActivity, Fragment fragment) {
            this.dependencies = evleLioDependencies;
            initialize(evleLioDependencies, instanceKeeper, stateKeeper, fragmentActivity, fragment);
        }

        /**
         * Order matters only because later providers are built from earlier fields. The store
         * factory needs the store, instance keeper, dispatchers, analytics and experiment manager
         * providers. The controller needs the store factory provider, and the authenticator needs
         * its three delegate providers. No dependency is fetched here; each provider is resolved
         * on its first get().
         */
        private void initialize(EvleLioDependencies evleLioDependencies, InstanceKeeper instanceKeeper, StateKeeper stateKeeper, FragmentActivity fragmentActivity, Fragment fragment) {
            this.coroutinesDispatchersProvider = new CoroutinesDispatchersDelegate(evleLioDependencies);
            this.evleLioExperimentManagerProvider = new ExperimentManagerDelegate(evleLioDependencies);
            this.storeFactoryProvider = new StoreFactoryDelegate(evleLioDependencies);
            // InstanceFactory wraps the already-created instance keeper, so every get() returns
            // that same object.
            Provider<InstanceKeeper> create = InstanceFactory.create(instanceKeeper);
            this.instanceKeeperProvider = create;
            this.innerEventsTrackerProvider = new InnerEventsTrackerDelegate(evleLioDependencies);
            // Unscoped, so each time the store factory is built it gets its own EvleLioAnalytics
            // over the tracker read from dependencies.
            this.provideAnalyticsProvider = EvleLioAnalytics_Factory.create(this.innerEventsTrackerProvider);
            // DoubleCheck builds the store factory once per component and returns it to the
            // controller on later requests.
            Provider<EvleLioStoreFactory> provider = DoubleCheck.provider(EvleLioStoreFactory_Factory.create(this.storeFactoryProvider, this.instanceKeeperProvider, this.coroutinesDispatchersProvider, this.provideAnalyticsProvider, this.evleLioExperimentManagerProvider));
            this.evleLioStoreFactoryProvider = provider;
            // The controller factory receives the already-cached store factory provider and a
            // fresh transformer factory. Used unwrapped, it would build a new controller on each
            // get().
            EvleLioControllerImpl_Factory create2 = EvleLioControllerImpl_Factory.create(this.coroutinesDispatchersProvider, UiEventToIntentTransformer_Factory.create(), this.evleLioExperimentManagerProvider, provider);
            this.controllerImplProvider = create2;
            // Caching wrapper over create2. Injecting two fragments through the same component
            // gives both the same controller. For example, the first inject builds the controller
            // and, through it, the store factory. A second inject reuses both and builds neither
            // again.
            this.controllerProvider = DoubleCheck.provider((Provider) create2);
            this.appInstallationManagerProvider = new AppInstallationManagerDelegate(evleLioDependencies);
            this.authSessionManagerProvider = new AuthSessionManagerDelegate(evleLioDependencies);
            this.secretKeeperProvider = new SecretKeeperDelegate(evleLioDependencies);
            // The authenticator is wired through EvleLioFeatureModule_ProvideAuthenticatorFactory
            // and cached once per component, and its three inputs are read from dependencies only
            // on that first build.
            this.provideAuthenticatorProvider = DoubleCheck.provider(EvleLioFeatureModule_ProvideAuthenticatorFactory.create(this.appInstallationManagerProvider, this.authSessionManagerProvider, this.secretKeeperProvider));
        }

        @Override // mobi.garlavel.gallery_new.poll_popup.di.EvleLioComponent
        public void inject(EvleLioDialogFragment evleLioDialogFragment) {
            injectEvleLioDialogFragment(evleLioDialogFragment);
        }

        @CanIgnoreReturnValue
        private EvleLioDialogFragment injectEvleLioDialogFragment(EvleLioDialogFragment evleLioDialogFragment) {
            // Order of injection is controller, authenticator, gallery item state controller. The
            // first two come from cached providers, so repeated calls hand over the same objects.
            EvleLioDialogFragment_MembersInjector.injectController(evleLioDialogFragment, this.controllerProvider.get());
            EvleLioDialogFragment_MembersInjector.injectAuthenticator(evleLioDialogFragment, this.provideAuthenticatorProvider.get());
            // Read from dependencies on every injection with no caching. A null return throws a
            // NullPointerException from checkNotNullFromComponent rather than leaving the field
            // null.
            EvleLioDialogFragment_MembersInjector.injectGalleryItemStateController(evleLioDialogFragment, Preconditions.checkNotNullFromComponent(this.dependencies.getGalleryItemStateController()));
            return evleLioDialogFragment;
        }

        /**
         * Each delegate adapts one getter of EvleLioDependencies to a Provider. get() calls the
         * getter every time and throws if it returns null, so the result always reflects what
         * dependencies returns at that moment.
         */
        private static final class CoroutinesDispatchersDelegate implements Provider<CoroutinesDispatchersProvider> {
            private final EvleLioDependencies evleLioDependencies;

            CoroutinesDispatchersDelegate(EvleLioDependencies evleLioDependencies) {
                this.evleLioDependencies = evleLioDependencies;
            }

            @Override // javax.inject.Provider
            public CoroutinesDispatchersProvider get() {
                // A null dispatcher provider from dependencies fails here, at first use, not when
                // the component is created.
                return Preconditions.checkNotNullFromComponent(this.evleLioDependencies.getCoroutinesDispatchersProvider());
            }
        }

        private static final class ExperimentManagerDelegate implements Provider<EvleLioExperimentManager> {
            private final EvleLioDependencies evleLioDependencies;

            ExperimentManagerDelegate(EvleLioDependencies evleLioDependencies) {
                this.evleLioDependencies = evleLioDependencies;
            }

            @Override // javax.inject.Provider
            public EvleLioExperimentManager get() {
                // The experiment manager is shared by both the store factory and the controller,
                // and each of them reads it from dependencies through this delegate.
                return Preconditions.checkNotNullFromComponent(this.evleLioDependencies.getEvleLioExperimentManager());
            }
        }

        private static final class StoreFactoryDelegate implements Provider<StoreFactory> {
            private final EvleLioDependencies evleLioDependencies;

            StoreFactoryDelegate(EvleLioDependencies evleLioDependencies) {
                this.evleLioDependencies = evleLioDependencies;
            }

            @Override // javax.inject.Provider
            public StoreFactory get() {
                // Feeds only EvleLioStoreFactory, which reads it once because that factory is
                // cached.
                return Preconditions.checkNotNullFromComponent(this.evleLioDependencies.getStoreFactory());
            }
        }

        private static final class InnerEventsTrackerDelegate implements Provider<InnerEventsTracker> {
            private final EvleLioDependencies evleLioDependencies;

            InnerEventsTrackerDelegate(EvleLioDependencies evleLioDependencies) {
                this.evleLioDependencies = evleLioDependencies;
            }

            @Override // javax.inject.Provider
            public InnerEventsTracker get() {
                // Queried whenever a new EvleLioAnalytics is built, which happens each time the
                // store factory is built.
                return Preconditions.checkNotNullFromComponent(this.evleLioDependencies.getInnerEventsTracker());
            }
        }

        private static final class AppInstallationManagerDelegate implements Provider<AppInstallationManager> {
            private final EvleLioDependencies evleLioDependencies;

            AppInstallationManagerDelegate(EvleLioDependencies evleLioDependencies) {
                this.evleLioDependencies = evleLioDependencies;
            }

            @Override // javax.inject.Provider
            public AppInstallationManager get() {
                // Used only as an input to the authenticator, so it is read at most once per
                // component.
                return Preconditions.checkNotNullFromComponent(this.evleLioDependencies.getAppInstallationManager());
            }
        }

        private static final class AuthSessionManagerDelegate implements Provider<AuthSessionManager> {
            private final EvleLioDependencies evleLioDependencies;

            AuthSessionManagerDelegate(EvleLioDependencies evleLioDependencies) {
                this.evleLioDependencies = evleLioDependencies;
            }

            @Override // javax.inject.Provider
            public AuthSessionManager get() {
                // Like the other authenticator inputs, fetched only on the first authenticator
                // request.
                return Preconditions.checkNotNullFromComponent(this.evleLioDependencies.getAuthSessionManager());
            }
        }

        private static final class SecretKeeperDelegate implements Provider<SecretKeeper> {
            private final EvleLioDependencies evleLioDependencies;

            SecretKeeperDelegate(EvleLioDependencies evleLioDependencies) {
                this.evleLioDependencies = evleLioDependencies;
            }

            @Override // javax.inject.Provider
            public SecretKeeper get() {
                // Last of the three authenticator inputs. A null here stops the authenticator from
                // being built.
                return Preconditions.checkNotNullFromComponent(this.evleLioDependencies.getSecretKeeper());
            }
        }
    }
}
