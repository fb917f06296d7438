/*
 * Builds the object graph for the app icon screen and fills AppLorvoTecFragment.controller.
 * create() null-checks the dependencies, InstanceKeeper and Context, then constructs
 * LorvoTecComponentImpl. That component serves two types through an id-switching provider: id 1
 * builds the AppIconContract from a new AppIconStoreProvider, and id 0 builds
 * AppLorvoTecController from dispatchers, an AppIconItemsMapper, that contract, the image cache
 * and the Context. Both reach their users through DoubleCheck, so one component builds each at
 * most once, on the first inject().
 */
package app.icon.di;

import android.content.Context;

import app.appicon.settings.AppIconItemsMapper;
import app.icon.change.AppIconContract;
import app.icon.change.AppIconStoreProvider;
import appicon.controller.AppLorvoTecController;
import appicon4.AppIconPicker;
import co.telralio.appiconchanger.ui.platform.AppLorvoTecFragment;
import mobi.garlavel.mvi.MviController;
import viewmodel.keeper.InstanceKeeper;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerLorvoTecComponent {

    private static final class LorvoTecComponentBuilder implements AppLorvoTecComponent.AppLorvoTecComponentFactory {
        private LorvoTecComponentBuilder() {
        }

        @Override // app.icon.di.AppLorvoTecComponent.AppLorvoTecComponentFactory
        public AppLorvoTecComponent create(AppLorvoTecDependencies appLorvoTecDependencies, InstanceKeeper instanceKeeper, Context context) {
            // Each check throws NullPointerException on a null argument before any component state
            // exists.
            Preconditions.checkNotNull(appLorvoTecDependencies);
            Preconditions.checkNotNull(instanceKeeper);
            Preconditions.checkNotNull(context);
            return new LorvoTecComponentImpl(appLorvoTecDependencies, instanceKeeper, context);
        }
    }

    public static AppLorvoTecComponent.AppLorvoTecComponentFactory builder() {
        return new LorvoTecComponentBuilder();
    }

    private static final class LorvoTecComponentImpl implements AppLorvoTecComponent {
        private final Context context;
        private final AppLorvoTecDependencies dependencies;
        private final InstanceKeeper appDependencies;
        /**
         * self is handed to every SwitchingProvider so that its get() can read this component's
         * fields and providers when it runs.
         */
        private final LorvoTecComponentImpl self = this;
        private Provider<AppLorvoTecController> presenterProvider;
        private Provider<AppIconContract> repositoryProvider;
        private Provider<MviController<AppIconPicker>> injectorProvider;

        private static final class SwitchingProvider<T> implements Provider<T> {
            private final LorvoTecComponentImpl component;
            private final int id;

            SwitchingProvider(LorvoTecComponentImpl lorvoTecComponentImpl, int i) {
                this.component = lorvoTecComponentImpl;
                this.id = i;
            }

            @Override
            public T get() {
                // The id is fixed at construction: 0 builds the controller and 1 builds the
                // contract, and any other id throws AssertionError.
                int providerId = Integer.valueOf(this.id).intValue();
                if (providerId == 0) {
                    // repositoryProvider is read when get() runs, not when the provider is
                    // created, so initialize() only needs every field assigned before the first
                    // inject().
                    return (T) new AppLorvoTecController(Preconditions.checkNotNullFromComponent(this.component.dependencies.getCoroutinesDispatchersProvider()), new AppIconItemsMapper(), this.component.repositoryProvider.get(), Preconditions.checkNotNullFromComponent(this.component.dependencies.getImageCacheProvider()), this.component.context);
                } else if (providerId == 1) {
                    return (T) LorvoTecRepositoryFactory.provide(this.component.newRepository());
                } else {
                    throw new AssertionError(this.id);
                }
            }
        }

        @Override // app.icon.di.AppLorvoTecComponent
        public void inject(AppLorvoTecFragment appLorvoTecFragment) {
            injectFragment(appLorvoTecFragment);
        }

        /**
         * Creates a new AppIconStoreProvider on each call. Its only caller is SwitchingProvider id
         * 1, whose single instance sits behind DoubleCheck, so this runs at most once per
         * component.
         */
        private AppIconStoreProvider newRepository() {
            return new AppIconStoreProvider(Preconditions.checkNotNullFromComponent(this.dependencies.getStoreFactory()), this.appDependencies, Preconditions.checkNotNullFromComponent(this.dependencies.getCoroutinesDispatchersProvider()), Preconditions.checkNotNullFromComponent(this.dependencies.getIconRepository()));
        }

        private void initialize(AppLorvoTecDependencies appLorvoTecDependencies, InstanceKeeper instanceKeeper, Context context) {
            this.repositoryProvider = DoubleCheck.provider(new SwitchingProvider(this.self, 1));
            this.presenterProvider = new SwitchingProvider(this.self, 0);
            // The raw cast lets the controller provider serve the MviController-typed field, and
            // DoubleCheck makes repeated inject() calls hand out the same controller.
            this.injectorProvider = DoubleCheck.provider((Provider) this.presenterProvider);
        }

        private AppLorvoTecFragment injectFragment(AppLorvoTecFragment appLorvoTecFragment) {
            // The first call here builds the contract and then the controller; a getter on
            // dependencies that returns null fails this call with NullPointerException.
            appLorvoTecFragment.controller = this.injectorProvider.get();
            return appLorvoTecFragment;
        }

        private LorvoTecComponentImpl(AppLorvoTecDependencies appLorvoTecDependencies, InstanceKeeper instanceKeeper, Context context) {
            this.dependencies = appLorvoTecDependencies;
            this.appDependencies = instanceKeeper;
            this.context = context;
            // The fields are assigned first because the providers created in initialize() read
            // context, dependencies and appDependencies from this instance.
            initialize(appLorvoTecDependencies, instanceKeeper, context);
        }
    }
}
