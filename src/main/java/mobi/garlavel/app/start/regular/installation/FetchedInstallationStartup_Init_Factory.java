package mobi.garlavel.app.start.regular.installation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerStat;
import mobi.garlavel.app.installation.AppInstallationManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FetchedInstallationStartup_Init_Factory implements Factory<FetchedInstallationStartup.Init> {
    /**
     * Both dependencies are held as providers and resolved only inside get(), so building the
     * factory itself does not create a manager or stat.
     */
    private final Provider<AppInstallationManager> appInstallationManagerProvider;

    private final Provider<InnerStat> innerStatProvider;

    public FetchedInstallationStartup_Init_Factory(
            Provider<AppInstallationManager> appInstallationManagerProvider,
            Provider<InnerStat> innerStatProvider) {
        this.appInstallationManagerProvider = appInstallationManagerProvider;
        this.innerStatProvider = innerStatProvider;
    }

    public static FetchedInstallationStartup_Init_Factory create(
            Provider<AppInstallationManager> appInstallationManagerProvider,
            Provider<InnerStat> innerStatProvider) {
        return new FetchedInstallationStartup_Init_Factory(appInstallationManagerProvider, innerStatProvider);
    }

    public static FetchedInstallationStartup.Init newInstance(AppInstallationManager appInstallationManager,
                                                              InnerStat innerStat) {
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
