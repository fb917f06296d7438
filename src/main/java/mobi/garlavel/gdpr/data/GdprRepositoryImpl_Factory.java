/*
 * Supplies GdprRepositoryImpl objects by asking the stored GdprApi provider for an API on each
 * get() and passing it to the static newInstance. Nothing is cached here, so reuse depends on the
 * wrapping provider, which the GDPR component adds with DoubleCheck.
 */
package mobi.garlavel.gdpr.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GdprRepositoryImpl_Factory implements Factory<GdprRepositoryImpl> {
  private final Provider<GdprApi> apiProvider;

  @Override
  public GdprRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  public GdprRepositoryImpl_Factory(Provider<GdprApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static GdprRepositoryImpl_Factory create(Provider<GdprApi> apiProvider) {
    return new GdprRepositoryImpl_Factory(apiProvider);
  }

  public static GdprRepositoryImpl newInstance(GdprApi api) {
    return new GdprRepositoryImpl(api);
  }
}
