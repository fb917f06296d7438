/*
 * Supplies APRepository objects through Dagger's Factory interface. The constructor stores five
 * providers, and each get() call resolves them and passes the results to the static newInstance,
 * which calls the APRepository constructor. Experiments2 and Context are fetched at once on every
 * get(). SecretKeeper, Prefs and Gson are handed over as Lazy wrappers, so they are only resolved
 * when the repository first asks for them.
 */
package mobi.garlavel.gallery_new.ap;

import android.content.Context;

import com.google.gson.Gson;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.experiments3.Experiments2;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.secretKeeper.SecretKeeper;

/**
 * The Singleton scope is recorded only as metadata. This class keeps no instance, so get() builds
 * a new repository on every call.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class APRepository_Factory implements Factory<APRepository> {
  private final Provider<Experiments2> experimentsHelperProvider;

  private final Provider<SecretKeeper> secretKeeperProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Context> contextProvider;

  public APRepository_Factory(
      Provider<Experiments2> experimentsHelperProvider,
      Provider<SecretKeeper> secretKeeperProvider, Provider<Prefs> prefsProvider,
      Provider<Gson> gsonProvider, Provider<Context> contextProvider) {
    this.experimentsHelperProvider = experimentsHelperProvider;
    this.secretKeeperProvider = secretKeeperProvider;
    this.prefsProvider = prefsProvider;
    this.gsonProvider = gsonProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public APRepository get() {
    // DoubleCheck.lazy makes fresh Lazy wrappers on each call, and each wrapper resolves its
    // provider at most once, so two repositories from two get() calls do not share one Lazy.
    return newInstance(experimentsHelperProvider.get(), DoubleCheck.lazy(secretKeeperProvider), DoubleCheck.lazy(prefsProvider), DoubleCheck.lazy(gsonProvider), contextProvider.get());
  }

  public static APRepository_Factory create(
      Provider<Experiments2> experimentsHelperProvider,
      Provider<SecretKeeper> secretKeeperProvider, Provider<Prefs> prefsProvider,
      Provider<Gson> gsonProvider, Provider<Context> contextProvider) {
    return new APRepository_Factory(experimentsHelperProvider, secretKeeperProvider, prefsProvider, gsonProvider, contextProvider);
  }

  public static APRepository newInstance(Experiments2 experimentsHelper,
      Lazy<SecretKeeper> secretKeeper, Lazy<Prefs> prefs, Lazy<Gson> gson, Context context) {
    return new APRepository(experimentsHelper, secretKeeper, prefs, gson, context);
  }
}
