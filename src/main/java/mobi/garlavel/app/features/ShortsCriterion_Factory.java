/*
 * Provides ShortsCriterion objects through a factory held as a lazily created singleton in a
 * holder class; every get() builds a new ShortsCriterion.
 */
package mobi.garlavel.app.features;

import di.Factory;

public final class ShortsCriterion_Factory implements Factory<ShortsCriterion> {

    private static final class InstanceHolder {
        static final ShortsCriterion_Factory INSTANCE = new ShortsCriterion_Factory();
    }

    @Override
    public ShortsCriterion get() {
        return newInstance();
    }

    public static ShortsCriterion_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ShortsCriterion newInstance() {
        return new ShortsCriterion();
    }
}
