/*
 * Assembles the ApplicationController from twenty-three dependencies covering analytics, settings,
 * push, geo, privacy, jobs, time zone, restart and activity lifecycle callbacks. The factory
 * stores one Provider per dependency and resolves none of them until get() is called, so creating
 * the factory touches nothing in the graph. get() then resolves every provider in turn and hands
 * the results to newInstance, which calls the ApplicationController constructor. The Singleton
 * scope and the two qualifier names are only recorded as annotation data, and no parameter here
 * carries a qualifier. As a result, which facade provider is bound under which qualifier cannot be
 * read from this class.
 */
package mobi.garlavel.app.controllers;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.appleft.FullscreenVideoAdActivityLifecycleCallbacks;
import mobi.garlavel.analytics.flyer.AppsFlyerLogger;
import mobi.garlavel.analytics.inner.InnerStat;
import mobi.garlavel.analytics.inner.InnerStatIntervalManager;
import mobi.garlavel.app.AppOpenSourceController;
import mobi.garlavel.app.ApplicationStateController;
import mobi.garlavel.app.installation.AppInstallationManager;
import mobi.garlavel.app.restart.AppRestartManager;
import mobi.garlavel.app.settings.facade.AppSettingsManagerFacade;
import mobi.garlavel.attestation.AttestationManager;
import mobi.garlavel.international.manager.RegionManager;
import mobi.garlavel.jobs.configuration.JobRunnerProxy;
import mobi.garlavel.map.GeoAnalyticsManager;
import mobi.garlavel.map.GeoCriterion;
import mobi.garlavel.map.GeoSender;
import mobi.garlavel.notifications.NotificationsEnabledRepository;
import mobi.garlavel.notifications.PushNotificationHandler;
import mobi.garlavel.privacy.PrivacyController;
import mobi.garlavel.push.register.PushRegisterManager;
import mobi.garlavel.timezone.TimezoneManager;

