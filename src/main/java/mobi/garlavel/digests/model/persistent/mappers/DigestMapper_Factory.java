/*
 * Hands out DigestMapper objects through their no-argument constructor. The factory has no fields,
 * so one shared instance from InstanceHolder serves every create() call.
 */
package mobi.garlavel.digests.model.persistent.mappers;

import dagger.internal.Factory;

public final class DigestMapper_Factory implements Factory<DigestMapper> {

    public static final class InstanceHolder {

        public static final DigestMapper_Factory INSTANCE = new DigestMapper_Factory();

        public static DigestMapper_Factory getInstance() {
            return INSTANCE;
        }
    }

    public static DigestMapper_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static DigestMapper newInstance() {
        return new DigestMapper();
    }

    @Override
    public DigestMapper get() {
        return newInstance();
    }
}
