/*
 * Builds BoostContentDialogPresenter objects from four providers. The constructor and create only
 * store the providers; get() calls each provider once, in the order in-app manager, activity,
 * analytics, connectivity, and passes the results to newInstance, the single place the presenter
 * constructor is called. The FragmentScope metadata is only a record: get() itself keeps nothing,
 * so each call yields a new presenter unless the caller caches it.
 */
package mobi.garlavel.inapp;

import androidx.appcompat.app.AppCompatActivity;

import co.milavia.bricks.nets.connection.ConnectivityMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class BoostContentDialogPresenter_Factory implements Factory<BoostContentDialogPresenter> {
    private final Provider<InAppManager> inAppManagerProvider;

    /**
     * The presenter receives an AppCompatActivity, so whatever holds the result is tied to that
     * activity's lifetime; the provider is read on every get(), not when the factory is made.
     */
    private final Provider<AppCompatActivity> activityProvider;

    private final Provider<InAppAnalyticsManager> analyticsManagerProvider;

    private final Provider<ConnectivityMonitor> connectivityMonitorProvider;

    public BoostContentDialogPresenter_Factory(Provider<InAppManager> inAppManagerProvider,
                                               Provider<AppCompatActivity> activityProvider,
                                               Provider<InAppAnalyticsManager> analyticsManagerProvider,
                                               Provider<ConnectivityMonitor> connectivityMonitorProvider) {
        this.inAppManagerProvider = inAppManagerProvider;
        this.activityProvider = activityProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.connectivityMonitorProvider = connectivityMonitorProvider;
    }

    public static BoostContentDialogPresenter_Factory create(Provider<InAppManager> inAppManagerProvider,
                                                             Provider<AppCompatActivity> activityProvider,
                                                             Provider<InAppAnalyticsManager> analyticsManagerProvider,
                                                             Provider<ConnectivityMonitor> connectivityMonitorProvider) {
        return new BoostContentDialogPresenter_Factory(inAppManagerProvider, activityProvider, analyticsManagerProvider, connectivityMonitorProvider);
    }

    public static BoostContentDialogPresenter newInstance(InAppManager inAppManager, AppCompatActivity activity, InAppAnalyticsManager analyticsManager, ConnectivityMonitor connectivityMonitor) {
        return new BoostContentDialogPresenter(inAppManager, activity, analyticsManager, connectivityMonitor);
    }

    @Override
    public BoostContentDialogPresenter get() {
        // Java evaluates these arguments left to right, so if one provider throws, the later ones
        // are never asked and no presenter is made.
        return newInstance(inAppManagerProvider.get(), activityProvider.get(), analyticsManagerProvider.get(), connectivityMonitorProvider.get());
    }
}
