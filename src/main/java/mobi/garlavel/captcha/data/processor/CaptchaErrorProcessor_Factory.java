/*
 * Supplies CaptchaErrorProcessor instances for injection, pairing a CaptchaExtractor with a
 * CaptchaStore taken from their providers. The singleton scope recorded on the class is only
 * metadata, and the factory keeps no instance of its own.
 */
package mobi.garlavel.captcha.data.processor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.captcha.store.CaptchaStore;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CaptchaErrorProcessor_Factory implements Factory<CaptchaErrorProcessor> {
  private final Provider<CaptchaExtractor> extractorProvider;

  private final Provider<CaptchaStore> storeProvider;

  public CaptchaErrorProcessor_Factory(Provider<CaptchaExtractor> extractorProvider,
      Provider<CaptchaStore> storeProvider) {
    this.extractorProvider = extractorProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public CaptchaErrorProcessor get() {
    // Both providers are asked again at each call and a fresh processor is built every time, so
    // any reuse has to come from whatever wraps this factory.
    return newInstance(extractorProvider.get(), storeProvider.get());
  }

  public static CaptchaErrorProcessor_Factory create(
      Provider<CaptchaExtractor> extractorProvider, Provider<CaptchaStore> storeProvider) {
    return new CaptchaErrorProcessor_Factory(extractorProvider, storeProvider);
  }

  public static CaptchaErrorProcessor newInstance(CaptchaExtractor extractor, CaptchaStore store) {
    return new CaptchaErrorProcessor(extractor, store);
  }
}
