/*
 * Builds an UnsupportedPrecisionManager for Dagger around a LogsFacade, the same single-dependency
 * shape as the LogsFacade factory around LogsManager.
 */
package mobi.garlavel.analytics.logs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UnsupportedPrecisionManager_Factory implements Factory<UnsupportedPrecisionManager> {
    private final Provider<LogsFacade> logsFacadeProvider;

  public UnsupportedPrecisionManager_Factory(Provider<LogsFacade> logsFacadeProvider) {
    this.logsFacadeProvider = logsFacadeProvider;
  }

  @Override
  public UnsupportedPrecisionManager get() {
    // Each call pulls one facade from the provider and constructs a new manager, and whether
    // managers share a facade depends on how its provider is scoped.
    return newInstance(logsFacadeProvider.get());
  }

  public static UnsupportedPrecisionManager_Factory create(
      Provider<LogsFacade> logsFacadeProvider) {
    return new UnsupportedPrecisionManager_Factory(logsFacadeProvider);
  }

  public static UnsupportedPrecisionManager newInstance(LogsFacade logsFacade) {
    return new UnsupportedPrecisionManager(logsFacade);
  }
}
