/*
 * Dagger factory for MessengerRealmExplorer holding one Explorer provider. Each get() resolves the
 * provider and builds a new wrapper, whose constructor calls fillConfigurations again on the
 * resolved Explorer.
 */
package mobi.garlavel.messenger.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.data.orm.realm.Explorer;

public final class MessengerRealmExplorer_Factory implements Factory<MessengerRealmExplorer> {
    public final Provider<Explorer> explorerProvider;

    public MessengerRealmExplorer_Factory(Provider<Explorer> explorerProvider) {
        this.explorerProvider = explorerProvider;
    }

    @Override public MessengerRealmExplorer get() {
        return newInstance(explorerProvider.get());
    }

    public static MessengerRealmExplorer_Factory create(Provider<Explorer> explorerProvider) {
        return new MessengerRealmExplorer_Factory(explorerProvider);
    }

    /**
     * Direct construction path. The constructor's side effect of registering the three realm names
     * happens here as well.
     */
    public static MessengerRealmExplorer newInstance(Explorer explorer) {
        return new MessengerRealmExplorer(explorer);
    }
}
