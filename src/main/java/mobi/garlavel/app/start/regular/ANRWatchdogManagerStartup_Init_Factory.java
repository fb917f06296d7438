package mobi.garlavel.app.start.regular;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.stability.ANRWatchdogManager;

/**
 * Builds a new Init on each get() and fetches the manager at that moment. Whether several Init
 * objects share one ANRWatchdogManager depends on how that binding is scoped.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ANRWatchdogManagerStartup_Init_Factory implements Factory<ANRWatchdogManagerStartup.Init> {
  private final Provider<ANRWatchdogManager> managerProvider;

  public ANRWatchdogManagerStartup_Init_Factory(Provider<ANRWatchdogManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public ANRWatchdogManagerStartup.Init get() {
    return newInstance(managerProvider.get());
  }

  public static ANRWatchdogManagerStartup_Init_Factory create(
      Provider<ANRWatchdogManager> managerProvider) {
    return new ANRWatchdogManagerStartup_Init_Factory(managerProvider);
  }

  public static ANRWatchdogManagerStartup.Init newInstance(ANRWatchdogManager manager) {
    return new ANRWatchdogManagerStartup.Init(manager);
  }
}
