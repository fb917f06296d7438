/*
 * Supplies DebugNotificationsRepository objects built from a Gson instance and the Application,
 * both read from providers on each get() call; the empty scope annotation means this factory
 * reuses no instance.
 */
package mobi.garlavel.notifications.handlers.debug;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DebugNotificationsRepository_Factory implements Factory<DebugNotificationsRepository> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public DebugNotificationsRepository_Factory(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DebugNotificationsRepository get() {
    // Gson is resolved before Application, matching the constructor's parameter order.
    return newInstance(gsonProvider.get(), applicationProvider.get());
  }

  public static DebugNotificationsRepository_Factory create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new DebugNotificationsRepository_Factory(gsonProvider, applicationProvider);
  }

  // Builds the repository directly when both dependencies are already available.
  public static DebugNotificationsRepository newInstance(Gson gson, Application application) {
    return new DebugNotificationsRepository(gson, application);
  }
}
