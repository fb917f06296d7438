/*
 * Shows the signed-in user's channels in a RecyclerView and handles taps on them. attach binds the
 * view, sets the adapter, then observes the blocked-users resource and asks for a load. Only the
 * first non-loading blocked-users result starts observing the view model's channels, so the
 * adapter has its block list before any channel rows arrive. Each channel update is filtered to
 * active channels and handed to the adapter, while an adapter observer keeps the list pinned to
 * the top when rows land at position 0. detach removes both observers and resets the first-load
 * flag, so the same order repeats on the next attach.
 */
package mobi.garlavel.messenger.ui.chatlist;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import co.milavia.bricks.Assert;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder;
import mobi.garlavel.di.scope.FragmentScope;
import mobi.garlavel.dialog.DialogManager;
import mobi.garlavel.messenger.repository.livedata.Resource;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.ui.MessengerNavigator;
import mobi.garlavel.messenger.ui.ViewController;
import mobi.garlavel.messenger.ui.ViewModelContainer;
import mobi.garlavel.messenger.ui.chats.BlockedUsersProvider;
import mobi.garlavel.messenger.ui.chats.list.AntispamManager;
import mobi.garlavel.messenger.ui.utils.MyChannelsFilter;
import mobi.garlavel.social.auth.AuthSessionManager;
import mobi.garlavel.util.viewholder.ViewHolderExtensionsKt;
import mobi.garlavel.view.recycler.NpaGridLayoutManager;

@FragmentScope
public class ChatListViewController extends ViewController<ChatListViewModel, Bundle> {

    public final DialogManager dialogManager;
    public final MessengerNavigator navigator;
    public final MyChannelsFilter channelsFilter;
    /**
     * Created once per controller and kept across attach/detach cycles, so its data observer and
     * click listener are registered only in the constructor.
     */
    public final ChatListAdapter adapter;

    /**
     * Non-null only between a successful attach and the following detach.
     */
    @Nullable
    public ViewHolder viewHolder;
    @Nullable
    public ChatListViewModel viewModel;
    /**
     * Passed as the lifecycle owner when observing both blocked users and channels; detach does
     * not clear it.
     */
    @Nullable
    public ViewModelContainer<ChatListViewModel> viewModelContainer;
    public final BlockedUsersProvider blockedUsersProvider;

    /**
     * Held as fields so that detach can remove exactly the instances that attach registered.
     */
    public final RecyclerView.AdapterDataObserver adapterDataObserver = new ScrollOnInsertObserver();
    public final BlockedUsersObserver blockedUsersObserver = new BlockedUsersObserver();
    public final ChannelsObserver channelsObserver = new ChannelsObserver();

    @Inject
    public ChatListViewController(MessengerNavigator navigator, DialogManager dialogManager, Fragment fragment,
            MyChannelsFilter channelsFilter, AntispamManager antispamManager,
            BlockedUsersProvider blockedUsersProvider) {
        this.dialogManager = dialogManager;
        this.navigator = navigator;
        this.channelsFilter = channelsFilter;
        this.adapter = new ChatListAdapter(fragment, antispamManager);
        this.blockedUsersProvider = blockedUsersProvider;
        this.adapter.registerAdapterDataObserver(adapterDataObserver);
        this.adapter.setOnItemClickListener(channelClickListener);
    }

    @Override
    public void detach() {
        blockedUsersProvider.getUsers().removeObserver(blockedUsersObserver);
        if (viewModel != null) {
            viewModel.getChannels().removeObserver(channelsObserver);
        }
        // Channels get observed again once blocked users load after the next attach
        blockedUsersObserver.firstLoad = true;
        ViewHolderExtensionsKt.safeUnbind(viewHolder);
        viewHolder = null;
        viewModel = null;
    }

