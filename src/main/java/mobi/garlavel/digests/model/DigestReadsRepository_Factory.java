/*
 * Supplies DigestReadsRepository objects whose constructor needs the digests repository, the packs
 * repository and a DigestsCalculator. create() and the constructor only keep the three providers.
 * Each get() call asks every provider for a value, left to right in constructor order, and hands
 * the values to newInstance.
 */
package mobi.garlavel.digests.model;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DigestReadsRepository_Factory implements Factory<DigestReadsRepository> {
  public final Provider<DigestsRepository> digestsRepositoryProvider;
  public final Provider<DigestPacksRepository> digestPacksRepositoryProvider;
  public final Provider<DigestsCalculator> digestsCalculatorProvider;

  public DigestReadsRepository_Factory(Provider<DigestsRepository> provider,
      Provider<DigestPacksRepository> provider2, Provider<DigestsCalculator> provider3) {
    this.digestsRepositoryProvider = provider;
    this.digestPacksRepositoryProvider = provider2;
    this.digestsCalculatorProvider = provider3;
  }

  public static DigestReadsRepository_Factory create(Provider<DigestsRepository> provider,
      Provider<DigestPacksRepository> provider2, Provider<DigestsCalculator> provider3) {
    return new DigestReadsRepository_Factory(provider, provider2, provider3);
  }

  public static DigestReadsRepository newInstance(DigestsRepository digestsRepository,
      DigestPacksRepository digestPacksRepository, DigestsCalculator digestsCalculator) {
    return new DigestReadsRepository(digestsRepository, digestPacksRepository, digestsCalculator);
  }

  @Override // javax.inject.Provider
  public DigestReadsRepository get() {
    return newInstance(this.digestsRepositoryProvider.get(), this.digestPacksRepositoryProvider.get(),
        this.digestsCalculatorProvider.get());
  }
}
