/*
 * Supplies FeatureAppSettingsLogger instances without injected dependencies, using one shared
 * factory object for all requests.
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
public final class FeatureAppSettingsLogger_Factory implements Factory<FeatureAppSettingsLogger> {
  private static final FeatureAppSettingsLogger_Factory INSTANCE = new FeatureAppSettingsLogger_Factory();

  @Override
  public FeatureAppSettingsLogger get() {
    return newInstance();
  }

  public static FeatureAppSettingsLogger_Factory create() {
    // Returns the shared instance rather than a new factory. The logger itself is still created
    // anew by each get() through newInstance.
    return INSTANCE;
  }

  public static FeatureAppSettingsLogger newInstance() {
    return new FeatureAppSettingsLogger();
  }
}
