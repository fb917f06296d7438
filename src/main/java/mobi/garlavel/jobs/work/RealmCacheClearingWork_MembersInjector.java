/*
 * Dagger members injector for RealmCacheClearingWork. It keeps the Prefs provider it was built
 * with, and each injectMembers call takes a value from that provider and writes it into the
 * instance's prefs field through the static injectPrefs. Callers can also use injectPrefs directly
 * with a Prefs they already have.
 */
package mobi.garlavel.jobs.work;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;

@DaggerGenerated
public final class RealmCacheClearingWork_MembersInjector implements MembersInjector<RealmCacheClearingWork> {
  private final Provider<Prefs> prefsProvider;

  public RealmCacheClearingWork_MembersInjector(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<RealmCacheClearingWork> create(Provider<Prefs> prefsProvider) {
    return new RealmCacheClearingWork_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(RealmCacheClearingWork instance) {
    injectPrefs(instance, prefsProvider.get());
  }

  @InjectedFieldSignature("mobi.garlavel.jobs.work.RealmCacheClearingWork.prefs")
  public static void injectPrefs(RealmCacheClearingWork instance, Prefs prefs) {
    instance.prefs = prefs;
  }
}
