/*
 * Creates a DigestsRepository from DigestPrefs and the Room-backed digests repository. The
 * constructor and create() store the two providers without calling them. get() resolves the prefs
 * first, then the Room repository, and forwards both to newInstance, so every get() call results
 * in a new DigestsRepository.
 */
package mobi.garlavel.digests.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.DigestPrefs;
import mobi.garlavel.digests.model.persistent.DigestsRoomRepository;

public final class DigestsRepository_Factory implements Factory<DigestsRepository> {
  public final Provider<DigestPrefs> digestPrefsProvider;
  public final Provider<DigestsRoomRepository> digestsRoomRepositoryProvider;

  public DigestsRepository_Factory(Provider<DigestPrefs> provider,
      Provider<DigestsRoomRepository> provider2) {
    this.digestPrefsProvider = provider;
    this.digestsRoomRepositoryProvider = provider2;
  }

  public static DigestsRepository_Factory create(Provider<DigestPrefs> provider,
      Provider<DigestsRoomRepository> provider2) {
    return new DigestsRepository_Factory(provider, provider2);
  }

  /**
   * Direct construction path for callers that already hold both dependencies; the argument order
   * must match the DigestsRepository constructor.
   */
  public static DigestsRepository newInstance(DigestPrefs digestPrefs,
      DigestsRoomRepository digestsRoomRepository) {
    return new DigestsRepository(digestPrefs, digestsRoomRepository);
  }

  @Override // javax.inject.Provider
  public DigestsRepository get() {
    return newInstance(this.digestPrefsProvider.get(), this.digestsRoomRepositoryProvider.get());
  }
}
