/*
 * Builds the object graph for the subscription paywall dialog and fills
 * VelvoNixDialogFragment.controller. create() stores the dependencies, InstanceKeeper, callback,
 * source string, Feature and CommonSource in VelvoNixComponentImpl. A switching provider then
 * builds, on demand, a VelvoNixStore (id 1) from a new VelvoNixStoreFactory, and a
 * VelvoNixControllerImpl (id 0) from dispatchers, a PremiumPaywallStateMapper, that store, the
 * callback and the purchase provider. The store and the controller both sit behind DoubleCheck, so
 * one component yields one of each, created on the first inject().
 */
package app.velvonix.di;

import co.telralio.subscription.common.CommonSource;
import co.telralio.velvonix.ui.platform.VelvoNixDialogFragment;
import co.telralio.subscription.common.Feature;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.premium.paywall.PremiumPaywallStateMapper;
import velvonix.subscription.VelvoNixStore;
import velvonix.subscription.VelvoNixStoreFactory;
import telmeza.VelvoNixControllerImpl;
import mobi.garlavel.mvi.MviController;
import ui.subscription.paywall.SubscriptionContract;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerVelvoNixComponent {

    private static final class VelvoNixComponentBuilder implements VelvoNixComponent.VelvoNixComponentFactory {
        private VelvoNixComponentBuilder() {
        }

        @Override // app.velvonix.di.VelvoNixComponent.VelvoNixComponentFactory
        public VelvoNixComponent create(VelvoNixDependencies velvoNixDependencies, viewmodel.keeper.InstanceKeeper instanceKeeper, Function2<? super Boolean, ? super Feature, Unit> function2, String str, Feature feature, CommonSource source) {
            Preconditions.checkNotNull(velvoNixDependencies);
            Preconditions.checkNotNull(instanceKeeper);
            Preconditions.checkNotNull(function2);
            Preconditions.checkNotNull(str);
            // feature is the only argument not checked, so a null Feature is stored and later
            // passed on to VelvoNixStoreFactory.
            Preconditions.checkNotNull(source);
            return new VelvoNixComponentImpl(velvoNixDependencies, instanceKeeper, function2, str, feature, source);
        }
    }

    public static VelvoNixComponent.VelvoNixComponentFactory builder() {
        return new VelvoNixComponentBuilder();
    }

    private static final class VelvoNixComponentImpl implements VelvoNixComponent {
        /**
         * source holds the String argument and sourceValue holds the CommonSource; these two,
         * together with feature, are read only by newStore().
         */
        private final String source;
        private final Feature feature;
        private final CommonSource sourceValue;
        /**
         * The callback is handed unchanged to the controller; this component never invokes it.
         */
        private final Function2<? super Boolean, ? super Feature, Unit> callback;
        private final VelvoNixDependencies component;
        private final viewmodel.keeper.InstanceKeeper appDependencies;
        private final VelvoNixComponentImpl self = this;
        private Provider<VelvoNixStore> presenterProvider;
        private Provider<VelvoNixControllerImpl> repositoryProvider;
        private Provider<MviController<SubscriptionContract>> injectorProvider;

        private static final class SwitchingProvider<T> implements Provider<T> {
            private final VelvoNixComponentImpl component;
            private final int id;

            SwitchingProvider(VelvoNixComponentImpl velvoNixComponentImpl, int i) {
                this.component = velvoNixComponentImpl;
                this.id = i;
            }

            @Override
            public T get() {
                // Id 0 builds the controller and id 1 builds the store; any other id throws
                // AssertionError.
                int providerId = Integer.valueOf(this.id).intValue();
                if (providerId == 0) {
                    // presenterProvider.get() returns the component's single store, so the
                    // controller shares it. A null from getCoroutinesDispatchersProvider or
                    // getPurchaseProvider throws NullPointerException.
                    return (T) new VelvoNixControllerImpl(Preconditions.checkNotNullFromComponent(this.component.component.getCoroutinesDispatchersProvider()), this.component.newResources(), this.component.presenterProvider.get(), this.component.callback, Preconditions.checkNotNullFromComponent(this.component.component.getPurchaseProvider()));
                } else if (providerId == 1) {
                    // A new VelvoNixStoreFactory is built per call from the create() arguments
                    // and the dependencies.
                    return (T) FeaturesPresenterFactory.provide(this.component.newStore());
                } else {
                    throw new AssertionError(this.id);
                }
            }
        }

        @Override // app.velvonix.di.VelvoNixComponent
        public void inject(VelvoNixDialogFragment velvoNixDialogFragment) {
            injectFragment(velvoNixDialogFragment);
        }

        /**
         * A new mapper is built on each call, but the only caller is the id 0 provider, which runs
         * only through the scoped injectorProvider, so this happens once per component.
         */
        private PremiumPaywallStateMapper newResources() {
            return new PremiumPaywallStateMapper(Preconditions.checkNotNullFromComponent(this.component.getResourcesProvider()), Preconditions.checkNotNullFromComponent(this.component.getFeatureRepository()));
        }

        private VelvoNixStoreFactory newStore() {
            // Carries the create() arguments source, feature and sourceValue into the store
            // factory; feature may be null here.
            return new VelvoNixStoreFactory(Preconditions.checkNotNullFromComponent(this.component.getStoreFactory()), this.appDependencies, Preconditions.checkNotNullFromComponent(this.component.getCoroutinesDispatchersProvider()), this.source, this.feature, this.sourceValue, Preconditions.checkNotNullFromComponent(this.component.getPlanRepository()));
        }

        private void initialize(VelvoNixDependencies velvoNixDependencies, viewmodel.keeper.InstanceKeeper instanceKeeper, Function2<? super Boolean, ? super Feature, Unit> function2, String str, Feature feature, CommonSource source) {
            // presenterProvider yields the VelvoNixStore (id 1, scoped) and repositoryProvider
            // yields the controller (id 0, unscoped).
            this.presenterProvider = DoubleCheck.provider(new SwitchingProvider(this.self, 1));
            this.repositoryProvider = new SwitchingProvider(this.self, 0);
            // The raw cast lets the controller provider serve the
            // MviController<SubscriptionContract> field, and DoubleCheck keeps one controller for
            // every inject() on this component.
            this.injectorProvider = DoubleCheck.provider((Provider) this.repositoryProvider);
        }

        private VelvoNixDialogFragment injectFragment(VelvoNixDialogFragment velvoNixDialogFragment) {
            // The first call builds the store and then the controller.
            velvoNixDialogFragment.controller = this.injectorProvider.get();
            return velvoNixDialogFragment;
        }

        private VelvoNixComponentImpl(VelvoNixDependencies velvoNixDependencies, viewmodel.keeper.InstanceKeeper instanceKeeper, Function2<? super Boolean, ? super Feature, Unit> function2, String str, Feature feature, CommonSource source) {
            this.component = velvoNixDependencies;
            this.appDependencies = instanceKeeper;
            this.source = str;
            this.feature = feature;
            this.sourceValue = source;
            this.callback = function2;
            // initialize() comes last because the providers it creates read the fields assigned
            // above when their get() runs.
            initialize(velvoNixDependencies, instanceKeeper, function2, str, feature, source);
        }
    }
}
