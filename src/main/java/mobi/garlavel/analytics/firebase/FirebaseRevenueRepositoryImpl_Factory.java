/*
 * Builds FirebaseRevenueRepositoryImpl objects that receive their Prefs lazily rather than
 * eagerly.
 */
package mobi.garlavel.analytics.firebase;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FirebaseRevenueRepositoryImpl_Factory implements Factory<FirebaseRevenueRepositoryImpl> {
  private final Provider<Prefs> prefsProvider;

  public FirebaseRevenueRepositoryImpl_Factory(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public FirebaseRevenueRepositoryImpl get() {
    // DoubleCheck.lazy wraps the provider so Prefs is only obtained on the first Lazy.get. Later
    // calls return the same object, and this caching is thread-safe. Each repository gets its own
    // wrapper.
    return newInstance(DoubleCheck.lazy(prefsProvider));
  }

  public static FirebaseRevenueRepositoryImpl_Factory create(Provider<Prefs> prefsProvider) {
    return new FirebaseRevenueRepositoryImpl_Factory(prefsProvider);
  }

  public static FirebaseRevenueRepositoryImpl newInstance(Lazy<Prefs> prefs) {
    return new FirebaseRevenueRepositoryImpl(prefs);
  }
}
