/*
 * Fills the injectable fields of an AppStatusWork object from three Dagger providers. The
 * constructor or create stores the providers once, and every injectMembers call reads each of them
 * again. The installation manager is set through AppBandmasterNeededBaseWork_MembersInjector. The
 * two other fields are assigned directly by this class's static helpers, which callers can also
 * use to set one field on its own. Since each call asks every provider for a value, whether
 * objects are shared between work instances depends on how those providers are scoped.
 */
package mobi.garlavel.jobs.work.status;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.AnalyticsDataTransmitter;
import mobi.garlavel.app.installation.AppInstallationManager;
import mobi.garlavel.jobs.work.status.sender.NewInnerStatsEventsWorkProcessor;
import mobi.garlavel.util.workmanager.AppBandmasterNeededBaseWork_MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class AppStatusWork_MembersInjector implements MembersInjector<AppStatusWork> {
  /**
   * Providers are held instead of values so that each injection asks for its dependencies at that
   * moment.
   */
  private final Provider<AppInstallationManager> appInstallationManagerProvider;

  private final Provider<AnalyticsDataTransmitter> analyticsDataTransmitterProvider;

  private final Provider<NewInnerStatsEventsWorkProcessor> newInnerStatsEventsSenderProvider;

  public AppStatusWork_MembersInjector(
      Provider<AppInstallationManager> appInstallationManagerProvider,
      Provider<AnalyticsDataTransmitter> analyticsDataTransmitterProvider,
      Provider<NewInnerStatsEventsWorkProcessor> newInnerStatsEventsSenderProvider) {
    this.appInstallationManagerProvider = appInstallationManagerProvider;
    this.analyticsDataTransmitterProvider = analyticsDataTransmitterProvider;
    this.newInnerStatsEventsSenderProvider = newInnerStatsEventsSenderProvider;
  }

  public static MembersInjector<AppStatusWork> create(
      Provider<AppInstallationManager> appInstallationManagerProvider,
      Provider<AnalyticsDataTransmitter> analyticsDataTransmitterProvider,
      Provider<NewInnerStatsEventsWorkProcessor> newInnerStatsEventsSenderProvider) {
    return new AppStatusWork_MembersInjector(appInstallationManagerProvider, analyticsDataTransmitterProvider, newInnerStatsEventsSenderProvider);
  }

  @Override
  public void injectMembers(AppStatusWork instance) {
    // The base work injector writes this field, and it is written first, before the two fields
    // assigned below.
    AppBandmasterNeededBaseWork_MembersInjector.injectAppInstallationManager(instance, appInstallationManagerProvider.get());
    injectAnalyticsDataTransmitter(instance, analyticsDataTransmitterProvider.get());
    injectNewInnerStatsEventsSender(instance, newInnerStatsEventsSenderProvider.get());
  }

  /**
   * The annotation records which field this setter writes. Because the setter assigns the field
   * directly from another class, the field cannot be private.
   */
  @InjectedFieldSignature("mobi.garlavel.jobs.work.status.AppStatusWork.analyticsDataTransmitter")
  public static void injectAnalyticsDataTransmitter(AppStatusWork instance,
      AnalyticsDataTransmitter analyticsDataTransmitter) {
    instance.analyticsDataTransmitter = analyticsDataTransmitter;
  }

  @InjectedFieldSignature("mobi.garlavel.jobs.work.status.AppStatusWork.newInnerStatsEventsSender")
  public static void injectNewInnerStatsEventsSender(AppStatusWork instance,
      NewInnerStatsEventsWorkProcessor newInnerStatsEventsSender) {
    // Plain assignment with no null check; whatever the provider returned is stored as is.
    instance.newInnerStatsEventsSender = newInnerStatsEventsSender;
  }
}
