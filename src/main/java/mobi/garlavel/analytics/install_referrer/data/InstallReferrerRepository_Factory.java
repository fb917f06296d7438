/*
 * Builds InstallReferrerRepository objects from preferences, a mapper, a Retrofit client and a
 * Context. Three of these dependencies are handed over as dagger Lazy wrappers, so the repository
 * decides when Prefs, the mapper and Retrofit are first resolved. Only the Context is resolved at
 * once in get().
 */
package mobi.garlavel.analytics.install_referrer.data;

import android.content.Context;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.rest.retrofit.Retrofit;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class InstallReferrerRepository_Factory implements Factory<InstallReferrerRepository> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<InstallReferrerMapper> installReferrerMapperProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  public InstallReferrerRepository_Factory(Provider<Prefs> prefsProvider,
      Provider<InstallReferrerMapper> installReferrerMapperProvider,
      Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider) {
    this.prefsProvider = prefsProvider;
    this.installReferrerMapperProvider = installReferrerMapperProvider;
    this.retrofitProvider = retrofitProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public InstallReferrerRepository get() {
    // Each DoubleCheck.lazy wrapper calls its provider at most once, on its first get(), and
    // caches the result using thread-safe double-checked locking. New wrappers are made on each
    // call, so two repositories never share a Lazy.
    return newInstance(DoubleCheck.lazy(prefsProvider), DoubleCheck.lazy(installReferrerMapperProvider), DoubleCheck.lazy(retrofitProvider), contextProvider.get());
  }

  public static InstallReferrerRepository_Factory create(Provider<Prefs> prefsProvider,
      Provider<InstallReferrerMapper> installReferrerMapperProvider,
      Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider) {
    return new InstallReferrerRepository_Factory(prefsProvider, installReferrerMapperProvider, retrofitProvider, contextProvider);
  }

  /**
   * This method takes Lazy values rather than instances, so callers that bypass get() must supply
   * their own Lazy wrappers.
   */
  public static InstallReferrerRepository newInstance(Lazy<Prefs> prefs,
      Lazy<InstallReferrerMapper> installReferrerMapper, Lazy<Retrofit> retrofit,
      Context context) {
    return new InstallReferrerRepository(prefs, installReferrerMapper, retrofit, context);
  }
}
