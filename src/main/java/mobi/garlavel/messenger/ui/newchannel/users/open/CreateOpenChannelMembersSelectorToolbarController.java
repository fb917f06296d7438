/*
 * Toolbar controller for the open-channel member picker. It gives the title and action strings,
 * lists joined members, starts open-channel creation on an action click, and sets a minimum member
 * count of 0. Everything else is inherited from UsersSelectorToolbarViewController.
 */
package mobi.garlavel.messenger.ui.newchannel.users.open;

import java.util.List;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.di.scope.ActivityScope;
import mobi.garlavel.messenger.repository.models.MemberModel;
import mobi.garlavel.messenger.ui.MessengerToolbarHelper;
import mobi.garlavel.messenger.ui.newchannel.users.UsersSelectorToolbarViewController;
import mobi.garlavel.messenger.util.ChannelsUtils;

@ActivityScope
public class CreateOpenChannelMembersSelectorToolbarController extends UsersSelectorToolbarViewController {

    @Inject
    public CreateOpenChannelMembersSelectorToolbarController(MessengerToolbarHelper helper) {
        super(helper);
    }

    @Override
    public void onActionClick() {
        // viewModel comes from the base class and must already be set when the action is clicked.
        viewModel.createOpenChannel();
    }

    @Override
    public int getActionTextRes() {
        return R.string.messenger_action_button_create;
    }

    @Override
    public int getTitleRes() {
        return R.string.messenger_title_invite_members;
    }

    @Override
    public List<MemberModel> getMembers() {
        // Recomputed on every call from the inherited channel's Realm data, so it reflects the
        // current joined members.
        return ChannelsUtils.getJoinedMembers(channel.realmGet$mChannelData());
    }

    /**
     * Replaces the base class's minimum, which the group controller keeps as is; here zero
     * selected members already meets the minimum.
     */
    @Override
    public int getMinMembersCount() {
        return 0;
    }
}
