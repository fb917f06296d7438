/*
 * Creates UserUISessionCounter objects from Prefs. The constructor stores the Prefs provider
 * without calling it, and get() resolves Prefs at request time and passes it to newInstance.
 * Callers that already hold Prefs can call newInstance alone and skip the provider.
 */
package mobi.garlavel.digests.terms.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;

public final class UserUISessionCounter_Factory implements Factory<UserUISessionCounter> {
  public final Provider<Prefs> prefsProvider;

  public UserUISessionCounter_Factory(Provider<Prefs> provider) {
    this.prefsProvider = provider;
  }

  public static UserUISessionCounter_Factory create(Provider<Prefs> provider) {
    return new UserUISessionCounter_Factory(provider);
  }

  public static UserUISessionCounter newInstance(Prefs prefs) {
    return new UserUISessionCounter(prefs);
  }

  @Override // javax.inject.Provider
  public UserUISessionCounter get() {
    return newInstance(this.prefsProvider.get());
  }
}
