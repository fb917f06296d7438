/*
 * Supplies CrashLogsInfoMapper objects to Dagger. get resolves a Gson from the held provider and
 * hands it to the mapper's constructor. The static create wraps a provider in a new factory, while
 * newInstance builds a mapper straight from a Gson the caller already has.
 */
package mobi.garlavel.analytics.logs.mapper;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CrashLogsInfoMapper_Factory implements Factory<CrashLogsInfoMapper> {
  private final Provider<Gson> gsonProvider;

  public CrashLogsInfoMapper_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CrashLogsInfoMapper get() {
    // No instance is kept here, so each call resolves the provider again and builds a fresh
    // mapper.
    return newInstance(gsonProvider.get());
  }

  public static CrashLogsInfoMapper_Factory create(Provider<Gson> gsonProvider) {
    return new CrashLogsInfoMapper_Factory(gsonProvider);
  }

  public static CrashLogsInfoMapper newInstance(Gson gson) {
    return new CrashLogsInfoMapper(gson);
  }
}
