/*
 * Supplies MyActivityWithMenuPresenter objects to Dagger from three providers: get() resolves the
 * auth session manager, fragment manager and notification counter delegate, then hands them to
 * newInstance, which calls the presenter constructor.
 */
package mobi.garlavel.profile.myactivity;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.main.menu.NotificationCounterManagerDelegate;
import mobi.garlavel.social.auth.AuthSessionManager;

public final class MyActivityWithMenuPresenter_Factory implements Factory<MyActivityWithMenuPresenter> {
    public final Provider<AuthSessionManager> authSessionManager;
    public final Provider<FragmentManager> fragmentManager;
    public final Provider<NotificationCounterManagerDelegate> notificationCounterManagerDelegate;

    public MyActivityWithMenuPresenter_Factory(Provider<AuthSessionManager> authSessionManager, Provider<FragmentManager> fragmentManager, Provider<NotificationCounterManagerDelegate> notificationCounterManagerDelegate) {
        this.authSessionManager = authSessionManager;
        this.fragmentManager = fragmentManager;
        this.notificationCounterManagerDelegate = notificationCounterManagerDelegate;
    }

    /**
     * Calls every provider each time and caches nothing, so each get() returns a new presenter;
     * any sharing must come from scoping applied around this factory.
     */
    @Override
    public MyActivityWithMenuPresenter get() {
        return newInstance(this.authSessionManager.get(), this.fragmentManager.get(), this.notificationCounterManagerDelegate.get());
    }

    /**
     * Equivalent to the constructor; the distinct type arguments make a misordered call fail to
     * compile.
     */
    public static MyActivityWithMenuPresenter_Factory create(Provider<AuthSessionManager> authSessionManager, Provider<FragmentManager> fragmentManager, Provider<NotificationCounterManagerDelegate> notificationCounterManagerDelegate) {
        return new MyActivityWithMenuPresenter_Factory(authSessionManager, fragmentManager, notificationCounterManagerDelegate);
    }

    /**
     * Usable without providers when the three dependencies are already in hand.
     */
    public static MyActivityWithMenuPresenter newInstance(AuthSessionManager authSessionManager, FragmentManager fragmentManager, NotificationCounterManagerDelegate notificationCounterManagerDelegate) {
        return new MyActivityWithMenuPresenter(authSessionManager, fragmentManager, notificationCounterManagerDelegate);
    }
}
