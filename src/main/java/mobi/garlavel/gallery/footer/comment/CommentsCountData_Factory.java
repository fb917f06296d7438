/*
 * Supplies CommentsCountData, which has a no-argument constructor. Each get() makes a new
 * instance, while create() always returns the single factory held in InstanceHolder.
 */
package mobi.garlavel.gallery.footer.comment;

import dagger.internal.Factory;

public final class CommentsCountData_Factory implements Factory<CommentsCountData> {
    @Override
    public CommentsCountData get() {
        return newInstance();
    }

    public static CommentsCountData_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static CommentsCountData newInstance() {
        return new CommentsCountData();
    }

    public static final class InstanceHolder {
        /**
         * Initialized once, when InstanceHolder is first loaded.
         */
        public static final CommentsCountData_Factory INSTANCE = new CommentsCountData_Factory();

        public static CommentsCountData_Factory getInstance() {
            return INSTANCE;
        }
    }
}
