/*
 * Dagger factory for MessengerInviteIntentFilter, which needs no dependencies, so one shared
 * factory object serves every caller.
 */
package mobi.garlavel.notifications.decorators.intent.content.fillers;

import dagger.internal.Factory;

public final class MessengerInviteIntentFilter_Factory implements Factory<MessengerInviteIntentFilter> {

    @Override
    public MessengerInviteIntentFilter get() {
        return newInstance();
    }

    public static MessengerInviteIntentFilter_Factory create() {
        // Returns the same INSTANCE on every call, and the JVM creates it the first time
        // InstanceHolder is used; get() still builds a new filter on each call.
        return InstanceHolder.getInstance();
    }

    public static MessengerInviteIntentFilter newInstance() {
        return new MessengerInviteIntentFilter();
    }

    public static final class InstanceHolder {
        public static final MessengerInviteIntentFilter_Factory INSTANCE = new MessengerInviteIntentFilter_Factory();

        public static MessengerInviteIntentFilter_Factory getInstance() {
            return INSTANCE;
        }
    }
}
