/*
 * Supplies new PublishGeoBinder objects to the injection graph through one shared factory from
 * create(); each get() delegates to newInstance(), which constructs a fresh binder, so no binder
 * is reused.
 */
package mobi.garlavel.studio.publish.binders;

import dagger.internal.Factory;

public final class PublishGeoBinder_Factory implements Factory<PublishGeoBinder> {
    @Override
    public PublishGeoBinder get() {
        return newInstance();
    }

    public static PublishGeoBinder_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static PublishGeoBinder newInstance() {
        return new PublishGeoBinder();
    }

    public static final class InstanceHolder {
        public static final PublishGeoBinder_Factory INSTANCE = new PublishGeoBinder_Factory();

        public static PublishGeoBinder_Factory getInstance() {
            return INSTANCE;
        }
    }
}
