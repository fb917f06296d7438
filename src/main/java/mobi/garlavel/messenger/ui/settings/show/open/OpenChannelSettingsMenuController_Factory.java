/*
 * Constructs OpenChannelSettingsMenuController for Dagger from a CurrentChannelProvider and a
 * MessengerNavigator. get() resolves both providers and passes the results to newInstance, which
 * calls the injected constructor, while create() only stores the providers. get() builds a new
 * controller on every call, so keeping one instance per activity is left to whatever wraps this
 * factory.
 */
package mobi.garlavel.messenger.ui.settings.show.open;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.messenger.ui.MessengerNavigator;
import mobi.garlavel.messenger.ui.chats.CurrentChannelProvider;

public final class OpenChannelSettingsMenuController_Factory
        implements Factory<OpenChannelSettingsMenuController> {
    public final Provider<CurrentChannelProvider> currentChannelProvider;

    public final Provider<MessengerNavigator> messengerNavigatorProvider;

    public OpenChannelSettingsMenuController_Factory(
            Provider<CurrentChannelProvider> currentChannelProvider,
            Provider<MessengerNavigator> messengerNavigatorProvider) {
        this.currentChannelProvider = currentChannelProvider;
        this.messengerNavigatorProvider = messengerNavigatorProvider;
    }

    @Override
    public OpenChannelSettingsMenuController get() {
        return newInstance(currentChannelProvider.get(), messengerNavigatorProvider.get());
    }

    public static OpenChannelSettingsMenuController_Factory create(
            Provider<CurrentChannelProvider> currentChannelProvider,
            Provider<MessengerNavigator> messengerNavigatorProvider) {
        return new OpenChannelSettingsMenuController_Factory(currentChannelProvider, messengerNavigatorProvider);
    }

    public static OpenChannelSettingsMenuController newInstance(
            CurrentChannelProvider currentChannelProvider,
            MessengerNavigator messengerNavigator) {
        return new OpenChannelSettingsMenuController(currentChannelProvider, messengerNavigator);
    }
}
