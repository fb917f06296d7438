/*
 * Dagger factory that builds an ExploreChannelOrmRepository from a provided RealmExplorer.
 */
package mobi.garlavel.data.orm.realm.explore;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.data.orm.realm.RealmExplorer;

public final class ExploreChannelOrmRepository_Factory implements Factory<ExploreChannelOrmRepository> {
  public final Provider<RealmExplorer> explorerProvider;

  public ExploreChannelOrmRepository_Factory(Provider<RealmExplorer> explorerProvider) {
    this.explorerProvider = explorerProvider;
  }

  @Override
  public ExploreChannelOrmRepository get() {
    // Every call fetches the explorer again and returns a new repository. Activity-scope reuse is
    // not enforced by this factory.
    return newInstance(explorerProvider.get());
  }

  public static ExploreChannelOrmRepository_Factory create(
      Provider<RealmExplorer> explorerProvider) {
    return new ExploreChannelOrmRepository_Factory(explorerProvider);
  }

  /**
   * Static entry point that builds the repository directly from an explorer, without going through
   * a Provider.
   */
  public static ExploreChannelOrmRepository newInstance(RealmExplorer realmExplorer) {
    return new ExploreChannelOrmRepository(realmExplorer);
  }
}
