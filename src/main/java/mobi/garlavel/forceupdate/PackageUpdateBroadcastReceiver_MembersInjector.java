/*
 * Fills the prefs field of an already created PackageUpdateBroadcastReceiver, instead of
 * constructing the receiver. injectMembers wraps the Prefs provider in a lazy holder and writes it
 * to the field through injectPrefs, so Prefs is not resolved until the receiver first asks for it.
 */
package mobi.garlavel.forceupdate;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;

@QualifierMetadata
@DaggerGenerated
public final class PackageUpdateBroadcastReceiver_MembersInjector implements MembersInjector<PackageUpdateBroadcastReceiver> {
  /**
   * Kept as a Provider so that resolving Prefs can be postponed until after injection.
   */
  private final Provider<Prefs> prefsProvider;

  public PackageUpdateBroadcastReceiver_MembersInjector(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<PackageUpdateBroadcastReceiver> create(
      Provider<Prefs> prefsProvider) {
    return new PackageUpdateBroadcastReceiver_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(PackageUpdateBroadcastReceiver instance) {
    // DoubleCheck.lazy resolves Prefs on the first Lazy.get() and caches the result. A new Lazy is
    // made on each call, so each receiver keeps its own cached Prefs.
    injectPrefs(instance, DoubleCheck.lazy(prefsProvider));
  }

  @InjectedFieldSignature("mobi.garlavel.forceupdate.PackageUpdateBroadcastReceiver.prefs")
  public static void injectPrefs(PackageUpdateBroadcastReceiver instance, Lazy<Prefs> prefs) {
    // A direct field write, so the receiver's prefs field cannot be private.
    instance.prefs = prefs;
  }
}
