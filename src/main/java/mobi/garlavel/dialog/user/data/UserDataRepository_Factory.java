/*
 * Supplies UserDataRepository instances to the dependency graph. get() pulls a Prefs from the held
 * provider and passes it to newInstance, which calls the constructor, so each get() builds a fresh
 * repository.
 */
package mobi.garlavel.dialog.user.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserDataRepository_Factory implements Factory<UserDataRepository> {
  private final Provider<Prefs> prefsProvider;

  public UserDataRepository_Factory(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public UserDataRepository get() {
    // The provider is queried on every call rather than at construction, so Prefs is resolved only
    // when a repository is requested.
    return newInstance(prefsProvider.get());
  }

  public static UserDataRepository_Factory create(Provider<Prefs> prefsProvider) {
    return new UserDataRepository_Factory(prefsProvider);
  }

  public static UserDataRepository newInstance(Prefs prefs) {
    return new UserDataRepository(prefs);
  }
}
