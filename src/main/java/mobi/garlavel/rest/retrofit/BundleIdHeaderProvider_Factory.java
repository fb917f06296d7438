/*
 * Dagger factory with no dependencies: create always returns one shared factory instance, while
 * every get() still builds a new BundleIdHeaderProvider.
 */
package mobi.garlavel.rest.retrofit;

import dagger.internal.Factory;

public final class BundleIdHeaderProvider_Factory implements Factory<BundleIdHeaderProvider> {
    @Override
    public BundleIdHeaderProvider get() {
        return newInstance();
    }

    public static BundleIdHeaderProvider_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static BundleIdHeaderProvider newInstance() {
        return new BundleIdHeaderProvider();
    }

    /**
     * The holder class is initialized by the JVM on first access, so the shared instance is
     * created lazily and only once.
     */
    private static final class InstanceHolder {
        private static final BundleIdHeaderProvider_Factory INSTANCE = new BundleIdHeaderProvider_Factory();
    }
}
