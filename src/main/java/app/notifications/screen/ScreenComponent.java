/*
 * Builds a dependency-injection component for the notifications screen from one dependencies
 * object. The factory rejects a null dependencies object, then hands it to the implementation.
 * Most getters pass straight through to the matching dependency getter and throw if it returns
 * null; several getter names differ from what they return, for example getNavigationProvider
 * returns the analytics tracker. The exception is getFeatureStore. Its AdSourceProvider is built
 * lazily by a switching provider wrapped in DoubleCheck, so ScreenPresenterFactory runs once per
 * component and the same instance is returned after that.
 */
package app.notifications.screen;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.functions.Function1;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ads.source.AdSourceProvider;
import ads.source.PushConfig;
import ads.source.Refreshable;
import mobi.garlavel.core.analytics.AnalyticsTracker;
import app.coroutines.DispatcherProvider;
import mobi.garlavel.core.resources.ResourcesProvider;
import store.StoreFactory;
import app.prefs2.PrefsEditor;

public final class ScreenComponent {

    /**
     * Gets the factory that can be used to create instances of {@link NotificationsScreenComponent}
     *
     * @return The factory to create component instances
     */
    public static NotificationsScreenComponent.Factory createFactory() {
        // Each call returns a new, stateless factory, so callers may cache it or ask again.
        return new ComponentFactory();
    }

    private static final class ComponentFactory
            implements NotificationsScreenComponent.Factory {

        @Override
        public NotificationsScreenComponent create(
                NotificationsScreenDependencies notificationsScreenDependencies
        ) {
            // A null dependencies object fails here at creation, not later on the first getter
            // call.
            Preconditions.checkNotNull(notificationsScreenDependencies);
            return new ScreenComponentImpl(
                    notificationsScreenDependencies
            );
        }
    }

    private static final class ScreenComponentImpl
            implements NotificationsScreenComponent {

        private final ScreenComponentImpl self = this;

        /**
         * This is assigned in initialize during construction, so it is never null by the time
         * getFeatureStore can be called.
         */
        private Provider<AdSourceProvider> presenterProvider;

        private final NotificationsScreenDependencies host;

        private ScreenComponentImpl(
                NotificationsScreenDependencies notificationsScreenDependencies
        ) {

            this.host = notificationsScreenDependencies;

            initialize(notificationsScreenDependencies);

        }

        private void initialize(
                final NotificationsScreenDependencies notificationsScreenDependencies
        ) {

            // Id 0 must match the case in SwitchingProvider.get. The component passes itself, so
            // the presenter factory can pull any other getter of this component while building.
            this.presenterProvider = DoubleCheck.provider(new SwitchingProvider<AdSourceProvider>(self, 0));

        }

        @Override
        public AdSourceProvider getFeatureStore() {

            // The first call builds the provider through ScreenPresenterFactory, and later calls
            // return that same cached instance.
            return presenterProvider.get();

        }

        @Override
        public AnalyticsTracker getNavigationProvider() {

            // Returns the host's analytics tracker despite the getter name, and throws if the host
            // returns null.
            return Preconditions.checkNotNullFromComponent(host.getAnalyticsTracker());

        }

        @Override
        public PrefsEditor getConfigProvider() {

            return Preconditions.checkNotNullFromComponent(host.getPrefsEditor());

        }

        @Override
        public Context getContext() {

            return Preconditions.checkNotNullFromComponent(host.getContext());

        }

        @Override
        public DispatcherProvider getCoroutinesDispatchersProvider() {

            return Preconditions.checkNotNullFromComponent(host.getCoroutinesDispatchersProvider());

        }

        @Override
        public ResourcesProvider getResourcesProvider() {

            return Preconditions.checkNotNullFromComponent(host.getResourcesProvider());

        }

        @Override
        public StoreFactory getStoreFactory() {

            return Preconditions.checkNotNullFromComponent(host.getStoreFactory());

        }

        @Override
        public Function1<AppCompatActivity, Refreshable> getActivityComponentFactory() {

            // Returns the host's function from an AppCompatActivity to a Refreshable unchanged,
            // and throws only if the host returns null.
            return Preconditions.checkNotNullFromComponent(host.getRefreshableProvider());

        }

        @Override
        public PushConfig getScreenRouterProvider() {

            // Returns the host's PushConfig despite the router-style name.
            return Preconditions.checkNotNullFromComponent(host.getPushConfig());

        }

        /**
         * One class serves every lazily built binding of this component, choosing what to build by
         * the numeric id it was given.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {

            private final ScreenComponentImpl owner;

            private final int id;

            SwitchingProvider(
                    final ScreenComponentImpl owner,
                    final int id
            ) {

                this.owner = owner;

                this.id = id;

            }

            @Override
            public T get() {

                switch (id) {
                    case 0:
                        // The unchecked cast holds because id 0 is only ever created with T as
                        // AdSourceProvider.
                        return (T) ScreenPresenterFactory.providePresenter(
                                owner
                        );

                    default:
                        // Reaching this means a provider was created with an id that has no case,
                        // so adding a binding needs both a new id and a new case.
                        throw new AssertionError(id);
                }

            }
        }
    }
}
