/*
 * Creates ChatBlockedPresenter instances for Dagger: get resolves a NewMessengerNavigator from the
 * held provider and hands it to newInstance, which calls the presenter's constructor.
 */
package mobi.garlavel.messenger2.ui.ban;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.messenger2.NewMessengerNavigator;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatBlockedPresenter_Factory implements Factory<ChatBlockedPresenter> {
    private final Provider<NewMessengerNavigator> navigator;

    public ChatBlockedPresenter_Factory(Provider<NewMessengerNavigator> navigator) {
        this.navigator = navigator;
    }

    @Override
    public ChatBlockedPresenter get() {
        // Nothing is cached here, so every call asks the provider for a navigator again and builds
        // a new presenter.
        return newInstance(navigator.get());
    }

    public static ChatBlockedPresenter_Factory create(Provider<NewMessengerNavigator> navigator) {
        return new ChatBlockedPresenter_Factory(navigator);
    }

    public static ChatBlockedPresenter newInstance(NewMessengerNavigator navigator) {
        return new ChatBlockedPresenter(navigator);
    }
}
