/*
 * Turns a VelvoNixStoreFactory into a VelvoNixStore through
 * VelvoNixComponents.Companion.createComponent and raises NullPointerException if that call
 * returns null. The component calls provide() directly, each time with a newly built store
 * factory.
 */
package app.velvonix.di;

import velvonix.subscription.VelvoNixStore;
import velvonix.subscription.VelvoNixStoreFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeaturesPresenterFactory implements Factory<VelvoNixStore> {
    @Override
    public VelvoNixStore get() {
        return provide(null);
    }

    public static VelvoNixStore provide(VelvoNixStoreFactory velvoNixStoreFactory) {
        return Preconditions.checkNotNullFromProvides(VelvoNixComponents.Companion.createComponent(velvoNixStoreFactory));
    }
}
