/*
 * Drives the members screen of a channel's settings. attach binds the list view, sets the toolbar
 * title and builds a UsersAdapter, then observes the view model's current channel and refills the
 * adapter with the joined members each time a successful result with data arrives. Clicks come
 * back through MembersItemClickListener, which reads the latest channel from that same view model
 * to open member selection, a profile or the kick dialog. detach releases the view bindings and
 * the view model, so clicks are only expected between attach and detach.
 */
package mobi.garlavel.messenger.ui.settings.users.members;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder;
import mobi.garlavel.di.scope.FragmentScope;
import mobi.garlavel.dialog.DialogManager;
import mobi.garlavel.messenger.repository.livedata.Resource;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.repository.models.MemberModel;
import mobi.garlavel.messenger.ui.MessengerNavigator;
import mobi.garlavel.messenger.ui.MessengerToolbarHelper;
import mobi.garlavel.messenger.ui.SimpleViewController;
import mobi.garlavel.messenger.ui.ViewModelContainer;
import mobi.garlavel.messenger.ui.settings.users.UsersAdapter;
import mobi.garlavel.messenger.ui.settings.users.UsersListViewModel;
import mobi.garlavel.messenger.util.ChannelsUtils;
import mobi.garlavel.util.viewholder.ViewHolderExtensionsKt;

@FragmentScope
public class MembersListViewController extends SimpleViewController<UsersListViewModel> {

    public final Fragment fragment;
    public final MessengerNavigator navigator;
    public final DialogManager dialogManager;
    public final MessengerToolbarHelper toolbarHelper;

    /**
     * Set in attach and cleared in detach. The click listener dereferences it, so it is non-null
     * only between those two calls.
     */
    @Nullable
    public UsersListViewModel viewModel;
    @Nullable
    public ViewHolder viewHolder;
    /**
     * Built anew on every attach. The channel observer reads this field to push each channel
     * update into the list.
     */
    @Nullable
    public UsersAdapter adapter;
    @Nullable
    private Observer<Resource<ChannelModel>> channelObserver;

    @Inject
    public MembersListViewController(Fragment fragment, MessengerNavigator navigator, DialogManager dialogManager, MessengerToolbarHelper toolbarHelper) {
        this.fragment = fragment;
        this.navigator = navigator;
        this.dialogManager = dialogManager;
        this.toolbarHelper = toolbarHelper;
    }

    @Override
    public void attach(final ViewModelContainer<UsersListViewModel> container) {
        // The holder's constructor gives the list its LinearLayoutManager, so it has to be built
        // before the adapter is set below.
        this.viewHolder = new ViewHolder(container.getView());
        this.viewModel = container.getViewModel();

        this.toolbarHelper.setTitle(fragment.getString(R.string.messenger_settings_members), true);
        this.adapter = new UsersAdapter(fragment, fragment.getString(R.string.messenger_title_invite_members));
        // The listener is an inner class, so it uses this controller's viewModel, navigator and
        // dialogManager directly.
        this.adapter.setOnItemClickListener(new MembersListViewController.MembersItemClickListener());

        this.viewHolder.mMembersList.setAdapter(adapter);
        // The container is the lifecycle owner of the observation. Loading or failed resources,
        // and successes without data, are skipped, so the list keeps its last content.
        this.channelObserver = (Resource<ChannelModel> resource) -> {
            if (Resource.isSuccessWithData(resource)) {
                ChannelModel channelModel = resource.data;
                // Online status is turned on only for channels that ChannelsUtils does not report
                // as open.
                adapter.setUserOnlineStatus(!ChannelsUtils.isOpenChannel(channelModel));
                // Passes the joined members taken from the channel data, together with whether the
                // current user has joined the channel.
                adapter.updateAdapterItems(channelModel, ChannelsUtils.getJoinedMembers(channelModel.realmGet$mChannelData()), ChannelsUtils.areYouJoined(channelModel));
            }
        };
        this.viewModel.getCurrentChannel().observe(container, this.channelObserver);
    }

    @Override
    public void detach() {
        // The holder is unbound first and the reference cleared afterwards, so a second detach
        // hands null to safeUnbind.
        ViewHolderExtensionsKt.safeUnbind(this.viewHolder);
        this.viewHolder = null;
        if (this.viewModel != null && this.channelObserver != null) {
            this.viewModel.getCurrentChannel().removeObserver(this.channelObserver);
        }
        this.channelObserver = null;
        this.viewModel = null;
    }

    public class ViewHolder extends BaseControllerViewHolder {

        @BindView(R.id.list)
        public RecyclerView mMembersList;

        public ViewHolder(View itemView) {
            super(itemView);
            mMembersList.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        }
    }

    public class MembersItemClickListener implements UsersAdapter.OnItemClickListener {

        @Override
        public void onClickAddNewUserItem() {
            // Resource.getValue yields null until channel data has arrived; in that case the tap
            // does nothing.
            ChannelModel channelModel = Resource.getValue(viewModel.getCurrentChannel());
            if (channelModel != null) {
                navigator.openSelectChannelMembers(channelModel.realmGet$mUrl());
            }
        }

        @Override
        public void onClickToUserItem(MemberModel userModel) {
            // Opening a profile needs only the tapped member's user id; no channel state is
            // checked.
            navigator.openProfile(userModel.realmGet$mUserId());
        }

        @Override
        public void onLongClickToUserItem(MemberModel userModel) {
            ChannelModel channelModel = Resource.getValue(viewModel.getCurrentChannel());

            // Only admins get the kick dialog. A long press by anyone else, or before channel data
            // exists, is ignored.
            if (channelModel != null && ChannelsUtils.areYouAdmin(channelModel)) {
                dialogManager.openKickDialog(channelModel.realmGet$mUrl(), userModel.realmGet$mUserId(), userModel.realmGet$mUser().realmGet$mNickname());
            }
        }

    }
}