    @Override
    public void attach(ViewModelContainer<ChatListViewModel> viewModelContainer, Bundle savedInstanceState) {
        // Without a session uid the controller stays unattached: Assert.fail reports it, and no
        // holder, adapter binding or observers are set up.
        if (AuthSessionManager.getSession().getUid() == null) {
            Assert.fail("User is null");
            return;
        }
        this.viewModelContainer = viewModelContainer;
        this.viewModel = viewModelContainer.getViewModel();
        viewHolder = new ViewHolder(viewModelContainer.getView());
        viewHolder.mRecyclerView.setAdapter(adapter);
        // With the item animator removed, rows changed by setList appear without animated
        // transitions.
        viewHolder.mRecyclerView.setItemAnimator(null);

        // The observer is registered before loadUsers is called, so the result of this load
        // reaches it.
        blockedUsersProvider.getUsers().observe(this.viewModelContainer, blockedUsersObserver);
        blockedUsersProvider.loadUsers();
    }

    /**
     * Binds the list view and gives it an NpaGridLayoutManager; ScrollOnInsertObserver casts this
     * manager to LinearLayoutManager.
     */
    public static class ViewHolder extends BaseControllerViewHolder {
        @BindView(R.id.chatlist) public RecyclerView mRecyclerView;

        public ViewHolder(View view) {
            super(view);
            NpaGridLayoutManager mLayoutManager = new NpaGridLayoutManager(view.getContext());
            mRecyclerView.setLayoutManager(mLayoutManager);
        }
    }

    /**
     * A long press opens the bottom-sheet dialog for that channel; a tap opens the chat with the
     * channel's realmGet$mUrl value and the constant 1.
     */
    public final ChatListAdapter.OnItemClickListener2 channelClickListener = new ChatListAdapter.OnItemClickListener2() {

        @Override
        public void onItemLongClick(ChannelModel item) {
            dialogManager.openBottomSheetDialog(item);
        }

        @Override
        public void onClick(ChannelModel item) {
            navigator.openChat(item.realmGet$mUrl(), 1);
        }
    };

    /**
     * firstLoad gates the one-time channel subscription: it starts true, is cleared on the first
     * settled result and is set back to true by detach.
     */
    public class BlockedUsersObserver implements Observer<Resource<List<String>>> {

        public boolean firstLoad = true;

        @Override
        public void onChanged(@Nullable Resource<List<String>> resource) {
            // Loading emissions are skipped, so setBlockedUsers only receives data from a settled
            // resource.
            if (Resource.isLoading(resource)) {
                return;
            }
            adapter.setBlockedUsers(resource.data);
            // Channels are observed only after blocked users have loaded for the first time
            if (firstLoad) {
                firstLoad = false;
                viewModel.getChannels().observe(viewModelContainer, channelsObserver);
            }
        }
    }

    /**
     * Resources without data are ignored, so such an emission leaves the adapter's current rows
     * unchanged.
     */
    public class ChannelsObserver implements Observer<Resource<List<ChannelModel>>> {

        @Override
        public void onChanged(@Nullable Resource<List<ChannelModel>> resource) {
            if (Resource.isDataNotNull(resource)) {
                Log.d("ChatListViewController", "OpenChannels:" + resource.data.size());
                // The filtered channels are copied into a new ArrayList before setList; for
                // example, 5 channels from the repository of which getActiveChannels keeps 3 give
                // a 3-item list.
                ArrayList<ChannelModel> channels = new ArrayList<>(channelsFilter.getActiveChannels(resource.data));
                adapter.setList(channels);
            }
        }
    }

    /**
     * Keeps the list pinned to the top. When rows are inserted at position 0 or moved to it while
     * item 0 is the first visible one, it scrolls to 0, so the new top row shows instead of
     * landing above the viewport. For example, with the user at the top, a move from 4 to 0
     * scrolls; with item 10 first visible, nothing happens.
     */
    public class ScrollOnInsertObserver extends RecyclerView.AdapterDataObserver {

        public final void scrollToTopIfFirstVisible(int positionStart) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) viewHolder.mRecyclerView.getLayoutManager();
            if (positionStart == 0 && layoutManager.findFirstVisibleItemPosition() == 0) {
                viewHolder.mRecyclerView.scrollToPosition(0);
            }
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            scrollToTopIfFirstVisible(positionStart);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            scrollToTopIfFirstVisible(toPosition);
        }
    }
}
