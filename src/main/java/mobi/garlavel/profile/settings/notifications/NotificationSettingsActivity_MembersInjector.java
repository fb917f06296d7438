/*
 * Injects a NotificationSettingsActivity once it exists. Inherited dependencies go in as Lazy
 * wrappers through GarlaVelActivity_MembersInjector, and the presenter is written straight into
 * the activity's field. The constructor and create() take the same providers in the same order,
 * and injectMembers reads them only at injection time, so the presenter's provider runs when
 * injectMembers is called, not when the injector is made.
 */
package mobi.garlavel.profile.settings.notifications;

import co.milavia.bricks.rx.RxActivityResultManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.app.GarlaVelActivity_MembersInjector;
import mobi.garlavel.arch.view.state.activity.ActivityViewStatesHolderImpl;
import mobi.garlavel.main.WindowInsetsManager;

/**
 * Fills the injected fields of NotificationSettingsActivity: the three inherited from
 * GarlaVelActivity first, then its own presenter.
 */
@DaggerGenerated
public final class NotificationSettingsActivity_MembersInjector implements MembersInjector<NotificationSettingsActivity> {
    /**
     * Wrapped with DoubleCheck.lazy at injection, so the holder is obtained only when the activity
     * first calls get() on its Lazy.
     */
    private final Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider;
    private final Provider<WindowInsetsManager> windowInsetsManagerProvider;
    private final Provider<RxActivityResultManager> rxActivityResultManagerProvider;
    private final Provider<NotificationSettingsPresenter> presenterProvider;

    public NotificationSettingsActivity_MembersInjector(Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider, Provider<WindowInsetsManager> windowInsetsManagerProvider, Provider<RxActivityResultManager> rxActivityResultManagerProvider, Provider<NotificationSettingsPresenter> presenterProvider) {
        this.activityViewStatesHolderProvider = activityViewStatesHolderProvider;
        this.windowInsetsManagerProvider = windowInsetsManagerProvider;
        this.rxActivityResultManagerProvider = rxActivityResultManagerProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(NotificationSettingsActivity activity) {
        // Base-class fields go through GarlaVelActivity_MembersInjector, so any change to how the
        // superclass is injected applies here without editing this class.
        GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(activity, DoubleCheck.lazy(this.activityViewStatesHolderProvider));
        // Each injectMembers call makes a new Lazy, so two injected activities never share one
        // cached Lazy, though they may share the manager if its provider returns the same
        // instance.
        GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(activity, DoubleCheck.lazy(this.rxActivityResultManagerProvider));
        // The presenter is fetched eagerly, so its whole chain (groups factory, adapter,
        // interactions, view model, report helper) must be resolvable at the moment of injection.
        injectPresenter(activity, this.presenterProvider.get());
    }

    public static MembersInjector<NotificationSettingsActivity> create(Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider, Provider<WindowInsetsManager> windowInsetsManagerProvider, Provider<RxActivityResultManager> rxActivityResultManagerProvider, Provider<NotificationSettingsPresenter> presenterProvider) {
        return new NotificationSettingsActivity_MembersInjector(activityViewStatesHolderProvider, windowInsetsManagerProvider, rxActivityResultManagerProvider, presenterProvider);
    }

    /**
     * The signature annotation records which field this method writes. The plain assignment
     * requires presenter to be a non-private field visible from this package.
     */
    @InjectedFieldSignature("mobi.garlavel.profile.settings.notifications.NotificationSettingsActivity.presenter")
    public static void injectPresenter(NotificationSettingsActivity activity, NotificationSettingsPresenter presenter) {
        activity.presenter = presenter;
    }
}
