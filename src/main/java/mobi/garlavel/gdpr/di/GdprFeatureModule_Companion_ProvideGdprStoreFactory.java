/*
 * Produces a GdprStore by asking the GdprStoreFactory provider for a factory on each get() and
 * passing it to GdprFeatureModule.Companion.provideGdprStore. Nothing is cached here, so every
 * get() yields whatever the module returns for a fresh factory; the component wraps this in
 * DoubleCheck to keep one store. A null result becomes a NullPointerException through
 * checkNotNullFromProvides.
 */
package mobi.garlavel.gdpr.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gdpr.domain.store.gdpr.GdprStore;
import mobi.garlavel.gdpr.domain.store.gdpr.GdprStoreFactory;

@ScopeMetadata("mobi.garlavel.dagger2.PerFeature")
@QualifierMetadata
@DaggerGenerated
public final class GdprFeatureModule_Companion_ProvideGdprStoreFactory implements Factory<GdprStore> {
  private final Provider<GdprStoreFactory> storeFactoryProvider;

  @Override
  public GdprStore get() {
    return provideGdprStore(storeFactoryProvider.get());
  }

  public GdprFeatureModule_Companion_ProvideGdprStoreFactory(
      Provider<GdprStoreFactory> storeFactoryProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
  }

  public static GdprFeatureModule_Companion_ProvideGdprStoreFactory create(
      Provider<GdprStoreFactory> storeFactoryProvider) {
    return new GdprFeatureModule_Companion_ProvideGdprStoreFactory(storeFactoryProvider);
  }

  public static GdprStore provideGdprStore(GdprStoreFactory storeFactory) {
    return Preconditions.checkNotNullFromProvides(GdprFeatureModule.Companion.provideGdprStore(storeFactory));
  }
}
