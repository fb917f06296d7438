/*
 * Builds InvitesListViewController instances for Dagger from five providers, one per constructor
 * argument. get() queries every provider in constructor order and delegates to newInstance.
 * Callers that already hold the dependencies can use newInstance directly. Nothing here caches the
 * result: each get() builds a new controller.
 */
package mobi.garlavel.messenger.ui.invite.list;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.messenger.repository.channels.ChannelEditor;
import mobi.garlavel.messenger.repository.invites.InvitesManager;
import mobi.garlavel.messenger.ui.MessengerNavigator;
import mobi.garlavel.messenger.ui.MessengerToolbarHelper;

public final class InvitesListViewController_Factory implements Factory<InvitesListViewController> {
    public final Provider<Fragment> fragmentProvider;
    public final Provider<ChannelEditor> channelEditorProvider;
    public final Provider<InvitesManager> invitesManagerProvider;
    public final Provider<MessengerNavigator> navigatorProvider;
    public final Provider<MessengerToolbarHelper> toolbarHelperProvider;

    /**
     * Argument order must match create and newInstance: fragment, channel editor, invites manager,
     * navigator, toolbar helper.
     */
    public InvitesListViewController_Factory(Provider<Fragment> provider, Provider<ChannelEditor> provider2,
            Provider<InvitesManager> provider3, Provider<MessengerNavigator> provider4,
            Provider<MessengerToolbarHelper> provider5) {
        this.fragmentProvider = provider;
        this.channelEditorProvider = provider2;
        this.invitesManagerProvider = provider3;
        this.navigatorProvider = provider4;
        this.toolbarHelperProvider = provider5;
    }

    public static InvitesListViewController_Factory create(Provider<Fragment> provider, Provider<ChannelEditor> provider2,
            Provider<InvitesManager> provider3, Provider<MessengerNavigator> provider4,
            Provider<MessengerToolbarHelper> provider5) {
        return new InvitesListViewController_Factory(provider, provider2, provider3, provider4, provider5);
    }

    public static InvitesListViewController newInstance(Fragment fragment, ChannelEditor channelEditor,
            InvitesManager invitesManager, MessengerNavigator messengerNavigator, MessengerToolbarHelper messengerToolbarHelper) {
        return new InvitesListViewController(fragment, channelEditor, invitesManager, messengerNavigator, messengerToolbarHelper);
    }

    @Override
    public InvitesListViewController get() {
        // Each call builds a new controller, and with it a new InvitesAdapter that calls
        // requireContext, so the fragment provider must return a fragment that is already
        // attached.
        return newInstance(this.fragmentProvider.get(), this.channelEditorProvider.get(), this.invitesManagerProvider.get(),
                this.navigatorProvider.get(), this.toolbarHelperProvider.get());
    }
}
