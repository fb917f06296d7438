/*
 * Supplies a DebugMopubManager by resolving a Context and a Prefs instance and passing both to the
 * held AppAdModule's provideDebugMopubManager method. Both providers are called on every get,
 * context first and then prefs, before the module method runs. Nothing is cached in this class, so
 * repeated calls reach the module each time.
 */
package mobi.garlavel.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.debugpanel.ads.DebugMopubManager;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppAdModule_ProvideDebugMopubManagerFactory implements Factory<DebugMopubManager> {
  private final AppAdModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Prefs> prefsProvider;

  public AppAdModule_ProvideDebugMopubManagerFactory(AppAdModule module,
      Provider<Context> contextProvider, Provider<Prefs> prefsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public DebugMopubManager get() {
    return provideDebugMopubManager(module, contextProvider.get(), prefsProvider.get());
  }

  public static AppAdModule_ProvideDebugMopubManagerFactory create(AppAdModule module,
      Provider<Context> contextProvider, Provider<Prefs> prefsProvider) {
    return new AppAdModule_ProvideDebugMopubManagerFactory(module, contextProvider, prefsProvider);
  }

  // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
  // rather than letting the null reach injection targets.
  public static DebugMopubManager provideDebugMopubManager(AppAdModule instance, Context context,
      Prefs prefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideDebugMopubManager(context, prefs));
  }
}
