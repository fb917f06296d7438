/*
 * Toolbar controller for the group-channel member picker. It supplies the title and action-button
 * strings, lists the channel's joined members, and on an action click asks the view model to
 * create a group channel. All other toolbar behaviour comes from
 * UsersSelectorToolbarViewController.
 */
package mobi.garlavel.messenger.ui.newchannel.users.group;

import java.util.List;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.di.scope.ActivityScope;
import mobi.garlavel.messenger.repository.models.MemberModel;
import mobi.garlavel.messenger.ui.MessengerToolbarHelper;
import mobi.garlavel.messenger.ui.newchannel.users.UsersSelectorToolbarViewController;
import mobi.garlavel.messenger.util.ChannelsUtils;

@ActivityScope
public class CreateGroupChannelMembersSelectorToolbarController extends UsersSelectorToolbarViewController {

    @Inject
    public CreateGroupChannelMembersSelectorToolbarController(MessengerToolbarHelper helper) {
        super(helper);
    }

    @Override
    public void onActionClick() {
        // viewModel is inherited from the base class, so it must be set before a click reaches
        // this method.
        viewModel.createGroupChannel();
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
        // Reads the inherited channel through its Realm accessor on every call, so the result
        // follows the channel's current joined members.
        return ChannelsUtils.getJoinedMembers(channel.realmGet$mChannelData());
    }
}
