/*
 * Builds a DigestPacksPagingRepository from the DigestDao and a SavedPagingMapper. Both are
 * reached through providers kept in final fields, so the DAO is not requested until get() runs.
 * get() then fetches the DAO before the mapper and passes both to newInstance, which calls the
 * constructor.
 */
package mobi.garlavel.digests.model.persistent;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.orm.dao.DigestDao;
import mobi.garlavel.util.paging.SavedPagingMapper;

public final class DigestPacksPagingRepository_Factory implements Factory<DigestPacksPagingRepository> {
  public final Provider<DigestDao> digestDaoProvider;
  public final Provider<SavedPagingMapper> savedPagingMapperProvider;

  public DigestPacksPagingRepository_Factory(Provider<DigestDao> provider,
      Provider<SavedPagingMapper> provider2) {
    this.digestDaoProvider = provider;
    this.savedPagingMapperProvider = provider2;
  }

  public static DigestPacksPagingRepository_Factory create(Provider<DigestDao> provider,
      Provider<SavedPagingMapper> provider2) {
    return new DigestPacksPagingRepository_Factory(provider, provider2);
  }

  /**
   * Static path that needs no factory object, used when the DAO and mapper are already at hand.
   */
  public static DigestPacksPagingRepository newInstance(DigestDao digestDao,
      SavedPagingMapper savedPagingMapper) {
    return new DigestPacksPagingRepository(digestDao, savedPagingMapper);
  }

  @Override // javax.inject.Provider
  public DigestPacksPagingRepository get() {
    return newInstance(this.digestDaoProvider.get(), this.savedPagingMapperProvider.get());
  }
}
