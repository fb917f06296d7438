/*
 * Builds PriceMapper objects for injection, taking a Gson from the stored provider each time one
 * is requested and passing it through newInstance().
 */
package co.milavia.bricks.ads.brarero.price;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PriceMapper_Factory implements Factory<PriceMapper> {
  private final Provider<Gson> gsonProvider;

  public PriceMapper_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PriceMapper get() {
    // Each call makes a new PriceMapper, and whether the Gson is shared depends entirely on the
    // provider passed to create().
    return newInstance(gsonProvider.get());
  }

  public static PriceMapper_Factory create(Provider<Gson> gsonProvider) {
    return new PriceMapper_Factory(gsonProvider);
  }

  public static PriceMapper newInstance(Gson gson) {
    return new PriceMapper(gson);
  }
}
