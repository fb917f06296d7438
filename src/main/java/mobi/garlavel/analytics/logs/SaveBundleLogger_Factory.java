/*
 * Builds a SaveBundleLogger for Dagger from the Application and a LogsFacade. It stores the
 * providers at construction and resolves them only when get runs.
 */
package mobi.garlavel.analytics.logs;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SaveBundleLogger_Factory implements Factory<SaveBundleLogger> {
    private final Provider<Application> applicationProvider;

  private final Provider<LogsFacade> logsFacadeProvider;

  public SaveBundleLogger_Factory(Provider<Application> applicationProvider,
      Provider<LogsFacade> logsFacadeProvider) {
    this.applicationProvider = applicationProvider;
    this.logsFacadeProvider = logsFacadeProvider;
  }

  @Override
  public SaveBundleLogger get() {
    // The Application comes first, matching the SaveBundleLogger constructor, and a failure in
    // either provider propagates to the caller of get.
    return newInstance(applicationProvider.get(), logsFacadeProvider.get());
  }

  public static SaveBundleLogger_Factory create(Provider<Application> applicationProvider,
      Provider<LogsFacade> logsFacadeProvider) {
    return new SaveBundleLogger_Factory(applicationProvider, logsFacadeProvider);
  }

  /**
   * This static path is for callers that already hold both values.
   */
  public static SaveBundleLogger newInstance(Application application, LogsFacade logsFacade) {
    return new SaveBundleLogger(application, logsFacade);
  }
}
