/*
 * Dagger factory that builds GarlaVelContentRepository around a FeedCacheEntityDao, the same DAO
 * type FeedCacheOrmRepository_Factory uses, taking a DAO from its provider on each get().
 */
package mobi.garlavel.data.orm.room.content;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.orm.dao.FeedCacheEntityDao;

/**
 * Reusable scope lets the component cache and reuse an instance, but it gives no promise that only
 * one exists.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GarlaVelContentRepository_Factory implements Factory<GarlaVelContentRepository> {
  private final Provider<FeedCacheEntityDao> daoProvider;

  public GarlaVelContentRepository_Factory(Provider<FeedCacheEntityDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public GarlaVelContentRepository get() {
    return newInstance(daoProvider.get());
  }

  public static GarlaVelContentRepository_Factory create(Provider<FeedCacheEntityDao> daoProvider) {
    return new GarlaVelContentRepository_Factory(daoProvider);
  }

  public static GarlaVelContentRepository newInstance(FeedCacheEntityDao dao) {
    return new GarlaVelContentRepository(dao);
  }
}
