package mobi.garlavel.app.start.regular.installation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.analytics.AnalyticsReporter;
import app.installation.InstallationManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FetchedInstallationStartup_Init_Factory implements Factory<FetchedInstallationStartup.Init> {
    /**
     * Both dependencies are held as providers and resolved only inside get(), so building the
     * factory itself does not create a manager or stat.
     */
    private final Provider<InstallationManager> appInstallationManagerProvider;

    private final Provider<AnalyticsReporter> innerStatProvider;

    public FetchedInstallationStartup_Init_Factory(
            Provider<InstallationManager> appInstallationManagerProvider,
            Provider<AnalyticsReporter> innerStatProvider) {
        this.appInstallationManagerProvider = appInstallationManagerProvider;
        this.innerStatProvider = innerStatProvider;
    }

    public static FetchedInstallationStartup_Init_Factory create(
            Provider<InstallationManager> appInstallationManagerProvider,
            Provider<AnalyticsReporter> innerStatProvider) {
        return new FetchedInstallationStartup_Init_Factory(appInstallationManagerProvider, innerStatProvider);
    }

    public static FetchedInstallationStartup.Init newInstance(InstallationManager appInstallationManager,
                                                              AnalyticsReporter innerStat) {
        return new FetchedInstallationStartup.Init(appInstallationManager, innerStat);
    }

    /**
     * Each call resolves both providers and returns a new Init. No instance is cached; arguments
     * are passed in the constructor's order.
     */
    @Override
    public FetchedInstallationStartup.Init get() {
        return newInstance(appInstallationManagerProvider.get(), innerStatProvider.get());
    }
}
