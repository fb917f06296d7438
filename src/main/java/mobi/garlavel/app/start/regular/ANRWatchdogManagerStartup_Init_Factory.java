package mobi.garlavel.app.start.regular;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.anr.AnrReporter;

/**
 * Builds a new Init on each get() and fetches the manager at that moment. Whether several Init
 * objects share one AnrReporter depends on how that binding is scoped.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ANRWatchdogManagerStartup_Init_Factory implements Factory<ANRWatchdogManagerStartup.AnrWatchdogInitializer> {
  private final Provider<AnrReporter> managerProvider;

  public ANRWatchdogManagerStartup_Init_Factory(Provider<AnrReporter> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public ANRWatchdogManagerStartup.AnrWatchdogInitializer get() {
    return newInstance(managerProvider.get());
  }

  public static ANRWatchdogManagerStartup_Init_Factory create(
      Provider<AnrReporter> managerProvider) {
    return new ANRWatchdogManagerStartup_Init_Factory(managerProvider);
  }

  public static ANRWatchdogManagerStartup.AnrWatchdogInitializer newInstance(AnrReporter manager) {
    return new ANRWatchdogManagerStartup.AnrWatchdogInitializer(manager);
  }
}
