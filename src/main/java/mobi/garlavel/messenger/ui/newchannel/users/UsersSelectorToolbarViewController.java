/*
 * Drives a custom toolbar for a member-selection screen. attach adds the members toolbar layout
 * through the toolbar helper, sets the title and an action button, then observes the view model's
 * current channel and user list. Those updates refresh a "count / 500" label and enable or disable
 * the action. Subclasses supply the title, the action text, the existing member list and the click
 * behaviour. detach undoes attach by unbinding views, removing the action listener and custom
 * view, and dropping references, so each attach pairs with one detach.
 */
package mobi.garlavel.messenger.ui.newchannel.users;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.lifecycle.Observer;

import butterknife.BindView;

import java.util.List;

import mobi.garlavel.R;
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder;
import mobi.garlavel.messenger.repository.livedata.Resource;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.repository.models.MemberModel;
import mobi.garlavel.messenger.repository.models.UserModel;
import mobi.garlavel.messenger.ui.MessengerToolbarHelper;
import mobi.garlavel.messenger.ui.ViewController;
import mobi.garlavel.messenger.ui.ViewModelContainer;
import mobi.garlavel.messenger.ui.settings.edit.EditChannelSettingsViewModel;
import mobi.garlavel.util.viewholder.ViewHolderExtensionsKt;

public abstract class UsersSelectorToolbarViewController extends ViewController<EditChannelSettingsViewModel, Bundle> {

    public final MessengerToolbarHelper toolbarHelper;
    /**
     * Created once, so the same listener instance is passed to initActionView on every attach; it
     * forwards to the subclass's onActionClick.
     */
    public final View.OnClickListener clickListener = view -> onActionClick();

    public @Nullable View toolbarView;

    public @Nullable ViewHolder viewHolder;
    public @Nullable EditChannelSettingsViewModel viewModel;

    public @StringRes
    abstract int getTitleRes();

    /**
     * Minimum number of selected users before the action is enabled. With the default of 1, the
     * action stays disabled while the selection is empty; subclasses may override it.
     */
    public int getMinMembersCount() {
        return 1;
    }

    public @StringRes
    abstract int getActionTextRes();

    public abstract List<MemberModel> getMembers();

    public abstract void onActionClick();

    /**
     * Last successfully loaded channel. It stays null until the current-channel observer delivers
     * data, and the user-list observer treats null as a member count of 1.
     */
    public @Nullable ChannelModel channel;

    private int selectedUsersCount;
    private @Nullable Observer<Resource<ChannelModel>> channelObserver;
    private @Nullable Observer<Resource<List<UserModel>>> userListObserver;

    public UsersSelectorToolbarViewController(MessengerToolbarHelper toolbarHelper) {
        this.toolbarHelper = toolbarHelper;
    }

    @Override
    public void detach() {
        // Unbinding first clears the bound TextViews before the toolbar view that holds them is
        // removed.
        ViewHolderExtensionsKt.safeUnbind(viewHolder);
        toolbarHelper.removeActionViewListener();
        // toolbarView is null if detach runs without a prior attach, and removal is skipped in
        // that case.
        if (toolbarView != null) {
            toolbarHelper.removeCustomToolbarView(toolbarView);
        }
        if (viewModel != null && channelObserver != null && userListObserver != null) {
            viewModel.getCurrentChannel().removeObserver(channelObserver);
            viewModel.getUserList().removeObserver(userListObserver);
        }
        channelObserver = null;
        userListObserver = null;
        viewHolder = null;
        viewModel = null;
        toolbarView = null;
    }

    @Override
    public void attach(ViewModelContainer<EditChannelSettingsViewModel> viewModelContainer, Bundle bundle) {
        toolbarView = toolbarHelper.addCustomToolbarView(R.layout.messenger_members_toolbar_layout);
        viewHolder = new ViewHolder(toolbarView);
        viewModel = viewModelContainer.getViewModel();

        // Clears the helper's own title, because the custom view's title TextView shows the text
        // instead.
        toolbarHelper.setTitle(null, true);
        viewHolder.setTitle(getTitleRes());
        toolbarHelper.initActionView(getActionTextRes(), clickListener, false);

        // Channel updates refresh the label with the size of the subclass's member list plus the
        // last selected user count; failed or empty resources are ignored.
        viewModel.getCurrentChannel().observe(viewModelContainer, channelObserver = channelModel -> {
            if (Resource.isSuccessWithData(channelModel)) {
                channel = channelModel.data;
                viewHolder.updateMembersCount(getMembers().size() + selectedUsersCount);
            }
        });

        viewModel.getUserList().observe(viewModelContainer, userListObserver = userModels -> {
            if (!Resource.isSuccessWithData(userModels)) {
                return;
            }

            int users = userModels.data.size();
            selectedUsersCount = users;
            int threshold = getMinMembersCount();
            // With threshold 1, zero selected users disable the action and one or more enable it.
            if (users >= threshold) {
                toolbarHelper.enableActionView();
            } else {
                toolbarHelper.disableActionView();
            }

            // Example: with no channel loaded and 3 users selected, the count is 1 + 3 = 4, shown
            // as "4 / 500". With a loaded channel whose getMembers() has 5 entries, the label
            // shows "8 / 500".
            int members = channel == null ? 1 : getMembers().size();
            int memberCount = members + users;
            viewHolder.updateMembersCount(memberCount);
        });

        // Runs after both observers are registered and sets the label to "0 / 500".
        viewHolder.clearToolbar();
    }


    public class ViewHolder extends BaseControllerViewHolder {
        @BindView(R.id.members_count)
        public TextView mMembersCount;
        @BindView(R.id.title)
        public TextView mTitle;

        public ViewHolder(View v) {
            super(v);
        }

        public void clearToolbar() {
            updateMembersCount(0);
        }

        public void setTitle(@StringRes int stringRes) {
            mTitle.setText(stringRes);
        }

        public void updateMembersCount(int count) {
            // Formats with the default locale; the denominator is always the fixed 500.
            mMembersCount.setText(String.format("%d / 500", count));
        }
    }

}
