/*
 * Chooses the options menu shown on the open channel settings screen and handles clicks on it,
 * reading the channel currently held by CurrentChannelProvider. attachMenu inflates the admin menu
 * when the user is an admin of the channel, the chat menu when the channel is a chat, and nothing
 * in any other case or when no channel is loaded. onClickMenuItem handles only the edit item and
 * opens edit settings for the current channel's URL. One instance is shared within the activity
 * scope, and the controller reads the channel fresh on every call instead of caching it.
 */
package mobi.garlavel.messenger.ui.settings.show.open;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.di.scope.ActivityScope;
import mobi.garlavel.messenger.repository.livedata.Resource;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.ui.MessengerNavigator;
import mobi.garlavel.messenger.ui.ViewModelContainer;
import mobi.garlavel.messenger.ui.chats.CurrentChannelProvider;
import mobi.garlavel.messenger.util.ChannelsUtils;

@ActivityScope
public class OpenChannelSettingsMenuController {

    public final CurrentChannelProvider currentChannelProvider;
    public final MessengerNavigator messengerNavigator;

    @Inject
    public OpenChannelSettingsMenuController(CurrentChannelProvider currentChannelProvider, MessengerNavigator messengerNavigator) {
        this.currentChannelProvider = currentChannelProvider;
        this.messengerNavigator = messengerNavigator;
    }

    public void attachMenu(Menu menu, MenuInflater inflater, ViewModelContainer viewModelContainer) {
        // Resource.getValue unwraps the current channel resource; when it yields null, no menu is
        // inflated.
        ChannelModel currentChannel = Resource.getValue(currentChannelProvider.getCurrentChannel());
        if (null == currentChannel) {
            return;
        }

        // The admin check comes first, so an admin of a chat gets the admin menu rather than the
        // chat menu.
        if (ChannelsUtils.areYouAdmin(currentChannel)) {
            inflater.inflate(R.menu.channel_admin_settings, menu);
        } else if (ChannelsUtils.isChat(currentChannel)) {
            inflater.inflate(R.menu.chat_settings, menu);
        }
    }

    public boolean onClickMenuItem(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.edit:
                ChannelModel currentChannel = Resource.getValue(currentChannelProvider.getCurrentChannel());
                if (null != currentChannel) {
                    messengerNavigator.openEditOpenChannelSettings(currentChannel.realmGet$mUrl());
                }
                // Returns true even when no channel is loaded, so the click is consumed without
                // any navigation.
                return true;
        }

        // Unhandled ids return false so that the fragment passes them on to its superclass.
        return false;
    }
}
