/*
 * Builds a NotificationSettingsCriterion around an AuthSessionManager: get() asks the provider for
 * the session manager and passes it to newInstance, which calls the constructor. No scope is
 * recorded and nothing is stored, so every get() creates a new criterion.
 */
package mobi.garlavel.profile.settings.common.notifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.social.auth.AuthSessionManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationSettingsCriterion_Factory implements Factory<NotificationSettingsCriterion> {
  private final Provider<AuthSessionManager> authSessionManagerProvider;

  public NotificationSettingsCriterion_Factory(
      Provider<AuthSessionManager> authSessionManagerProvider) {
    this.authSessionManagerProvider = authSessionManagerProvider;
  }

  @Override
  public NotificationSettingsCriterion get() {
    return newInstance(authSessionManagerProvider.get());
  }

  public static NotificationSettingsCriterion_Factory create(
      Provider<AuthSessionManager> authSessionManagerProvider) {
    return new NotificationSettingsCriterion_Factory(authSessionManagerProvider);
  }

  // Construction path for callers that already hold an AuthSessionManager. The argument is not
  // checked for null before the constructor receives it.
  public static NotificationSettingsCriterion newInstance(
      AuthSessionManager authSessionManager) {
    return new NotificationSettingsCriterion(authSessionManager);
  }
}
