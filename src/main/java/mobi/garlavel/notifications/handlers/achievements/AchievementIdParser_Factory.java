/*
 * Builds AchievementIdParser objects for Dagger by resolving a Gson instance from its provider in
 * get() and passing it to the parser constructor through newInstance. Each get() yields a new
 * parser, while reuse of the Gson instance depends on the provider's scope.
 */
package mobi.garlavel.notifications.handlers.achievements;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AchievementIdParser_Factory implements Factory<AchievementIdParser> {
  private final Provider<Gson> gsonProvider;

  public AchievementIdParser_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AchievementIdParser get() {
    return newInstance(gsonProvider.get());
  }

  public static AchievementIdParser_Factory create(Provider<Gson> gsonProvider) {
    return new AchievementIdParser_Factory(gsonProvider);
  }

  /** Proxies {@link AchievementIdParser#AchievementIdParser(Gson)}. */
  public static AchievementIdParser newInstance(Gson gson) {
    return new AchievementIdParser(gson);
  }
}
