/*
 * Builds a TelmeViaComponent from a TelmeViaDependencies object. factory() hands out a Factory,
 * and its createComponent rejects a null argument before wrapping the dependencies in a component.
 * Six of the component's getters forward to the matching dependency getter and throw
 * NullPointerException if it returns null. The router provider and the API come from
 * TelmeViaModule.Companion instead. Nothing is cached, so every getter call repeats its lookup.
 */
package app.di4;

import app.coroutines.DispatcherProvider;
import co.telralio.telmevia.data.BadgeApi;
import cyrara.BadgeListener;
import cyrara.RouterProvider;
import cyrara.TelmeViaApi;
import cyrara.UserInfoInterop;
import dagger.internal.Preconditions;
import mobi.garlavel.core.resources.ResourcesProvider;
import store.StoreFactory;

public final class AppComponentHolder {

    /**
     * Private so the holder is reached only through the static factory().
     */
    private AppComponentHolder() {
    }

    public static TelmeViaComponent.Factory factory() {
        // Returns a new Factory on each call; it holds no state, so separate instances behave
        // alike.
        return new Factory();
    }

    private static final class Factory implements TelmeViaComponent.Factory {

        @Override
        public TelmeViaComponent createComponent(TelmeViaDependencies dependencies) {
            // Throws NullPointerException on a null argument, so the component's dependencies
            // field is never null.
            Preconditions.checkNotNull(dependencies);
            return new TelmeViaComponentImpl(dependencies);
        }
    }

    private static final class TelmeViaComponentImpl implements TelmeViaComponent {

        private final TelmeViaDependencies dependencies;

        /**
         * Self-reference that getRouterProvider passes to TelmeViaModule.Companion.screenFactory.
         */
        private final TelmeViaComponentImpl telmeViaComponentImpl = this;

        private TelmeViaComponentImpl(TelmeViaDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public RouterProvider getRouterProvider() {
            return TelmeViaModule.Companion.screenFactory(telmeViaComponentImpl);
        }

        @Override
        public TelmeViaApi getApi() {
            return TelmeViaModule.Companion.screenProvider();
        }

        @Override
        public UserInfoInterop getBadgeRepository() {
            // The UserInfoInterop is the dependencies' navigator; checkNotNullFromComponent throws
            // NullPointerException when it is null and otherwise returns it unchanged.
            return Preconditions.checkNotNullFromComponent(dependencies.getTelmeViaNavigator());
        }

        @Override
        public BadgeApi getBadgeApi() {
            return Preconditions.checkNotNullFromComponent(dependencies.getBadgeApi());
        }

        @Override
        public BadgeListener getBadgeCache() {
            // The BadgeListener handed out here is the dependencies' feature router.
            return Preconditions.checkNotNullFromComponent(dependencies.getFeatureRouter());
        }

        @Override
        public DispatcherProvider getCoroutinesDispatchersProvider() {
            return Preconditions.checkNotNullFromComponent(dependencies.getCoroutinesDispatchersProvider());
        }

        @Override
        public StoreFactory getStoreFactory() {
            return Preconditions.checkNotNullFromComponent(dependencies.getStoreFactory());
        }

        @Override
        public ResourcesProvider getResourcesProvider() {
            return Preconditions.checkNotNullFromComponent(dependencies.getResourcesProvider());
        }
    }
}
