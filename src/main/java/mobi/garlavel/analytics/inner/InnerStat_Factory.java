/*
 * Assembles InnerStat for the Dagger graph out of twenty-one dependencies, each held as its own
 * provider. The component builds the factory through create or the constructor, then calls get,
 * which resolves every provider once in parameter order and passes the values to newInstance, the
 * one place the InnerStat constructor is called. The same positional order of the twenty-one
 * dependencies runs through the fields, the constructor, get, create and newInstance, and it has
 * to match the InnerStat constructor. No state lives here beyond the stored providers.
 */
package mobi.garlavel.analytics.inner;

import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.rootstatus.RootStatusHolder;
import mobi.garlavel.analytics.risk.RiskController;
import mobi.garlavel.app.AppOpenStateController;
import mobi.garlavel.app.ApplicationStateController;
import mobi.garlavel.app.ads.AdLimitTrackingController;
import mobi.garlavel.app.installation.AppInstallationManager;
import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.debugpanel.DebugPanelCriterion;
import mobi.garlavel.debugpanel.EventFilterController;
import mobi.garlavel.debugpanel.EventsNotificationController;
import mobi.garlavel.international.manager.RegionManager;
import mobi.garlavel.jobs.configuration.JobRunnerProxy;
import mobi.garlavel.map.GeoCriterion;
import mobi.garlavel.notifications.NotificationsEnabledRepository;
import mobi.garlavel.secretKeeper.SecretKeeper;
import mobi.garlavel.security.HardcodeFeedController;
import mobi.garlavel.social.auth.AuthSessionManager;

