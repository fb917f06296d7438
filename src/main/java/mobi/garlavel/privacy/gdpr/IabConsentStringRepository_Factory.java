/*
 * Supplies IabConsentStringRepository to Dagger through the Factory interface: create stores two
 * preference providers, and get pulls one value from each and hands both to newInstance.
 * newInstance returns the shared IabConsentStringRepository.INSTANCE, so every get yields the same
 * object whatever the providers return.
 */
package mobi.garlavel.privacy.gdpr;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.DefaultPrefs;
import mobi.garlavel.app.prefs.Prefs;

public final class IabConsentStringRepository_Factory implements Factory<IabConsentStringRepository> {
    public final Provider<DefaultPrefs> defaultPrefsProvider;
    public final Provider<Prefs> prefsProvider;

    public IabConsentStringRepository_Factory(Provider<DefaultPrefs> defaultPrefsProvider, Provider<Prefs> prefsProvider) {
        this.defaultPrefsProvider = defaultPrefsProvider;
        this.prefsProvider = prefsProvider;
    }

    @Override
    public IabConsentStringRepository get() {
        return newInstance(defaultPrefsProvider.get(), prefsProvider.get());
    }

    public static IabConsentStringRepository_Factory create(Provider<DefaultPrefs> defaultPrefsProvider,
                                                            Provider<Prefs> prefsProvider) {
        return new IabConsentStringRepository_Factory(defaultPrefsProvider, prefsProvider);
    }

    /**
     * Both arguments are accepted but never read; the result comes only from the static INSTANCE,
     * though get still calls both providers before reaching here.
     */
    public static IabConsentStringRepository newInstance(DefaultPrefs defaultPrefs, Prefs prefs) {
        return IabConsentStringRepository.INSTANCE;
    }
}
