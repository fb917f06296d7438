/*
 * Registers the messenger's Realm databases with the shared Explorer at construction, then hands
 * out the configurations for the channel and message databases by their registered names.
 */
package mobi.garlavel.messenger.repository;

import io.realm.RealmConfiguration;

import javax.inject.Inject;
import javax.inject.Singleton;

import mobi.garlavel.data.orm.realm.Explorer;

@Singleton
public class MessengerRealmExplorer {
    public final Explorer explorer;

    @Inject
    public MessengerRealmExplorer(Explorer explorer) {
        this.explorer = explorer;
        // Three names are registered under installation scope, but only the channels and messages
        // configurations have getters here. getConfiguration must be called with exactly one of
        // these registered strings.
        explorer.fillConfigurations(Explorer.ExplorerScope.INSTALLATION, "MESSENGER_CHANNELS_REALM_NAME",
                "MESSENGER_MESSAGES_REALM_NAME", "MESSENGER_GARLAVEL_CONTENT_REALM_NAME");
    }

    public RealmConfiguration getMessengerChannelsRealmConfiguration() {
        return explorer.getConfiguration("MESSENGER_CHANNELS_REALM_NAME");
    }

    public RealmConfiguration getMessengerMessagesRealmConfiguration() {
        return explorer.getConfiguration("MESSENGER_MESSAGES_REALM_NAME");
    }
}
