/*
 * Produces DigestsCalculator objects through a no-argument constructor, with every create() call
 * sharing one stateless factory object held in InstanceHolder.
 */
package mobi.garlavel.digests.model;

import dagger.internal.Factory;

public final class DigestsCalculator_Factory implements Factory<DigestsCalculator> {

    /**
     * The JVM initializes this holder class on the first call to getInstance, which creates
     * INSTANCE exactly once without explicit locking.
     */
    public static final class InstanceHolder {

        public static final DigestsCalculator_Factory INSTANCE = new DigestsCalculator_Factory();

        public static DigestsCalculator_Factory getInstance() {
            return INSTANCE;
        }
    }

    public static DigestsCalculator_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static DigestsCalculator newInstance() {
        return new DigestsCalculator();
    }

    @Override
    public DigestsCalculator get() {
        return newInstance();
    }
}