/**
 * Scope and qualifiers are annotation data only; nothing in this class caches an instance or
 * checks a qualifier.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "mobi.garlavel.app.settings.di.annotations.Features",
    "mobi.garlavel.app.settings.di.annotations.Experiments"
})
@DaggerGenerated
public final class ApplicationController_Factory implements Factory<ApplicationController> {
  // Every dependency is held as a Provider rather than an instance, which defers resolution to
  // get(); the order of the fields does not matter, only the order of arguments does.
  private final Provider<Application> applicationProvider;

  // Supplies the AppsFlyerLogger, resolved second in get(), right after the Application.
  private final Provider<AppsFlyerLogger> appsFlyerLoggerProvider;

  private final Provider<InnerStat> innerStatProvider;

  private final Provider<AppOpenSourceController> appOpenSourceControllerProvider;

  // First of two providers of the same type. The compiler cannot tell it from the next field, so
  // it must stay fifth in the constructor, in create, in get and in newInstance.
  private final Provider<AppSettingsManagerFacade> appSettingsManagerFacadeProvider;

  // Second AppSettingsManagerFacade provider, kept sixth everywhere. Swapping it with the previous
  // one still compiles but hands ApplicationController the facades in reverse.
  private final Provider<AppSettingsManagerFacade> secondAppSettingsManagerFacadeProvider;

  private final Provider<RegionManager> regionManagerProvider;

  private final Provider<AppInstallationManager> appInstallationManagerProvider;

  private final Provider<PushRegisterManager> pushRegisterManagerProvider;

  private final Provider<JobRunnerProxy> jobRunnerProxyProvider;

  private final Provider<AttestationManager> attestationManagerProvider;

  private final Provider<PrivacyController> privacyControllerProvider;

  private final Provider<GeoSender> geoSenderProvider;

  private final Provider<ApplicationStateController> applicationStateControllerProvider;

  // VersionManager lives in this same package, so it has no import line; it is the class whose
  // onStart and forgeHistory keep the first-launch and version prefs.
  private final Provider<VersionManager> versionManagerProvider;

  private final Provider<InnerStatIntervalManager> innerStatIntervalManagerProvider;

  private final Provider<PushNotificationHandler> pushNotificationHandlerProvider;

  private final Provider<GeoAnalyticsManager> geoAnalyticsManagerProvider;

  private final Provider<GeoCriterion> geoCriterionProvider;

  private final Provider<TimezoneManager> timezoneManagerProvider;

  private final Provider<AppRestartManager> appRestartManagerProvider;

  private final Provider<NotificationsEnabledRepository> notificationsEnabledRepositoryProvider;

  // Last dependency in every argument list. A dependency added after it must be appended at the
  // same position in the constructor, in create, in newInstance and in the get() call.
  private final Provider<FullscreenVideoAdActivityLifecycleCallbacks> fullscreenVideoAdActivityLifecycleCallbacksProvider;

  // Only stores the providers and performs no null checks, so a null provider shows up later as a
  // NullPointerException in get(), not here.
  public ApplicationController_Factory(Provider<Application> applicationProvider,
      Provider<AppsFlyerLogger> appsFlyerLoggerProvider, Provider<InnerStat> innerStatProvider,
      Provider<AppOpenSourceController> appOpenSourceControllerProvider,
      Provider<AppSettingsManagerFacade> appSettingsManagerFacadeProvider,
      Provider<AppSettingsManagerFacade> secondAppSettingsManagerFacadeProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<AppInstallationManager> appInstallationManagerProvider,
      Provider<PushRegisterManager> pushRegisterManagerProvider,
      Provider<JobRunnerProxy> jobRunnerProxyProvider,
      Provider<AttestationManager> attestationManagerProvider,
      Provider<PrivacyController> privacyControllerProvider, Provider<GeoSender> geoSenderProvider,
      Provider<ApplicationStateController> applicationStateControllerProvider,
      Provider<VersionManager> versionManagerProvider,
      Provider<InnerStatIntervalManager> innerStatIntervalManagerProvider,
      Provider<PushNotificationHandler> pushNotificationHandlerProvider,
      Provider<GeoAnalyticsManager> geoAnalyticsManagerProvider,
      Provider<GeoCriterion> geoCriterionProvider, Provider<TimezoneManager> timezoneManagerProvider,
      Provider<AppRestartManager> appRestartManagerProvider,
      Provider<NotificationsEnabledRepository> notificationsEnabledRepositoryProvider,
      Provider<FullscreenVideoAdActivityLifecycleCallbacks> fullscreenVideoAdActivityLifecycleCallbacksProvider) {
    this.applicationProvider = applicationProvider;
    this.appsFlyerLoggerProvider = appsFlyerLoggerProvider;
    this.innerStatProvider = innerStatProvider;
    this.appOpenSourceControllerProvider = appOpenSourceControllerProvider;
    // The two facade assignments are positional; keep each parameter paired with its own field.
    this.appSettingsManagerFacadeProvider = appSettingsManagerFacadeProvider;
    this.secondAppSettingsManagerFacadeProvider = secondAppSettingsManagerFacadeProvider;
    this.regionManagerProvider = regionManagerProvider;
    this.appInstallationManagerProvider = appInstallationManagerProvider;
    this.pushRegisterManagerProvider = pushRegisterManagerProvider;
    this.jobRunnerProxyProvider = jobRunnerProxyProvider;
    this.attestationManagerProvider = attestationManagerProvider;
    this.privacyControllerProvider = privacyControllerProvider;
    this.geoSenderProvider = geoSenderProvider;
    this.applicationStateControllerProvider = applicationStateControllerProvider;
    this.versionManagerProvider = versionManagerProvider;
    this.innerStatIntervalManagerProvider = innerStatIntervalManagerProvider;
    this.pushNotificationHandlerProvider = pushNotificationHandlerProvider;
    this.geoAnalyticsManagerProvider = geoAnalyticsManagerProvider;
    this.geoCriterionProvider = geoCriterionProvider;
    this.timezoneManagerProvider = timezoneManagerProvider;
    this.appRestartManagerProvider = appRestartManagerProvider;
    this.notificationsEnabledRepositoryProvider = notificationsEnabledRepositoryProvider;
    this.fullscreenVideoAdActivityLifecycleCallbacksProvider = fullscreenVideoAdActivityLifecycleCallbacksProvider;
  }

  // Each call resolves all twenty-three providers left to right, as Java evaluates arguments, and
  // builds a new ApplicationController. Any side effects of creating a dependency therefore happen
  // in this order, and a provider that throws stops construction before the controller exists.
  @Override
  public ApplicationController get() {
    return newInstance(applicationProvider.get(), appsFlyerLoggerProvider.get(), innerStatProvider.get(), appOpenSourceControllerProvider.get(), appSettingsManagerFacadeProvider.get(), secondAppSettingsManagerFacadeProvider.get(), regionManagerProvider.get(), appInstallationManagerProvider.get(), pushRegisterManagerProvider.get(), jobRunnerProxyProvider.get(), attestationManagerProvider.get(), privacyControllerProvider.get(), geoSenderProvider.get(), applicationStateControllerProvider.get(), versionManagerProvider.get(), innerStatIntervalManagerProvider.get(), pushNotificationHandlerProvider.get(), geoAnalyticsManagerProvider.get(), geoCriterionProvider.get(), timezoneManagerProvider.get(), appRestartManagerProvider.get(), notificationsEnabledRepositoryProvider.get(), fullscreenVideoAdActivityLifecycleCallbacksProvider.get());
  }

  // Static entry point taking the same twenty-three providers in the same order as the
  // constructor. Each call returns a new factory, unlike the single holder instance that
  // CollectiveCounterProvider_Factory.create returns.
  public static ApplicationController_Factory create(Provider<Application> applicationProvider,
      Provider<AppsFlyerLogger> appsFlyerLoggerProvider, Provider<InnerStat> innerStatProvider,
      Provider<AppOpenSourceController> appOpenSourceControllerProvider,
      Provider<AppSettingsManagerFacade> appSettingsManagerFacadeProvider,
      Provider<AppSettingsManagerFacade> secondAppSettingsManagerFacadeProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<AppInstallationManager> appInstallationManagerProvider,
      Provider<PushRegisterManager> pushRegisterManagerProvider,
      Provider<JobRunnerProxy> jobRunnerProxyProvider,
      Provider<AttestationManager> attestationManagerProvider,
      Provider<PrivacyController> privacyControllerProvider, Provider<GeoSender> geoSenderProvider,
      Provider<ApplicationStateController> applicationStateControllerProvider,
      Provider<VersionManager> versionManagerProvider,
      Provider<InnerStatIntervalManager> innerStatIntervalManagerProvider,
      Provider<PushNotificationHandler> pushNotificationHandlerProvider,
      Provider<GeoAnalyticsManager> geoAnalyticsManagerProvider,
      Provider<GeoCriterion> geoCriterionProvider, Provider<TimezoneManager> timezoneManagerProvider,
      Provider<AppRestartManager> appRestartManagerProvider,
      Provider<NotificationsEnabledRepository> notificationsEnabledRepositoryProvider,
      Provider<FullscreenVideoAdActivityLifecycleCallbacks> fullscreenVideoAdActivityLifecycleCallbacksProvider) {
    // Forwards the providers unchanged; no argument is reordered or wrapped.
    return new ApplicationController_Factory(applicationProvider, appsFlyerLoggerProvider, innerStatProvider, appOpenSourceControllerProvider, appSettingsManagerFacadeProvider, secondAppSettingsManagerFacadeProvider, regionManagerProvider, appInstallationManagerProvider, pushRegisterManagerProvider, jobRunnerProxyProvider, attestationManagerProvider, privacyControllerProvider, geoSenderProvider, applicationStateControllerProvider, versionManagerProvider, innerStatIntervalManagerProvider, pushNotificationHandlerProvider, geoAnalyticsManagerProvider, geoCriterionProvider, timezoneManagerProvider, appRestartManagerProvider, notificationsEnabledRepositoryProvider, fullscreenVideoAdActivityLifecycleCallbacksProvider);
  }

  // Builds the controller directly from resolved instances, for callers that already hold them and
  // do not want to go through providers. The parameter order is the one the ApplicationController
  // constructor expects.
  public static ApplicationController newInstance(Application application,
      AppsFlyerLogger appsFlyerLogger, InnerStat innerStat,
      AppOpenSourceController appOpenSourceController,
      AppSettingsManagerFacade appSettingsManagerFacade,
      AppSettingsManagerFacade secondAppSettingsManagerFacade, RegionManager regionManager,
      AppInstallationManager appInstallationManager, PushRegisterManager pushRegisterManager,
      JobRunnerProxy jobRunnerProxy, AttestationManager attestationManager,
      PrivacyController privacyController, GeoSender geoSender,
      ApplicationStateController applicationStateController, VersionManager versionManager,
      InnerStatIntervalManager innerStatIntervalManager,
      PushNotificationHandler pushNotificationHandler, GeoAnalyticsManager geoAnalyticsManager,
      GeoCriterion geoCriterion, TimezoneManager timezoneManager, AppRestartManager appRestartManager,
      NotificationsEnabledRepository notificationsEnabledRepository,
      FullscreenVideoAdActivityLifecycleCallbacks fullscreenVideoAdActivityLifecycleCallbacks) {
    // Passes the arguments straight through, so the order here must match the
    // ApplicationController constructor exactly. For the two facade arguments a mismatch is not
    // caught by type checking.
    return new ApplicationController(application, appsFlyerLogger, innerStat, appOpenSourceController, appSettingsManagerFacade, secondAppSettingsManagerFacade, regionManager, appInstallationManager, pushRegisterManager, jobRunnerProxy, attestationManager, privacyController, geoSender, applicationStateController, versionManager, innerStatIntervalManager, pushNotificationHandler, geoAnalyticsManager, geoCriterion, timezoneManager, appRestartManager, notificationsEnabledRepository, fullscreenVideoAdActivityLifecycleCallbacks);
  }
}
