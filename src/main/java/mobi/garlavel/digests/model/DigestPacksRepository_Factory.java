/*
 * Builds DigestPacksRepository instances for Dagger from a paging repository and a Room
 * repository. The two providers are stored at construction and are only called when get() runs, so
 * neither dependency is resolved until an instance is requested. get() then passes their results,
 * in that order, to newInstance, which calls the constructor directly.
 */
package mobi.garlavel.digests.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.digests.model.persistent.DigestPacksPagingRepository;
import mobi.garlavel.digests.model.persistent.DigestPacksRoomRepository;

public final class DigestPacksRepository_Factory implements Factory<DigestPacksRepository> {
  public final Provider<DigestPacksPagingRepository> digestPacksPagingRepositoryProvider;
  public final Provider<DigestPacksRoomRepository> digestPacksRoomRepositoryProvider;

  public DigestPacksRepository_Factory(Provider<DigestPacksPagingRepository> provider,
      Provider<DigestPacksRoomRepository> provider2) {
    this.digestPacksPagingRepositoryProvider = provider;
    this.digestPacksRoomRepositoryProvider = provider2;
  }

  public static DigestPacksRepository_Factory create(
      Provider<DigestPacksPagingRepository> provider,
      Provider<DigestPacksRoomRepository> provider2) {
    return new DigestPacksRepository_Factory(provider, provider2);
  }

  /**
   * Takes dependencies that are already built and skips the providers, so callers outside the
   * graph can construct the repository themselves.
   */
  public static DigestPacksRepository newInstance(
      DigestPacksPagingRepository digestPacksPagingRepository,
      DigestPacksRoomRepository digestPacksRoomRepository) {
    return new DigestPacksRepository(digestPacksPagingRepository, digestPacksRoomRepository);
  }

  @Override // javax.inject.Provider
  public DigestPacksRepository get() {
    return newInstance(this.digestPacksPagingRepositoryProvider.get(),
        this.digestPacksRoomRepositoryProvider.get());
  }
}
