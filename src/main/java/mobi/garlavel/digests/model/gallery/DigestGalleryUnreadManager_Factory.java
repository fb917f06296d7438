/*
 * Produces DigestGalleryUnreadManager objects whose single dependency is a DigestsCalculator.
 * get() asks the stored provider for a calculator on each call and passes it to newInstance.
 * Whether separate calls share one calculator is decided by that provider, not by this factory.
 */
package mobi.garlavel.digests.model.gallery;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.digests.model.DigestsCalculator;

public final class DigestGalleryUnreadManager_Factory implements Factory<DigestGalleryUnreadManager> {
  public final Provider<DigestsCalculator> digestsCalculatorProvider;

  public DigestGalleryUnreadManager_Factory(Provider<DigestsCalculator> provider) {
    this.digestsCalculatorProvider = provider;
  }

  public static DigestGalleryUnreadManager_Factory create(Provider<DigestsCalculator> provider) {
    return new DigestGalleryUnreadManager_Factory(provider);
  }

  /**
   * Bypasses the provider for callers that already hold a calculator.
   */
  public static DigestGalleryUnreadManager newInstance(DigestsCalculator digestsCalculator) {
    return new DigestGalleryUnreadManager(digestsCalculator);
  }

  @Override // javax.inject.Provider
  public DigestGalleryUnreadManager get() {
    return newInstance(this.digestsCalculatorProvider.get());
  }
}
