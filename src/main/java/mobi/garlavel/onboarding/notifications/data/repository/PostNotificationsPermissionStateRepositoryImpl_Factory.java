/*
 * Dagger factory that creates PostNotificationsPermissionStateRepositoryImpl from Prefs; create
 * wraps the Prefs provider, and get builds a new repository on every call via newInstance.
 */
package mobi.garlavel.onboarding.notifications.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;

/**
 * No scope is recorded, so each get yields a separate repository.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class PostNotificationsPermissionStateRepositoryImpl_Factory implements Factory<PostNotificationsPermissionStateRepositoryImpl> {
  private final Provider<Prefs> prefsProvider;

  public PostNotificationsPermissionStateRepositoryImpl_Factory(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  // Reads Prefs on every call; nothing is kept between calls.
  @Override
  public PostNotificationsPermissionStateRepositoryImpl get() {
    return newInstance(prefsProvider.get());
  }

  public static PostNotificationsPermissionStateRepositoryImpl_Factory create(
      Provider<Prefs> prefsProvider) {
    return new PostNotificationsPermissionStateRepositoryImpl_Factory(prefsProvider);
  }

  public static PostNotificationsPermissionStateRepositoryImpl newInstance(Prefs prefs) {
    return new PostNotificationsPermissionStateRepositoryImpl(prefs);
  }
}
