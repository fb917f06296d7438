/*
 * Builds UserNotificationsSettingsRepository instances around the FunRestInterface declared in
 * Retrofit. The interface is pulled from its Provider each time get() runs, so the repository
 * receives whichever instance that binding supplies.
 */
package mobi.garlavel.profile.settings.common.notifications.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.rest.retrofit.Retrofit;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class UserNotificationsSettingsRepository_Factory implements Factory<UserNotificationsSettingsRepository> {
  /**
   * Held as a Provider so that the rest interface is not looked up until a repository is actually
   * requested.
   */
  private final Provider<Retrofit.FunRestInterface> funRestInterfaceProvider;

  public UserNotificationsSettingsRepository_Factory(
      Provider<Retrofit.FunRestInterface> funRestInterfaceProvider) {
    this.funRestInterfaceProvider = funRestInterfaceProvider;
  }

  @Override
  public UserNotificationsSettingsRepository get() {
    // Resolves the interface on each call; unlike the anonymous repository factory, there is no
    // shared instance, because this one depends on a provider.
    return newInstance(funRestInterfaceProvider.get());
  }

  public static UserNotificationsSettingsRepository_Factory create(
      Provider<Retrofit.FunRestInterface> funRestInterfaceProvider) {
    return new UserNotificationsSettingsRepository_Factory(funRestInterfaceProvider);
  }

  /**
   * Direct construction for callers that already hold the rest interface.
   */
  public static UserNotificationsSettingsRepository newInstance(
      Retrofit.FunRestInterface funRestInterface) {
    return new UserNotificationsSettingsRepository(funRestInterface);
  }
}
