/*
 * Builds a DigestPackMapper from a DigestMapper obtained through the stored provider. get() asks
 * the provider on every call and passes the result to newInstance, so each pack mapper receives
 * whatever mapper the provider returns at that moment.
 */
package mobi.garlavel.digests.model.persistent.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DigestPackMapper_Factory implements Factory<DigestPackMapper> {
  public final Provider<DigestMapper> digestMapperProvider;

  public DigestPackMapper_Factory(Provider<DigestMapper> provider) {
    this.digestMapperProvider = provider;
  }

  public static DigestPackMapper_Factory create(Provider<DigestMapper> provider) {
    return new DigestPackMapper_Factory(provider);
  }

  public static DigestPackMapper newInstance(DigestMapper digestMapper) {
    return new DigestPackMapper(digestMapper);
  }

  @Override // javax.inject.Provider
  public DigestPackMapper get() {
    return newInstance(this.digestMapperProvider.get());
  }
}
