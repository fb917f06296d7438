/*
 * Dagger factory for ParamsStorage, which needs a Prefs and an AbExperimentsModelConverter; get()
 * pulls one of each from the providers, in that order, and passes them to newInstance.
 */
package mobi.garlavel.app.params;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.ab.AbExperimentsModelConverter;
import mobi.garlavel.app.prefs.Prefs;

public final class ParamsStorage_Factory implements Factory<ParamsStorage> {
  public final Provider<Prefs> prefsProvider;

  public final Provider<AbExperimentsModelConverter> converterProvider;

  public ParamsStorage_Factory(Provider<Prefs> prefsProvider,
      Provider<AbExperimentsModelConverter> converterProvider) {
    this.prefsProvider = prefsProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public ParamsStorage get() {
    return newInstance(prefsProvider.get(), converterProvider.get());
  }

  /**
   * Static entry point that wraps the providers without calling them.
   */
  public static ParamsStorage_Factory create(Provider<Prefs> prefsProvider,
      Provider<AbExperimentsModelConverter> converterProvider) {
    return new ParamsStorage_Factory(prefsProvider, converterProvider);
  }

  /**
   * Argument order must match the ParamsStorage constructor: prefs first, then converter.
   */
  public static ParamsStorage newInstance(Prefs prefs, AbExperimentsModelConverter converter) {
    return new ParamsStorage(prefs, converter);
  }
}
