/*
 * Supplies DigestsListPackHeaderViewBinder, which has no dependencies, through one shared factory
 * instance, while every get() constructs a new binder.
 */
package mobi.garlavel.digests.view.list;

import dagger.internal.Factory;

public final class DigestsListPackHeaderViewBinder_Factory implements Factory<DigestsListPackHeaderViewBinder> {

    /**
     * The nested holder is initialized only on first access, and the JVM runs that initialization
     * once, so INSTANCE is created lazily without explicit locking.
     */
    public static final class SingletonHolder {
        public static final DigestsListPackHeaderViewBinder_Factory INSTANCE = new DigestsListPackHeaderViewBinder_Factory();

        public static DigestsListPackHeaderViewBinder_Factory getInstance() {
            return INSTANCE;
        }
    }

    public static DigestsListPackHeaderViewBinder_Factory create() {
        return SingletonHolder.getInstance();
    }

    public static DigestsListPackHeaderViewBinder newInstance() {
        return new DigestsListPackHeaderViewBinder();
    }

    @Override // javax.inject.Provider
    public DigestsListPackHeaderViewBinder get() {
        return newInstance();
    }
}
