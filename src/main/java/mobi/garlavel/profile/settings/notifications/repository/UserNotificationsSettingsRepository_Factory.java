/*
 * Creates UserNotificationsSettingsRepository objects, each constructed around a
 * Retrofit.FunRestInterface resolved from the stored Provider when get() runs.
 */
package mobi.garlavel.profile.settings.notifications.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.rest.retrofit.Retrofit;

@DaggerGenerated
public final class UserNotificationsSettingsRepository_Factory implements Factory<UserNotificationsSettingsRepository> {
  private final Provider<Retrofit.FunRestInterface> funRestInterfaceProvider;

  public UserNotificationsSettingsRepository_Factory(
      Provider<Retrofit.FunRestInterface> funRestInterfaceProvider) {
    this.funRestInterfaceProvider = funRestInterfaceProvider;
  }

  @Override
  public UserNotificationsSettingsRepository get() {
    // The interface is resolved on every get() and never cached in this factory. Any sharing of
    // one interface object across repositories comes from the Provider's binding.
    return newInstance(funRestInterfaceProvider.get());
  }

  public static UserNotificationsSettingsRepository_Factory create(
      Provider<Retrofit.FunRestInterface> funRestInterfaceProvider) {
    return new UserNotificationsSettingsRepository_Factory(funRestInterfaceProvider);
  }

  /**
   * Used when a caller already holds the interface, bypassing the Provider entirely.
   */
  public static UserNotificationsSettingsRepository newInstance(Retrofit.FunRestInterface funRestInterface) {
    return new UserNotificationsSettingsRepository(funRestInterface);
  }
}
