/*
 * Builds a LogsFacade for Dagger around one LogsManager, which is pulled from the stored provider
 * each time get runs.
 */
package mobi.garlavel.analytics.logs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LogsFacade_Factory implements Factory<LogsFacade> {
    private final Provider<LogsManager> logsManagerProvider;

  public LogsFacade_Factory(Provider<LogsManager> logsManagerProvider) {
    this.logsManagerProvider = logsManagerProvider;
  }

  @Override
  public LogsFacade get() {
    return newInstance(logsManagerProvider.get());
  }

  public static LogsFacade_Factory create(Provider<LogsManager> logsManagerProvider) {
    return new LogsFacade_Factory(logsManagerProvider);
  }

  /**
   * This is the direct construction path: unlike get, it takes a ready LogsManager, so no provider
   * lookup happens.
   */
  public static LogsFacade newInstance(LogsManager logsManager) {
    return new LogsFacade(logsManager);
  }
}
