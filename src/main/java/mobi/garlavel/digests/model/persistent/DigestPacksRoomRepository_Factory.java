/*
 * Supplies DigestPacksRoomRepository objects built on the DigestDao and a DigestPackMapper. The
 * factory keeps only the two providers. Each get() resolves the DAO, then the mapper, and passes
 * them to newInstance, so repeated get() calls yield separate repository objects wrapping whatever
 * DAO and mapper the providers return.
 */
package mobi.garlavel.digests.model.persistent;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.digests.model.persistent.mappers.DigestPackMapper;
import mobi.garlavel.orm.dao.DigestDao;

public final class DigestPacksRoomRepository_Factory implements Factory<DigestPacksRoomRepository> {
  public final Provider<DigestDao> digestDaoProvider;
  public final Provider<DigestPackMapper> digestPackMapperProvider;

  public DigestPacksRoomRepository_Factory(Provider<DigestDao> provider,
      Provider<DigestPackMapper> provider2) {
    this.digestDaoProvider = provider;
    this.digestPackMapperProvider = provider2;
  }

  public static DigestPacksRoomRepository_Factory create(Provider<DigestDao> provider,
      Provider<DigestPackMapper> provider2) {
    return new DigestPacksRoomRepository_Factory(provider, provider2);
  }

  /**
   * Builds the repository from ready dependencies with no provider lookups.
   */
  public static DigestPacksRoomRepository newInstance(DigestDao digestDao,
      DigestPackMapper digestPackMapper) {
    return new DigestPacksRoomRepository(digestDao, digestPackMapper);
  }

  @Override // javax.inject.Provider
  public DigestPacksRoomRepository get() {
    return newInstance(this.digestDaoProvider.get(), this.digestPackMapperProvider.get());
  }
}
