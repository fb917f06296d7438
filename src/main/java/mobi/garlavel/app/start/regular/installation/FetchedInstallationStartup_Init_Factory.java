/*
 * Dagger factory producing FetchedInstallationStartup.Init from an installation manager, an
 * InnerStat and an AnalyticsReporter. The three providers are stored at construction, either
 * directly or through create(). get() resolves them in argument order and delegates to
 * newInstance, which builds a new Init.
 */
package mobi.garlavel.app.start.regular.installation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.analytics.AnalyticsReporter;
import app.installation.InstallationManager;
import mobi.garlavel.analytics.inner.InnerStat;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FetchedInstallationStartup_Init_Factory implements Factory<FetchedInstallationStartup.Init> {
    /**
     * All dependencies are held as providers and resolved only inside get(), so building the
     * factory itself does not create a manager or stat.
     */
    private final Provider<InstallationManager> appInstallationManagerProvider;

    private final Provider<InnerStat> innerStatProvider;

    private final Provider<AnalyticsReporter> analyticsReporterProvider;

    public FetchedInstallationStartup_Init_Factory(
            Provider<InstallationManager> appInstallationManagerProvider,
            Provider<InnerStat> innerStatProvider, Provider<AnalyticsReporter> analyticsReporterProvider) {
        this.appInstallationManagerProvider = appInstallationManagerProvider;
        this.innerStatProvider = innerStatProvider;
        this.analyticsReporterProvider = analyticsReporterProvider;
    }

    /**
     * Static entry point for generated component code; it only wraps the three providers and
     * resolves none of them.
     */
    public static FetchedInstallationStartup_Init_Factory create(
            Provider<InstallationManager> appInstallationManagerProvider,
            Provider<InnerStat> innerStatProvider, Provider<AnalyticsReporter> analyticsReporterProvider) {
        return new FetchedInstallationStartup_Init_Factory(appInstallationManagerProvider, innerStatProvider, analyticsReporterProvider);
    }

    /**
     * Argument order must match the Init constructor: manager, inner stat, analytics reporter.
     * Since each parameter has a distinct type, a mismatched order fails to compile rather than
     * silently swapping values.
     */
    public static FetchedInstallationStartup.Init newInstance(InstallationManager appInstallationManager,
                                                              InnerStat innerStat, AnalyticsReporter analyticsReporter) {
        return new FetchedInstallationStartup.Init(appInstallationManager, innerStat, analyticsReporter);
    }

    /**
     * Each call resolves all providers and returns a new Init. No instance is cached; arguments
     * are passed in the constructor's order.
     */
    @Override
    public FetchedInstallationStartup.Init get() {
        return newInstance(appInstallationManagerProvider.get(), innerStatProvider.get(), analyticsReporterProvider.get());
    }
}
