/*
 * Builds CaptchaExtractor instances whose Gson dependency is deferred, because the extractor
 * receives a Lazy rather than a Gson object.
 */
package mobi.garlavel.captcha.data.processor;

import com.google.gson.Gson;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CaptchaExtractor_Factory implements Factory<CaptchaExtractor> {
  private final Provider<Gson> gsonProvider;

  public CaptchaExtractor_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CaptchaExtractor get() {
    // DoubleCheck.lazy postpones gsonProvider.get() until the extractor first asks for Gson and
    // then keeps that value; a new Lazy is made per call, so that memoization is per extractor.
    return newInstance(DoubleCheck.lazy(gsonProvider));
  }

  public static CaptchaExtractor_Factory create(Provider<Gson> gsonProvider) {
    return new CaptchaExtractor_Factory(gsonProvider);
  }

  public static CaptchaExtractor newInstance(Lazy<Gson> gson) {
    return new CaptchaExtractor(gson);
  }
}
