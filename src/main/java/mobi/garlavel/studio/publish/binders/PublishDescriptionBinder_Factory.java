/*
 * Supplies new PublishDescriptionBinder objects to the injection graph; get() and newInstance()
 * build a fresh binder with no arguments on every call.
 */
package mobi.garlavel.studio.publish.binders;

import dagger.internal.Factory;

public final class PublishDescriptionBinder_Factory implements Factory<PublishDescriptionBinder> {
    @Override
    public PublishDescriptionBinder get() {
        return newInstance();
    }

    public static PublishDescriptionBinder_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static PublishDescriptionBinder newInstance() {
        return new PublishDescriptionBinder();
    }

    /**
     * INSTANCE is built when this holder class first loads, on the first create() call, and is
     * then shared by every caller.
     */
    public static final class InstanceHolder {
        public static final PublishDescriptionBinder_Factory INSTANCE = new PublishDescriptionBinder_Factory();

        public static PublishDescriptionBinder_Factory getInstance() {
            return INSTANCE;
        }
    }
}
