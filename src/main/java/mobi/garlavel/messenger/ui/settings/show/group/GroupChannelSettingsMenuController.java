/*
 * Builds and handles the settings screen's options menu from whichever channel
 * CurrentChannelProvider reports. An admin gets the admin menu, a one-to-one chat gets the chat
 * menu with a block or unblock item, and any other case gets no items. Clicks are routed by item
 * id: block toggles the opponent through MessengerBlocker, and edit opens the edit screen through
 * MessengerNavigator. Every method reads the current channel at call time, so it can differ from
 * the channel the menu was built for.
 */
package mobi.garlavel.messenger.ui.settings.show.group;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import co.milavia.bricks.Assert;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.di.scope.ActivityScope;
import mobi.garlavel.messenger.backend.block.MessengerBlocker;
import mobi.garlavel.messenger.repository.livedata.Resource;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.repository.models.MemberModel;
import mobi.garlavel.messenger.ui.MessengerNavigator;
import mobi.garlavel.messenger.ui.ViewModelContainer;
import mobi.garlavel.messenger.ui.chats.CurrentChannelProvider;
import mobi.garlavel.messenger.util.ChannelsUtils;

/**
 * ActivityScope makes instances shared per activity component. The only state held is the three
 * final collaborators.
 */
@ActivityScope
public class GroupChannelSettingsMenuController {

    public final CurrentChannelProvider currentChannelProvider;
    public final MessengerNavigator messengerNavigator;
    public final MessengerBlocker messengerBlocker;

    @Inject
    public GroupChannelSettingsMenuController(CurrentChannelProvider currentChannelProvider, MessengerNavigator messengerNavigator, MessengerBlocker messengerBlocker) {
        this.currentChannelProvider = currentChannelProvider;

        this.messengerNavigator = messengerNavigator;
        this.messengerBlocker = messengerBlocker;
    }

    public void attachMenu(Menu menu, MenuInflater inflater, ViewModelContainer viewModelContainer) {
        ChannelModel currentChannel = Resource.getValue(currentChannelProvider.getCurrentChannel());
        // When no channel is loaded yet, the menu stays empty, and nothing here inflates it again
        // later.
        if (currentChannel == null) return;

        // The admin check comes first, so an admin of a chat gets the admin menu and no block
        // item.
        if (ChannelsUtils.areYouAdmin(currentChannel)) {
            inflater.inflate(R.menu.channel_admin_settings, menu);
        } else if (ChannelsUtils.isChat(currentChannel)) {
            inflater.inflate(R.menu.chat_settings, menu);
            MenuItem block = menu.findItem(R.id.block);
            // The title is chosen only when the menu is inflated. After toggleBlock it changes
            // only if the menu is built again.
            block.setTitle(ChannelsUtils.isOpponentBlockedByMe(currentChannel) ? R.string.profile_action_unblock : R.string.profile_action_block);
        }
    }

    public boolean onClickMenuItem(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == R.id.abuse_channel) {
            // The click is still reported as handled, so the base class does not act on it as
            // well.
            Assert.fail("Unsupported action");
            return true;
        } else if (itemId == R.id.block) {
            toggleBlock();
            return true;
        } else if (itemId == R.id.edit) {
            ChannelModel currentChannel = Resource.getValue(currentChannelProvider.getCurrentChannel());

            if (currentChannel != null) {
                // A missing channel is skipped silently, but the click still counts as handled.
                messengerNavigator.openEditGroupChannelSettings(currentChannel.realmGet$mUrl());
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * The choice follows the opponent's mIsBlockedByMe flag at call time, not the title currently
     * shown on the menu item.
     */
    public final void toggleBlock() {
        ChannelModel currentChannel = Resource.getValue(currentChannelProvider.getCurrentChannel());
        MemberModel opponents = ChannelsUtils.getOpponents(currentChannel);
        if (opponents == null) {
            return;
        }
        if (opponents.realmGet$mIsBlockedByMe()) {
            messengerBlocker.unblockUser(opponents.realmGet$mUserId());
        } else {
            messengerBlocker.blockUser(opponents.realmGet$mUserId());
        }
    }
}
