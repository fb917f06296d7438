/*
 * Provides ExperimentAppSettingsLogger instances through a factory that has no dependencies, so a
 * single shared factory object serves every request.
 */
package mobi.garlavel.app.settings.facade.logger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings("unchecked")
public final class ExperimentAppSettingsLogger_Factory implements Factory<ExperimentAppSettingsLogger> {
  /**
   * Because the factory holds no state, create() returns this one object instead of allocating a
   * new one. get() still constructs a new logger each time.
   */
  private static final ExperimentAppSettingsLogger_Factory INSTANCE = new ExperimentAppSettingsLogger_Factory();

  @Override
  public ExperimentAppSettingsLogger get() {
    return newInstance();
  }

  public static ExperimentAppSettingsLogger_Factory create() {
    return INSTANCE;
  }

  public static ExperimentAppSettingsLogger newInstance() {
    return new ExperimentAppSettingsLogger();
  }
}