/**
 * Singleton is recorded as scope metadata only; this factory does no caching, so whether InnerStat
 * is built once depends on how the component wraps the factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InnerStat_Factory implements Factory<InnerStat> {
    // Each field holds a provider, not a value: nothing is resolved when the factory is built, so
    // every dependency is first touched only when get runs.
    private final Provider<Lifecycle> lifecycleProvider;

    private final Provider<EventsNotificationController> eventsNotificationControllerProvider;

    private final Provider<EventFilterController> eventFilterControllerProvider;

    private final Provider<RegionManager> regionManagerProvider;

    private final Provider<JobRunnerProxy> jobRunnerProxyProvider;

    // Typed by InnerStatIntervalManager rather than a concrete class, so InnerStat receives
    // whatever implementation the component binds to that type.
    private final Provider<InnerStatIntervalManager> intervalManagerProvider;

    private final Provider<AppInstallationManager> appInstallationManagerProvider;

    private final Provider<AdLimitTrackingController> adLimitTrackingControllerProvider;

    private final Provider<ApplicationStateController> applicationStateControllerProvider;

    private final Provider<DebugPanelCriterion> debugPanelCriterionProvider;

    private final Provider<NotificationsEnabledRepository> notificationsEnabledRepositoryProvider;

    private final Provider<GeoCriterion> geoCriterionProvider;

    private final Provider<Prefs> prefsProvider;

    private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

    private final Provider<AppSigningHolder> appSigningHolderProvider;

    private final Provider<RootStatusHolder> rootStatusHolderProvider;

    private final Provider<SecretKeeper> secretKeeperProvider;

    private final Provider<RiskController> riskControllerProvider;

    private final Provider<AppOpenStateController> appOpenStateControllerProvider;

    private final Provider<AuthSessionManager> authSessionManagerProvider;

    // Last in the order; a new dependency has to be added at the same position in the fields, all
    // three parameter lists and the get call, or the arguments no longer line up with the
    // InnerStat constructor.
    private final Provider<HardcodeFeedController> hardcodeFeedControllerProvider;

    // Only stores the providers and calls none of them, so building the factory resolves no
    // dependency. Provider generics are invariant and all twenty-one element types here differ, so
    // passing two providers in swapped order fails to compile.
    public InnerStat_Factory(Provider<Lifecycle> lifecycleProvider,
                             Provider<EventsNotificationController> eventsNotificationControllerProvider,
                             Provider<EventFilterController> eventFilterControllerProvider,
                             Provider<RegionManager> regionManagerProvider,
                             Provider<JobRunnerProxy> jobRunnerProxyProvider,
                             Provider<InnerStatIntervalManager> intervalManagerProvider,
                             Provider<AppInstallationManager> appInstallationManagerProvider,
                             Provider<AdLimitTrackingController> adLimitTrackingControllerProvider,
                             Provider<ApplicationStateController> applicationStateControllerProvider,
                             Provider<DebugPanelCriterion> debugPanelCriterionProvider,
                             Provider<NotificationsEnabledRepository> notificationsEnabledRepositoryProvider,
                             Provider<GeoCriterion> geoCriterionProvider, Provider<Prefs> prefsProvider,
                             Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider,
                             Provider<AppSigningHolder> appSigningHolderProvider,
                             Provider<RootStatusHolder> rootStatusHolderProvider,
                             Provider<SecretKeeper> secretKeeperProvider,
                             Provider<RiskController> riskControllerProvider,
                             Provider<AppOpenStateController> appOpenStateControllerProvider,
                             Provider<AuthSessionManager> authSessionManagerProvider,
                             Provider<HardcodeFeedController> hardcodeFeedControllerProvider) {
        // The fields are final and assigned only here, so the set of providers a factory uses is
        // fixed for its lifetime.
        this.lifecycleProvider = lifecycleProvider;
        this.eventsNotificationControllerProvider = eventsNotificationControllerProvider;
        this.eventFilterControllerProvider = eventFilterControllerProvider;
        this.regionManagerProvider = regionManagerProvider;
        this.jobRunnerProxyProvider = jobRunnerProxyProvider;
        this.intervalManagerProvider = intervalManagerProvider;
        this.appInstallationManagerProvider = appInstallationManagerProvider;
        this.adLimitTrackingControllerProvider = adLimitTrackingControllerProvider;
        this.applicationStateControllerProvider = applicationStateControllerProvider;
        this.debugPanelCriterionProvider = debugPanelCriterionProvider;
        this.notificationsEnabledRepositoryProvider = notificationsEnabledRepositoryProvider;
        this.geoCriterionProvider = geoCriterionProvider;
        this.prefsProvider = prefsProvider;
        this.featuresHelperProvider = featuresHelperProvider;
        this.appSigningHolderProvider = appSigningHolderProvider;
        this.rootStatusHolderProvider = rootStatusHolderProvider;
        this.secretKeeperProvider = secretKeeperProvider;
        this.riskControllerProvider = riskControllerProvider;
        this.appOpenStateControllerProvider = appOpenStateControllerProvider;
        this.authSessionManagerProvider = authSessionManagerProvider;
        this.hardcodeFeedControllerProvider = hardcodeFeedControllerProvider;
    }

    // Each call resolves all twenty-one providers anew and builds a separate InnerStat; two calls
    // give two objects unless the component caches the result.
    @Override
    public InnerStat get() {
        // Arguments are evaluated left to right, so providers are asked in declaration order,
        // lifecycle first and the hard-code feed controller last; if one throws, the later ones
        // are never asked and no InnerStat is created.
        return newInstance(lifecycleProvider.get(),
                eventsNotificationControllerProvider.get(), eventFilterControllerProvider.get(),
                regionManagerProvider.get(), jobRunnerProxyProvider.get(),
                intervalManagerProvider.get(), appInstallationManagerProvider.get(),
                adLimitTrackingControllerProvider.get(), applicationStateControllerProvider.get(),
                debugPanelCriterionProvider.get(), notificationsEnabledRepositoryProvider.get(),
                geoCriterionProvider.get(), prefsProvider.get(),
                featuresHelperProvider.get(), appSigningHolderProvider.get(),
                rootStatusHolderProvider.get(), secretKeeperProvider.get(), riskControllerProvider.get(),
                appOpenStateControllerProvider.get(), authSessionManagerProvider.get(), hardcodeFeedControllerProvider.get());
    }

    // Static shortcut with the same effect as the constructor; it resolves nothing.
    public static InnerStat_Factory create(Provider<Lifecycle> lifecycleProvider,
                                           Provider<EventsNotificationController> eventsNotificationControllerProvider,
                                           Provider<EventFilterController> eventFilterControllerProvider,
                                           Provider<RegionManager> regionManagerProvider,
                                           Provider<JobRunnerProxy> jobRunnerProxyProvider,
                                           Provider<InnerStatIntervalManager> intervalManagerProvider,
                                           Provider<AppInstallationManager> appInstallationManagerProvider,
                                           Provider<AdLimitTrackingController> adLimitTrackingControllerProvider,
                                           Provider<ApplicationStateController> applicationStateControllerProvider,
                                           Provider<DebugPanelCriterion> debugPanelCriterionProvider,
                                           Provider<NotificationsEnabledRepository> notificationsEnabledRepositoryProvider,
                                           Provider<GeoCriterion> geoCriterionProvider,
                                           Provider<Prefs> prefsProvider,
                                           Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider,
                                           Provider<AppSigningHolder> appSigningHolderProvider,
                                           Provider<RootStatusHolder> rootStatusHolderProvider,
                                           Provider<SecretKeeper> secretKeeperProvider,
                                           Provider<RiskController> riskControllerProvider,
                                           Provider<AppOpenStateController> appOpenStateControllerProvider,
                                           Provider<AuthSessionManager> authSessionManagerProvider,
                                           Provider<HardcodeFeedController> hardcodeFeedControllerProvider) {
        // The providers go through in parameter order, and the new factory holds the same provider
        // objects the caller passed in.
        return new InnerStat_Factory(lifecycleProvider,
                eventsNotificationControllerProvider, eventFilterControllerProvider,
                regionManagerProvider, jobRunnerProxyProvider,
                intervalManagerProvider, appInstallationManagerProvider,
                adLimitTrackingControllerProvider, applicationStateControllerProvider,
                debugPanelCriterionProvider, notificationsEnabledRepositoryProvider,
                geoCriterionProvider, prefsProvider, featuresHelperProvider,
                appSigningHolderProvider, rootStatusHolderProvider,
                secretKeeperProvider, riskControllerProvider, appOpenStateControllerProvider,
                authSessionManagerProvider, hardcodeFeedControllerProvider);
    }

    // Builds InnerStat directly from ready values, skipping providers entirely; get routes through
    // here, so both paths construct the object the same way.
    public static InnerStat newInstance(Lifecycle lifecycle,
                                        EventsNotificationController eventsNotificationController,
                                        EventFilterController eventFilterController,
                                        RegionManager regionManager,
                                        JobRunnerProxy jobRunnerProxy,
                                        InnerStatIntervalManager intervalManager,
                                        AppInstallationManager appInstallationManager,
                                        AdLimitTrackingController adLimitTrackingController,
                                        ApplicationStateController applicationStateController,
                                        DebugPanelCriterion debugPanelCriterion,
                                        NotificationsEnabledRepository notificationsEnabledRepository,
                                        GeoCriterion geoCriterion,
                                        Prefs prefs,
                                        GarlaVelAppFeaturesHelper featuresHelper,
                                        AppSigningHolder appSigningHolder,
                                        RootStatusHolder rootStatusHolder,
                                        SecretKeeper secretKeeper,
                                        RiskController riskController,
                                        AppOpenStateController appOpenStateController,
                                        AuthSessionManager authSessionManager,
                                        HardcodeFeedController hardcodeFeedController) {
        // Arguments are forwarded in the order they arrive; this method adds no null checks or
        // defaults, so the InnerStat constructor sees exactly the values given.
        return new InnerStat(lifecycle,
                eventsNotificationController,
                eventFilterController,
                regionManager,
                jobRunnerProxy,
                intervalManager,
                appInstallationManager,
                adLimitTrackingController,
                applicationStateController,
                debugPanelCriterion,
                notificationsEnabledRepository,
                geoCriterion,
                prefs,
                featuresHelper,
                appSigningHolder,
                rootStatusHolder,
                secretKeeper,
                riskController,
                appOpenStateController,
                authSessionManager,
                hardcodeFeedController);
    }
}
