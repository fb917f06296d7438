/*
 * Creates DigestsRoomRepository objects from the DigestDao and a DigestMapper. The providers are
 * held until get() is invoked, which resolves the DAO first and the mapper second and forwards
 * both to newInstance. No value is cached between calls.
 */
package mobi.garlavel.digests.model.persistent;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.digests.model.persistent.mappers.DigestMapper;
import mobi.garlavel.orm.dao.DigestDao;

public final class DigestsRoomRepository_Factory implements Factory<DigestsRoomRepository> {
  public final Provider<DigestDao> digestDaoProvider;
  public final Provider<DigestMapper> digestMapperProvider;

  public DigestsRoomRepository_Factory(Provider<DigestDao> provider,
      Provider<DigestMapper> provider2) {
    this.digestDaoProvider = provider;
    this.digestMapperProvider = provider2;
  }

  public static DigestsRoomRepository_Factory create(Provider<DigestDao> provider,
      Provider<DigestMapper> provider2) {
    return new DigestsRoomRepository_Factory(provider, provider2);
  }

  /**
   * Takes the DAO and mapper directly, for construction outside the provider chain.
   */
  public static DigestsRoomRepository newInstance(DigestDao digestDao, DigestMapper digestMapper) {
    return new DigestsRoomRepository(digestDao, digestMapper);
  }

  @Override // javax.inject.Provider
  public DigestsRoomRepository get() {
    return newInstance(this.digestDaoProvider.get(), this.digestMapperProvider.get());
  }
}
