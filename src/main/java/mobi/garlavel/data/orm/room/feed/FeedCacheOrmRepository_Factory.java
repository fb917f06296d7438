/*
 * Dagger factory for FeedCacheOrmRepository: get() takes a FeedCacheEntityDao from its provider
 * and hands it to the repository constructor through newInstance.
 */
package mobi.garlavel.data.orm.room.feed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.orm.dao.FeedCacheEntityDao;

/**
 * Singleton is only metadata here. The factory makes a new repository on each get(), so a single
 * shared instance relies on the component caching it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedCacheOrmRepository_Factory implements Factory<FeedCacheOrmRepository> {
  private final Provider<FeedCacheEntityDao> daoProvider;

  public FeedCacheOrmRepository_Factory(Provider<FeedCacheEntityDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public FeedCacheOrmRepository get() {
    return newInstance(daoProvider.get());
  }

  public static FeedCacheOrmRepository_Factory create(Provider<FeedCacheEntityDao> daoProvider) {
    return new FeedCacheOrmRepository_Factory(daoProvider);
  }

  public static FeedCacheOrmRepository newInstance(FeedCacheEntityDao dao) {
    return new FeedCacheOrmRepository(dao);
  }
}
