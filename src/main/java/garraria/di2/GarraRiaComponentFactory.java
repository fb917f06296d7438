/*
 * Wires a component from Dagger's internal Provider, DoubleCheck and Preconditions helpers. get()
 * returns a Factory whose create rejects null dependencies and wraps them. The component caches
 * one ItemSource made through SwitchingProvider and forwards its other getters to the dependencies
 * object.
 */
package garraria.di2;

import ads.state.FrozenStateController;
import app.coroutines.DispatcherProvider;
import app.prefs2.PrefsEditor;
import app.ui.items.ItemSource;
import mobi.garlavel.core.analytics.AnalyticsTracker;
import store.StoreFactory;

public final class GarraRiaComponentFactory {

    private GarraRiaComponentFactory() {
    }

    public static GarraRiaComponent.Factory get() {
        return new Factory();
    }

    private static final class Factory implements GarraRiaComponent.Factory {
        @Override
        public GarraRiaComponent create(GarraRiaDependencies dependencies) {
            // A null argument fails here with a NullPointerException.
            dagger.internal.Preconditions.checkNotNull(dependencies);
            return new GarraRiaComponentImpl(dependencies);
        }
    }

    private static final class GarraRiaComponentImpl implements GarraRiaComponent {

        private final GarraRiaDependencies dependencies;

        /**
         * Passed to SwitchingProvider so the feature factory receives this component; a field
         * initialiser sets it before initialize() runs.
         */
        private final GarraRiaComponentImpl garraRiaComponentImpl = this;

        private dagger.internal.Provider<ItemSource> itemSourceProvider;

        private GarraRiaComponentImpl(GarraRiaDependencies dependencies) {
            this.dependencies = dependencies;
            initialize();
        }

        private void initialize() {
            // DoubleCheck defers building the ItemSource until the first getItemSource call and
            // returns that same instance afterwards.
            this.itemSourceProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<ItemSource>(garraRiaComponentImpl, 0));
        }

        @Override
        public ItemSource getItemSource() {
            return itemSourceProvider.get();
        }

        @Override
        public AnalyticsTracker getAnalyticsTracker() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getRouter());
        }

        @Override
        public PrefsEditor getRouter() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getResourceProvider());
        }

        /**
         * Forwarding getters query dependencies on each call and throw a NullPointerException if
         * the result is null.
         */
        @Override
        public FrozenStateController getPreferences() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getPreferences());
        }

        @Override
        public DispatcherProvider getCoroutinesDispatchersProvider() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getCoroutinesDispatchersProvider());
        }

        @Override
        public StoreFactory getStoreFactory() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getStoreFactory());
        }

        private static final class SwitchingProvider<T> implements dagger.internal.Provider<T> {
            private final GarraRiaComponentImpl component;

            private final int id;

            SwitchingProvider(GarraRiaComponentImpl component, int id) {
                this.component = component;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                switch (id) {
                    case 0:
                        // The feature factory gets the whole component, so it can read any
                        // dependency the component exposes; any id other than 0 throws
                        // AssertionError.
                        return (T) GarraRiaFeatureFactory.Companion.provideFeature(component);
                    default:
                        throw new AssertionError(id);
                }
            }
        }
    }
}
