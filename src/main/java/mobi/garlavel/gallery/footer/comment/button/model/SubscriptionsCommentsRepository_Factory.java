/*
 * Supplies SubscriptionsCommentsRepository objects, which take no constructor arguments. create()
 * returns one shared, stateless factory from InstanceHolder, and each get() constructs a separate
 * repository.
 */
package mobi.garlavel.gallery.footer.comment.button.model;

import dagger.internal.Factory;

public final class SubscriptionsCommentsRepository_Factory implements Factory<SubscriptionsCommentsRepository> {
    @Override
    public SubscriptionsCommentsRepository get() {
        return newInstance();
    }

    public static SubscriptionsCommentsRepository_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static SubscriptionsCommentsRepository newInstance() {
        return new SubscriptionsCommentsRepository();
    }

    public static final class InstanceHolder {
        /**
         * Kept in a nested class so the instance is built lazily, on the first use of create() or
         * getInstance().
         */
        public static final SubscriptionsCommentsRepository_Factory INSTANCE = new SubscriptionsCommentsRepository_Factory();

        public static SubscriptionsCommentsRepository_Factory getInstance() {
            return INSTANCE;
        }
    }
}
