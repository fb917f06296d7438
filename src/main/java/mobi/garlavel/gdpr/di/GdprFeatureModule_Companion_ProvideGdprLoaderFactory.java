/*
 * Builds a GdprLoader through GdprFeatureModule.Companion, passing a Lazy view of the store
 * provider instead of a store. Each get() wraps the provider in a fresh DoubleCheck.lazy, which
 * creates nothing until it is first read and then keeps the result. A null loader from the module
 * raises a NullPointerException.
 */
package mobi.garlavel.gdpr.di;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gdpr.domain.store.gdpr.GdprStore;
import mobi.garlavel.gdpr.shared.GdprLoader;

@ScopeMetadata("mobi.garlavel.dagger2.PerFeature")
@QualifierMetadata
@DaggerGenerated
public final class GdprFeatureModule_Companion_ProvideGdprLoaderFactory implements Factory<GdprLoader> {
  private final Provider<GdprStore> storeProvider;

  @Override
  public GdprLoader get() {
    return provideGdprLoader(DoubleCheck.lazy(storeProvider));
  }

  public GdprFeatureModule_Companion_ProvideGdprLoaderFactory(Provider<GdprStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  public static GdprFeatureModule_Companion_ProvideGdprLoaderFactory create(
      Provider<GdprStore> storeProvider) {
    return new GdprFeatureModule_Companion_ProvideGdprLoaderFactory(storeProvider);
  }

  /**
   * The static form accepts any Lazy, for example one built over an already cached store.
   */
  public static GdprLoader provideGdprLoader(Lazy<GdprStore> store) {
    return Preconditions.checkNotNullFromProvides(GdprFeatureModule.Companion.provideGdprLoader(store));
  }
}
