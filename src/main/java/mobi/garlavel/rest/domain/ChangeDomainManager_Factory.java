/*
 * Dagger factory for ChangeDomainManager: each get() fetches Prefs from its provider at that
 * moment and builds a new manager. create wraps a provider in a factory, while newInstance builds
 * a manager straight from a Prefs value already in hand.
 */
package mobi.garlavel.rest.domain;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;

import dagger.internal.Factory;

public final class ChangeDomainManager_Factory implements Factory<ChangeDomainManager> {
    private final Provider<Prefs> prefsProvider;

    public ChangeDomainManager_Factory(Provider<Prefs> prefsProvider) {
        this.prefsProvider = prefsProvider;
    }

    @Override
    public ChangeDomainManager get() {
        return newInstance(prefsProvider.get());
    }

    public static ChangeDomainManager_Factory create(Provider<Prefs> prefsProvider) {
        return new ChangeDomainManager_Factory(prefsProvider);
    }

    public static ChangeDomainManager newInstance(Prefs prefs) {
        return new ChangeDomainManager(prefs);
    }
}
