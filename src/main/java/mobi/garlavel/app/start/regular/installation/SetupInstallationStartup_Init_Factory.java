/*
 * Dagger factory building SetupInstallationStartup.Init from two installation-related
 * dependencies. get() resolves both providers and passes the results to newInstance, which
 * constructs a new Init on every call.
 */
package mobi.garlavel.app.start.regular.installation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.installation.InstallationManager;
import mobi.garlavel.app.installation.AppInstallationManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetupInstallationStartup_Init_Factory implements Factory<SetupInstallationStartup.Init> {
    private final Provider<InstallationManager> appInstallationManagerProvider;

    private final Provider<AppInstallationManager> installationProvider;

    public SetupInstallationStartup_Init_Factory(
            Provider<InstallationManager> appInstallationManagerProvider,
            Provider<AppInstallationManager> installationProvider) {
        this.appInstallationManagerProvider = appInstallationManagerProvider;
        this.installationProvider = installationProvider;
    }

    public static SetupInstallationStartup_Init_Factory create(
            Provider<InstallationManager> appInstallationManagerProvider,
            Provider<AppInstallationManager> installationProvider) {
        return new SetupInstallationStartup_Init_Factory(appInstallationManagerProvider, installationProvider);
    }

    /**
     * Two manager dependencies are passed: the InstallationManager type and the
     * AppInstallationManager type. Each comes from its own provider and is resolved independently,
     * so the two arguments need not be the same object.
     */
    public static SetupInstallationStartup.Init newInstance(InstallationManager appInstallationManager,
            AppInstallationManager installation) {
        return new SetupInstallationStartup.Init(appInstallationManager, installation);
    }

    @Override
    public SetupInstallationStartup.Init get() {
        return newInstance(appInstallationManagerProvider.get(), installationProvider.get());
    }
}
