/*
 * Dagger factory for SafeModeStorage, which takes no dependencies; create() hands out one shared
 * factory, and every get() or newInstance() call constructs a new storage object.
 */
package mobi.garlavel.profile.settings.privacy.safemode;

import dagger.internal.Factory;

public final class SafeModeStorage_Factory implements Factory<SafeModeStorage> {
    @Override
    public SafeModeStorage get() {
        return newInstance();
    }

    public static SafeModeStorage_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SafeModeStorage newInstance() {
        return new SafeModeStorage();
    }

    public static final class InstanceHolder {
        public static final SafeModeStorage_Factory INSTANCE = new SafeModeStorage_Factory();
    }
}
