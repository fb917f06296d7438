/*
 * Builds DefaultLoginSocialButtonsViewBinder through its no-argument constructor. The factory
 * holds no state, so create returns one shared factory kept in InstanceHolder, while each get or
 * newInstance call still constructs a new binder.
 */
package mobi.garlavel.social.auth.login.ab.v2;

import dagger.internal.Factory;

public final class DefaultLoginSocialButtonsViewBinder_Factory implements Factory<DefaultLoginSocialButtonsViewBinder> {
    public static DefaultLoginSocialButtonsViewBinder_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static DefaultLoginSocialButtonsViewBinder newInstance() {
        return new DefaultLoginSocialButtonsViewBinder();
    }

    @Override
    public DefaultLoginSocialButtonsViewBinder get() {
        return newInstance();
    }

    /**
     * INSTANCE is set when this holder class is initialized on first use, which the JVM performs
     * once and thread-safely.
     */
    public static final class InstanceHolder {
        public static final DefaultLoginSocialButtonsViewBinder_Factory INSTANCE = new DefaultLoginSocialButtonsViewBinder_Factory();

        public static DefaultLoginSocialButtonsViewBinder_Factory getInstance() {
            return INSTANCE;
        }
    }
}
