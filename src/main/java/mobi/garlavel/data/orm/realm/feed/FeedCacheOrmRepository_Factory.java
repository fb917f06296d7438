/*
 * Builds FeedCacheOrmRepository instances for Dagger from two DAO providers. The constructor and
 * create only store the providers. Each get() reads one GarlaVelEntityDao and one FeedCacheEntityDao
 * and passes them to newInstance, which calls the repository constructor. Nothing is cached here,
 * so every call yields a new repository.
 */
package mobi.garlavel.data.orm.realm.feed;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.orm.dao.FeedCacheEntityDao;
import mobi.garlavel.orm.dao.GarlaVelEntityDao;

public final class FeedCacheOrmRepository_Factory implements Factory<FeedCacheOrmRepository> {
  public final Provider<GarlaVelEntityDao> garlaVelEntityDaoProvider;

  public final Provider<FeedCacheEntityDao> feedCacheEntityDaoProvider;

  public FeedCacheOrmRepository_Factory(Provider<GarlaVelEntityDao> garlaVelEntityDaoProvider,
      Provider<FeedCacheEntityDao> feedCacheEntityDaoProvider) {
    this.garlaVelEntityDaoProvider = garlaVelEntityDaoProvider;
    this.feedCacheEntityDaoProvider = feedCacheEntityDaoProvider;
  }

  @Override
  public FeedCacheOrmRepository get() {
    // Both providers are read on every call, not at construction, so a failing provider surfaces
    // here.
    return newInstance(garlaVelEntityDaoProvider.get(), feedCacheEntityDaoProvider.get());
  }

  public static FeedCacheOrmRepository_Factory create(
      Provider<GarlaVelEntityDao> garlaVelEntityDaoProvider,
      Provider<FeedCacheEntityDao> feedCacheEntityDaoProvider) {
    return new FeedCacheOrmRepository_Factory(garlaVelEntityDaoProvider, feedCacheEntityDaoProvider);
  }

  public static FeedCacheOrmRepository newInstance(GarlaVelEntityDao garlaVelEntityDao,
      FeedCacheEntityDao feedCacheEntityDao) {
    return new FeedCacheOrmRepository(garlaVelEntityDao, feedCacheEntityDao);
  }
}
