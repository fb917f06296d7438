/*
 * Builds AchievementsIntentFiller objects for Dagger from two providers. get() resolves an
 * AuthSessionManager and a GeneralContentIntentFiller, then hands both to newInstance, which calls
 * the filler constructor. Each get() call yields a new filler. Whether its two dependencies are
 * shared depends only on the scope of the providers given to create or the constructor.
 */
package mobi.garlavel.notifications.decorators.intent.content.fillers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.social.auth.AuthSessionManager;

@DaggerGenerated
public final class AchievementsIntentFiller_Factory implements Factory<AchievementsIntentFiller> {
  private final Provider<AuthSessionManager> authSessionManagerProvider;

  private final Provider<GeneralContentIntentFiller> generalContentIntentFillerProvider;

  public AchievementsIntentFiller_Factory(Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<GeneralContentIntentFiller> generalContentIntentFillerProvider) {
    this.authSessionManagerProvider = authSessionManagerProvider;
    this.generalContentIntentFillerProvider = generalContentIntentFillerProvider;
  }

  @Override
  public AchievementsIntentFiller get() {
    // Providers are queried in constructor parameter order, session manager first, so a failure
    // resolving it stops the call before the content filler is requested.
    return newInstance(authSessionManagerProvider.get(), generalContentIntentFillerProvider.get());
  }

  public static AchievementsIntentFiller_Factory create(
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<GeneralContentIntentFiller> generalContentIntentFillerProvider) {
    return new AchievementsIntentFiller_Factory(authSessionManagerProvider, generalContentIntentFillerProvider);
  }

  /** Proxies {@link AchievementsIntentFiller#AchievementsIntentFiller(AuthSessionManager, GeneralContentIntentFiller)}. */
  public static AchievementsIntentFiller newInstance(AuthSessionManager authSessionManager,
      GeneralContentIntentFiller generalContentIntentFiller) {
    return new AchievementsIntentFiller(authSessionManager, generalContentIntentFiller);
  }
}
