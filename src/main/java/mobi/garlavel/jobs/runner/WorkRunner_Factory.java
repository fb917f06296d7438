/*
 * Dagger factory that builds a WorkRunner from four providers: context, analytics transmitter,
 * installation manager and features helper. get() resolves all four in constructor order and hands
 * them to newInstance, which calls the @Inject constructor. Since ScopeMetadata names no scope,
 * the factory itself keeps no instance.
 */
package mobi.garlavel.jobs.runner;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.AnalyticsDataTransmitter;
import mobi.garlavel.app.installation.AppInstallationManager;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WorkRunner_Factory implements Factory<WorkRunner> {
    private final Provider<Context> contextProvider;
    private final Provider<AnalyticsDataTransmitter> analyticsDataTransmitterProvider;
    private final Provider<AppInstallationManager> appInstallationManagerProvider;
    private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

    public WorkRunner_Factory(Provider<Context> provider, Provider<AnalyticsDataTransmitter> provider2, Provider<AppInstallationManager> provider3, Provider<GarlaVelAppFeaturesHelper> provider4) {
        this.contextProvider = provider;
        this.analyticsDataTransmitterProvider = provider2;
        this.appInstallationManagerProvider = provider3;
        this.featuresHelperProvider = provider4;
    }

    @Override // javax.inject.Provider
    public WorkRunner get() {
        // Each call creates a WorkRunner with its own executor and its own Disposable fields.
        // Installation waits started on one instance therefore cannot be disposed through another,
        // and their stats runnables queue on separate executors.
        return newInstance(this.contextProvider.get(), this.analyticsDataTransmitterProvider.get(), this.appInstallationManagerProvider.get(), this.featuresHelperProvider.get());
    }

    public static WorkRunner_Factory create(Provider<Context> provider, Provider<AnalyticsDataTransmitter> provider2, Provider<AppInstallationManager> provider3, Provider<GarlaVelAppFeaturesHelper> provider4) {
        return new WorkRunner_Factory(provider, provider2, provider3, provider4);
    }

    public static WorkRunner newInstance(Context context, AnalyticsDataTransmitter analyticsDataTransmitter, AppInstallationManager appInstallationManager, GarlaVelAppFeaturesHelper garlaVelAppFeaturesHelper) {
        return new WorkRunner(context, analyticsDataTransmitter, appInstallationManager, garlaVelAppFeaturesHelper);
    }
}
