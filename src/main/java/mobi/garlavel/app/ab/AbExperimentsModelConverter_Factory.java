/*
 * Provides AbExperimentsModelConverter objects with no dependencies. create() returns one shared
 * factory, and get() returns a new converter each call.
 */
package mobi.garlavel.app.ab;

import dagger.internal.Factory;

public final class AbExperimentsModelConverter_Factory implements Factory<AbExperimentsModelConverter> {

    public static AbExperimentsModelConverter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static AbExperimentsModelConverter newInstance() {
        return new AbExperimentsModelConverter();
    }

    @Override
    public AbExperimentsModelConverter get() {
        return newInstance();
    }

    /**
     * The private constructor stops the holder from being instantiated. create() can still read
     * the private INSTANCE because a nested class shares private access with its outer class.
     */
    public static final class InstanceHolder {
        private static final AbExperimentsModelConverter_Factory INSTANCE = new AbExperimentsModelConverter_Factory();

        private InstanceHolder() {}
    }
}
