/*
 * Makes RedditBannerSharingManager objects for Dagger from three dependencies: Prefs, a
 * VersionManager and a GarlaVelAppExperimentsHelper. The constructor or create stores one provider
 * for each dependency. get() calls all three providers and passes their results to newInstance in
 * the constructor's order.
 */
package mobi.garlavel.social.share.redditBannerSharing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.controllers.VersionManager;
import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@DaggerGenerated
public final class RedditBannerSharingManager_Factory implements Factory<RedditBannerSharingManager> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<VersionManager> versionManagerProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  /**
   * Only stores the providers. None of them is called until get() runs.
   */
  public RedditBannerSharingManager_Factory(Provider<Prefs> prefsProvider,
      Provider<VersionManager> versionManagerProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.prefsProvider = prefsProvider;
    this.versionManagerProvider = versionManagerProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public RedditBannerSharingManager get() {
    // Calls the three providers in this order every time and returns a new manager, so nothing is
    // cached across calls here.
    return newInstance(prefsProvider.get(), versionManagerProvider.get(), experimentsHelperProvider.get());
  }

  public static RedditBannerSharingManager_Factory create(Provider<Prefs> prefsProvider,
      Provider<VersionManager> versionManagerProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new RedditBannerSharingManager_Factory(prefsProvider, versionManagerProvider, experimentsHelperProvider);
  }

  /**
   * Builds a manager directly from instances the caller already holds. The argument order must
   * match the manager's constructor.
   */
  public static RedditBannerSharingManager newInstance(Prefs prefs,
      VersionManager versionManager, GarlaVelAppExperimentsHelper experimentsHelper) {
    return new RedditBannerSharingManager(prefs, versionManager, experimentsHelper);
  }
}
