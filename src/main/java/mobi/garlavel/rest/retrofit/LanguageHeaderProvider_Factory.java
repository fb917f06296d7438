/*
 * Dagger factory that builds a new LanguageHeaderProvider on every get, while create always
 * returns the one shared factory.
 */
package mobi.garlavel.rest.retrofit;

import dagger.internal.Factory;

public final class LanguageHeaderProvider_Factory implements Factory<LanguageHeaderProvider> {
    @Override
    public LanguageHeaderProvider get() {
        return newInstance();
    }

    public static LanguageHeaderProvider_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static LanguageHeaderProvider newInstance() {
        return new LanguageHeaderProvider();
    }

    /**
     * The holder class defers creating that instance until create is first called.
     */
    private static final class InstanceHolder {
        private static final LanguageHeaderProvider_Factory INSTANCE = new LanguageHeaderProvider_Factory();
    }
}
