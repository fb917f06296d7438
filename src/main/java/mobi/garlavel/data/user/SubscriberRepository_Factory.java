/*
 * Dagger factory for SubscriberRepository, which is built from a SubscriberMapper, a UserMerger
 * and a BlockedUsersCache. Each get() pulls one value from each of the three providers and passes
 * them, in that order, to the constructor.
 */
package mobi.garlavel.data.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.user.db.BlockedUsersCache;
import mobi.garlavel.data.user.mergers.UserMerger;
import mobi.garlavel.domain.mappers.SubscriberMapper;

/**
 * The Singleton scope is recorded as metadata, while this class itself creates a new repository on
 * every get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubscriberRepository_Factory implements Factory<SubscriberRepository> {
  private final Provider<SubscriberMapper> mapperProvider;

  private final Provider<UserMerger> mergerProvider;

  // BlockedUsersCache is also the DAO type UserCacheOrmRepository is built from.
  private final Provider<BlockedUsersCache> daoProvider;

  public SubscriberRepository_Factory(Provider<SubscriberMapper> mapperProvider,
      Provider<UserMerger> mergerProvider, Provider<BlockedUsersCache> daoProvider) {
    this.mapperProvider = mapperProvider;
    this.mergerProvider = mergerProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public SubscriberRepository get() {
    // The providers are queried in field order, so if one throws, the later ones are never asked.
    return newInstance(mapperProvider.get(), mergerProvider.get(), daoProvider.get());
  }

  public static SubscriberRepository_Factory create(Provider<SubscriberMapper> mapperProvider,
      Provider<UserMerger> mergerProvider, Provider<BlockedUsersCache> daoProvider) {
    return new SubscriberRepository_Factory(mapperProvider, mergerProvider, daoProvider);
  }

  public static SubscriberRepository newInstance(SubscriberMapper mapper, UserMerger merger,
      BlockedUsersCache dao) {
    return new SubscriberRepository(mapper, merger, dao);
  }
}
