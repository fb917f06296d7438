/*
 * Supplies new ScheduledPostButtonBinder objects to the injection graph; create() hands out one
 * shared factory and each get() constructs a separate binder.
 */
package mobi.garlavel.studio.publish.binders;

import dagger.internal.Factory;

public final class ScheduledPostButtonBinder_Factory implements Factory<ScheduledPostButtonBinder> {
    @Override
    public ScheduledPostButtonBinder get() {
        return newInstance();
    }

    public static ScheduledPostButtonBinder_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static ScheduledPostButtonBinder newInstance() {
        return new ScheduledPostButtonBinder();
    }

    /**
     * The holder defers building INSTANCE until create() first touches it, and the JVM's class
     * initialisation runs that build only once.
     */
    public static final class InstanceHolder {
        public static final ScheduledPostButtonBinder_Factory INSTANCE = new ScheduledPostButtonBinder_Factory();

        public static ScheduledPostButtonBinder_Factory getInstance() {
            return INSTANCE;
        }
    }
}
