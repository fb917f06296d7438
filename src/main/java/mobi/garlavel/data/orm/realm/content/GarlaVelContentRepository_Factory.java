/*
 * Dagger factory that builds an GarlaVelContentRepository from a provided RealmExplorer.
 */
package mobi.garlavel.data.orm.realm.content;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.data.orm.realm.RealmExplorer;

public final class GarlaVelContentRepository_Factory implements Factory<GarlaVelContentRepository> {
  public final Provider<RealmExplorer> explorerProvider;

  public GarlaVelContentRepository_Factory(Provider<RealmExplorer> explorerProvider) {
    this.explorerProvider = explorerProvider;
  }

  @Override
  public GarlaVelContentRepository get() {
    // Fetches the explorer from the provider on every call and passes it to newInstance. Singleton
    // reuse of the repository is not enforced here.
    return newInstance(explorerProvider.get());
  }

  public static GarlaVelContentRepository_Factory create(Provider<RealmExplorer> explorerProvider) {
    return new GarlaVelContentRepository_Factory(explorerProvider);
  }

  /**
   * Static entry point that builds the repository directly from an explorer, bypassing the
   * Provider.
   */
  public static GarlaVelContentRepository newInstance(RealmExplorer realmExplorer) {
    return new GarlaVelContentRepository(realmExplorer);
  }
}
