/*
 * Supplies ForceUpdatePopupPrefsRepository instances wrapped around the Prefs object that the
 * stored provider returns at each get().
 */
package mobi.garlavel.forceupdate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;

/**
 * Unscoped: two requests give two repositories, even if both wrap the same Prefs.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForceUpdatePopupPrefsRepository_Factory implements Factory<ForceUpdatePopupPrefsRepository> {
  private final Provider<Prefs> prefsProvider;

  public ForceUpdatePopupPrefsRepository_Factory(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ForceUpdatePopupPrefsRepository get() {
    // Prefs is resolved on each call, not captured once.
    return newInstance(prefsProvider.get());
  }

  public static ForceUpdatePopupPrefsRepository_Factory create(Provider<Prefs> prefsProvider) {
    return new ForceUpdatePopupPrefsRepository_Factory(prefsProvider);
  }

  public static ForceUpdatePopupPrefsRepository newInstance(Prefs prefs) {
    return new ForceUpdatePopupPrefsRepository(prefs);
  }
}
