/*
 * Builds UserRepository instances for Dagger from a RealmExplorer provider. get() reads the
 * provider on every call and passes the result to newInstance, so each call constructs a new
 * repository. create only wraps the provider.
 */
package mobi.garlavel.data.user;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.data.orm.realm.RealmExplorer;

public final class UserRepository_Factory implements Factory<UserRepository> {
  public final Provider<RealmExplorer> realmExplorerProvider;

  public UserRepository_Factory(Provider<RealmExplorer> realmExplorerProvider) {
    this.realmExplorerProvider = realmExplorerProvider;
  }

  @Override
  public UserRepository get() {
    return newInstance(realmExplorerProvider.get());
  }

  public static UserRepository_Factory create(Provider<RealmExplorer> realmExplorerProvider) {
    return new UserRepository_Factory(realmExplorerProvider);
  }

  public static UserRepository newInstance(RealmExplorer realmExplorer) {
    return new UserRepository(realmExplorer);
  }
}
