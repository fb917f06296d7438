/*
 * Dagger factory for UnknownABExperimentsModelConverter, which needs no dependencies; one shared
 * factory instance serves every caller, while each get() builds a new converter.
 */
package mobi.garlavel.app.ab.unknown;

import dagger.internal.Factory;

public final class UnknownABExperimentsModelConverter_Factory implements Factory<UnknownABExperimentsModelConverter> {

    /**
     * The shared factory is created only when create() first touches this holder, through JVM
     * class initialisation.
     */
    public static final class InstanceHolder {
        private static final UnknownABExperimentsModelConverter_Factory INSTANCE = new UnknownABExperimentsModelConverter_Factory();

        private InstanceHolder() {}
    }

    @Override
    public UnknownABExperimentsModelConverter get() {
        return newInstance();
    }

    public static UnknownABExperimentsModelConverter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static UnknownABExperimentsModelConverter newInstance() {
        return new UnknownABExperimentsModelConverter();
    }
}
