/*
 * Supplies BanErrorProcessor instances by taking a BanExtractor and a BanStore from their
 * providers and passing both to the processor's constructor.
 */
package mobi.garlavel.bans.unification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BanErrorProcessor_Factory implements Factory<BanErrorProcessor> {
  private final Provider<BanExtractor> extractorProvider;

  private final Provider<BanStore> storeProvider;

  public BanErrorProcessor_Factory(Provider<BanExtractor> extractorProvider,
      Provider<BanStore> storeProvider) {
    this.extractorProvider = extractorProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public BanErrorProcessor get() {
    // Both providers are asked again on each call, so every get() builds a new processor. The
    // extractor and store are shared only if the providers return the same objects.
    return newInstance(extractorProvider.get(), storeProvider.get());
  }

  public static BanErrorProcessor_Factory create(Provider<BanExtractor> extractorProvider,
      Provider<BanStore> storeProvider) {
    return new BanErrorProcessor_Factory(extractorProvider, storeProvider);
  }

  public static BanErrorProcessor newInstance(BanExtractor extractor, BanStore store) {
    return new BanErrorProcessor(extractor, store);
  }
}
