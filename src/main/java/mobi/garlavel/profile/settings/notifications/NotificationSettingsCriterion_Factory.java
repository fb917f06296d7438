/*
 * Builds a NotificationSettingsCriterion from the AuthSessionManager supplied by its provider.
 * get() asks the provider again on each call and passes the result to newInstance, which code that
 * already holds a manager can call directly; this class caches no instance.
 */
package mobi.garlavel.profile.settings.notifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.social.auth.AuthSessionManager;

@DaggerGenerated
public final class NotificationSettingsCriterion_Factory implements Factory<NotificationSettingsCriterion> {
    private final Provider<AuthSessionManager> authSessionManagerProvider;

    public NotificationSettingsCriterion_Factory(Provider<AuthSessionManager> authSessionManagerProvider) {
        this.authSessionManagerProvider = authSessionManagerProvider;
    }

    @Override
    public NotificationSettingsCriterion get() {
        return newInstance(this.authSessionManagerProvider.get());
    }

    public static NotificationSettingsCriterion_Factory create(Provider<AuthSessionManager> authSessionManagerProvider) {
        return new NotificationSettingsCriterion_Factory(authSessionManagerProvider);
    }

    public static NotificationSettingsCriterion newInstance(AuthSessionManager authSessionManager) {
        return new NotificationSettingsCriterion(authSessionManager);
    }
}
