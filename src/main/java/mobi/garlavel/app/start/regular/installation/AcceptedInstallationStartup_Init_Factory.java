/*
 * Dagger factory that builds AcceptedInstallationStartup.Init from a single InstallationManager
 * dependency. get() pulls the manager from its provider on each call and hands it to newInstance,
 * which constructs a fresh Init every time.
 */
package mobi.garlavel.app.start.regular.installation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.installation.InstallationManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AcceptedInstallationStartup_Init_Factory implements Factory<AcceptedInstallationStartup.Init> {
    private final Provider<InstallationManager> appInstallationManagerProvider;

    public AcceptedInstallationStartup_Init_Factory(
            Provider<InstallationManager> appInstallationManagerProvider) {
        this.appInstallationManagerProvider = appInstallationManagerProvider;
    }

    public static AcceptedInstallationStartup_Init_Factory create(
            Provider<InstallationManager> appInstallationManagerProvider) {
        return new AcceptedInstallationStartup_Init_Factory(appInstallationManagerProvider);
    }

    /**
     * Static so generated component code can build an Init straight from an already resolved
     * manager, without creating a factory instance.
     */
    public static AcceptedInstallationStartup.Init newInstance(InstallationManager appInstallationManager) {
        return new AcceptedInstallationStartup.Init(appInstallationManager);
    }

    @Override
    public AcceptedInstallationStartup.Init get() {
        return newInstance(appInstallationManagerProvider.get());
    }
}
