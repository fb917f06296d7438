/*
 * Supplies UserUISessionStorage objects, which need no dependencies. create() hands back the
 * shared factory from InstanceHolder, created once when that holder class is first initialized.
 * Each get() call goes through newInstance and constructs a separate storage object.
 */
package mobi.garlavel.digests.terms.model;

import dagger.internal.Factory;

public final class UserUISessionStorage_Factory implements Factory<UserUISessionStorage> {

    public static final class InstanceHolder {

        public static final UserUISessionStorage_Factory INSTANCE = new UserUISessionStorage_Factory();

        public static UserUISessionStorage_Factory getInstance() {
            return INSTANCE;
        }
    }

    public static UserUISessionStorage_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static UserUISessionStorage newInstance() {
        return new UserUISessionStorage();
    }

    @Override
    public UserUISessionStorage get() {
        return newInstance();
    }
}
