/*
 * Wires an action sheet component from Dagger's internal Provider, DoubleCheck and Preconditions
 * helpers. factory() hands out a Factory whose create checks the dependencies and wraps them in
 * ActionSheetComponentImpl. That component serves two cached objects through SwitchingProvider,
 * picked by a numeric id, and passes every other getter straight through to the dependencies,
 * failing on a null result.
 */
package feature.actionsheet;

import androidx.fragment.app.Fragment;
import app.actionsheet.ActionSheetController;
import app.actionsheet.ActionSheetLauncher;
import app.actionsheet.ActionSheetParamsProvider;
import app.actionsheet.ActionSheetStateProvider;
import app.coroutines.DispatcherProvider;
import kotlin.jvm.functions.Function1;
import mobi.garlavel.core.resources.ResourcesProvider;
import store.StoreFactory;

public final class ActionSheetFeatureFactory {

    private ActionSheetFeatureFactory() {
    }

    /**
     * Each call returns a new Factory that holds no state.
     */
    public static ActionSheetComponent.Factory factory() {
        return new Factory();
    }

    private static final class Factory implements ActionSheetComponent.Factory {
        @Override
        public ActionSheetComponent create(ActionSheetDependencies dependencies) {
            // A null dependencies object fails here with a NullPointerException rather than later
            // inside a getter.
            dagger.internal.Preconditions.checkNotNull(dependencies);
            return new ActionSheetComponentImpl(dependencies);
        }
    }

    private static final class ActionSheetComponentImpl implements ActionSheetComponent {

        private final ActionSheetDependencies dependencies;

        /**
         * Self reference handed to each SwitchingProvider; field initialisers run before the
         * constructor body, so it is already set when initialize() reads it.
         */
        private final ActionSheetComponentImpl actionSheetComponentImpl = this;

        private dagger.internal.Provider<ActionSheetLauncher> launcherProvider;

        private dagger.internal.Provider<ActionSheetStateProvider> stateProvider;

        private ActionSheetComponentImpl(ActionSheetDependencies dependencies) {
            this.dependencies = dependencies;
            initialize();
        }

        /**
         * Ids 0 and 1 must match the cases in SwitchingProvider.get; DoubleCheck makes each
         * provider build its object on the first get and return that same instance afterwards.
         */
        private void initialize() {
            this.launcherProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<ActionSheetLauncher>(actionSheetComponentImpl, 0));
            this.stateProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<ActionSheetStateProvider>(actionSheetComponentImpl, 1));
        }

        @Override
        public ActionSheetLauncher getLauncher() {
            return launcherProvider.get();
        }

        @Override
        public ActionSheetStateProvider getDependencies() {
            return stateProvider.get();
        }

        @Override
        public Function1<Fragment, ActionSheetController> getFragmentFactoryMap() {
            // Pass-through getters read from dependencies on every call, cache nothing, and throw
            // a NullPointerException if the dependency returns null.
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getFragmentFactoryMap());
        }

        @Override
        public ActionSheetParamsProvider getDependencyProvider() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getDependencyProvider());
        }

        @Override
        public DispatcherProvider getCoroutinesDispatchersProvider() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getCoroutinesDispatchersProvider());
        }

        @Override
        public ResourcesProvider getResourcesProvider() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getResourcesProvider());
        }

        @Override
        public StoreFactory getStoreFactory() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getStoreFactory());
        }

        /**
         * Maps an id to a provision call, so one class backs both scoped providers.
         */
        private static final class SwitchingProvider<T> implements dagger.internal.Provider<T> {
            private final ActionSheetComponentImpl component;

            private final int id;

            SwitchingProvider(ActionSheetComponentImpl component, int id) {
                this.component = component;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // Id 0 calls provideStateStore with no arguments; id 1 gives provideDialogFactory
                // this component so it can pull its own inputs. Any other id means initialize and
                // these cases disagree, so it throws AssertionError.
                switch (id) {
                    case 0:
                        return (T) ActionSheetModule.Provider.provideStateStore();
                    case 1:
                        return (T) ActionSheetModule.Provider.provideDialogFactory(component);
                    default:
                        throw new AssertionError(id);
                }
            }
        }
    }
}
