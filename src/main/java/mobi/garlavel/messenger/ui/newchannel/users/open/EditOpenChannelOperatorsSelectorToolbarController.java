/*
 * Sets up the toolbar of the open-channel operator picker. The members it reports are the
 * channel's current operators, and its action button asks the view model to add operators to that
 * channel. Its title and action label come from fixed string resources.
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
public class EditOpenChannelOperatorsSelectorToolbarController extends UsersSelectorToolbarViewController {

    @Inject
    public EditOpenChannelOperatorsSelectorToolbarController(final MessengerToolbarHelper helper) {
        super(helper);
    }

    @Override
    public List<MemberModel> getMembers() {
        // Reads the operators from the inherited channel field on each call, so the result follows
        // whatever channel is set on the controller right now.
        return ChannelsUtils.getOperators(channel);
    }

    @Override
    public void onActionClick() {
        // Passes the whole channel, so the view model decides which of the chosen operators to
        // apply.
        viewModel.addOperatorsToChannel(channel);
    }

    @Override
    public int getActionTextRes() {
        // The action label reuses a string that also serves as an onboarding finish button.
        return R.string.onboarding_sections_guide_finish_btn;
    }

    @Override
    public int getTitleRes() {
        return R.string.messenger_open_chat_operators_add;
    }
}
