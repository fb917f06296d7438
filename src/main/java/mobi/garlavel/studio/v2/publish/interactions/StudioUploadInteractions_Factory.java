/*
 * Builds StudioUploadInteractions for Dagger from three dependencies: the hosting
 * AppCompatActivity, a PublicationManager and a StudioAnalyticsManager. The constructor only
 * stores the three providers. get() resolves them in the order activity, publication manager,
 * analytics manager and passes the results to newInstance, which calls the constructor with the
 * same argument order. Each get() therefore yields a new StudioUploadInteractions, and if any
 * provider throws, no object is built.
 */
package mobi.garlavel.studio.v2.publish.interactions;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.studio.StudioAnalyticsManager;
import mobi.garlavel.studio.publish.PublicationManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StudioUploadInteractions_Factory implements Factory<StudioUploadInteractions> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<PublicationManager> publicationManagerProvider;

  private final Provider<StudioAnalyticsManager> analyticsManagerProvider;

  public StudioUploadInteractions_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<PublicationManager> publicationManagerProvider,
      Provider<StudioAnalyticsManager> analyticsManagerProvider) {
    this.activityProvider = activityProvider;
    this.publicationManagerProvider = publicationManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public StudioUploadInteractions get() {
    // Java evaluates these arguments left to right, so a failure in the activity provider stops
    // the other two from being asked.
    return newInstance(activityProvider.get(), publicationManagerProvider.get(), analyticsManagerProvider.get());
  }

  public static StudioUploadInteractions_Factory create(Provider<AppCompatActivity> activityProvider,
      Provider<PublicationManager> publicationManagerProvider,
      Provider<StudioAnalyticsManager> analyticsManagerProvider) {
    return new StudioUploadInteractions_Factory(activityProvider, publicationManagerProvider, analyticsManagerProvider);
  }

  public static StudioUploadInteractions newInstance(AppCompatActivity activity,
      PublicationManager publicationManager, StudioAnalyticsManager analyticsManager) {
    return new StudioUploadInteractions(activity, publicationManager, analyticsManager);
  }
}
