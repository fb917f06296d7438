/*
 * Supplies GarlaVelListEntityMapper, which takes no dependencies, so the factory keeps no state and
 * one shared factory serves every caller.
 */
package mobi.garlavel.domain.mappers;

import dagger.internal.Factory;

public final class GarlaVelListEntityMapper_Factory implements Factory<GarlaVelListEntityMapper> {

    /**
     * The holder class is initialized only on first use, which gives a lazily created single
     * factory without explicit locking.
     */
    public static final class InstanceHolder {
        public static final GarlaVelListEntityMapper_Factory INSTANCE = new GarlaVelListEntityMapper_Factory();

        public static GarlaVelListEntityMapper_Factory getInstance() {
            return INSTANCE;
        }
    }

    public static GarlaVelListEntityMapper_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static GarlaVelListEntityMapper newInstance() {
        return new GarlaVelListEntityMapper();
    }

    @Override // javax.inject.Provider
    public GarlaVelListEntityMapper get() {
        // The factory is shared but the mapper is not: every get builds a new
        // GarlaVelListEntityMapper.
        return newInstance();
    }
}
