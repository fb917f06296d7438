/*
 * Makes UserUISessionDataManager objects through their no-argument constructor. Because the
 * factory carries no state, create() returns the one instance that InstanceHolder builds during
 * its class initialization. get() delegates to newInstance and returns a new manager each time.
 */
package mobi.garlavel.digests.terms.model;

import dagger.internal.Factory;

public final class UserUISessionDataManager_Factory implements Factory<UserUISessionDataManager> {

    public static final class InstanceHolder {

        public static final UserUISessionDataManager_Factory INSTANCE = new UserUISessionDataManager_Factory();

        public static UserUISessionDataManager_Factory getInstance() {
            return INSTANCE;
        }
    }

    public static UserUISessionDataManager_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static UserUISessionDataManager newInstance() {
        return new UserUISessionDataManager();
    }

    @Override
    public UserUISessionDataManager get() {
        return newInstance();
    }
}
