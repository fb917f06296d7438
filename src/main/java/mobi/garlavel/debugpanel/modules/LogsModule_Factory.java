/*
 * Dagger factory that builds a LogsModule from the Activity its provider returns.
 */
package mobi.garlavel.debugpanel.modules;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LogsModule_Factory implements Factory<LogsModule> {
  private final Provider<Activity> activityProvider;

  public LogsModule_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public LogsModule get() {
    // Asks the provider for an Activity on every call and returns a new LogsModule each time.
    return newInstance(activityProvider.get());
  }

  public static LogsModule_Factory create(Provider<Activity> activityProvider) {
    return new LogsModule_Factory(activityProvider);
  }

  /**
   * Lets generated code build the module directly when it already holds an Activity.
   */
  public static LogsModule newInstance(Activity activity) {
    return new LogsModule(activity);
  }
}
