/*
 * Builds BanExtractor instances, giving each one a lazily resolved Gson rather than a ready one.
 */
package mobi.garlavel.bans.unification;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BanExtractor_Factory implements Factory<BanExtractor> {
  private final Provider<Gson> gsonProvider;

  public BanExtractor_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public BanExtractor get() {
    // DoubleCheck.lazy puts off gsonProvider.get() until the extractor first calls Lazy.get(),
    // then keeps that result. Each new extractor gets its own Lazy wrapper.
    return newInstance(DoubleCheck.lazy(gsonProvider));
  }

  public static BanExtractor_Factory create(Provider<Gson> gsonProvider) {
    return new BanExtractor_Factory(gsonProvider);
  }

  public static BanExtractor newInstance(Lazy<Gson> gson) {
    return new BanExtractor(gson);
  }
}
