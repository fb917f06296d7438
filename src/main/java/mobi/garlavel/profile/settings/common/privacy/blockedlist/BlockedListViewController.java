/*
 * Puts the blocked users on screen and opens a user's profile when a row is tapped. The
 * constructor builds one BlockedListAdapter that lasts as long as the controller. attach hands
 * that adapter to the list, which gets a vertical LinearLayoutManager from the view holder, and
 * feeds it each successful users update. Taps go from the row holder through itemClickListener to
 * messengerNavigator.openProfile with the user's uid.
 */
package mobi.garlavel.profile.settings.common.privacy.blockedlist;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.americasbestpics.R;

import mobi.garlavel.messenger.repository.livedata.Resource;
import mobi.garlavel.messenger.ui.MessengerNavigator;
import mobi.garlavel.messenger.ui.SimpleViewController;
import mobi.garlavel.messenger.ui.ViewModelContainer;

import mobi.garlavel.profile.wizard.AvatarUrlProvider;

import mobi.garlavel.rest.content.BlockedUsersFeed;
import mobi.garlavel.rest.content.User;

import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder;

import mobi.garlavel.util.viewholder.ViewHolderExtensionsKt;

public class BlockedListViewController extends SimpleViewController<BlockedListViewModel> {

    public interface ItemClickListener {
        void onUserClicked(User user);
    }

    private final MessengerNavigator messengerNavigator;
    @Nullable
    private BlockedListViewController.ViewHolder viewHolder;
    @Nullable
    private BlockedListViewModel viewModel;
    private final BlockedListAdapter adapter;
    /**
     * The field initializer runs before the constructor body, so the listener exists when the
     * adapter is built; it reads messengerNavigator only at tap time, after the constructor has
     * set it.
     */
    private final ItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public void onUserClicked(User user) {
            messengerNavigator.openProfile(user.getUid());
        }
    };

    public BlockedListViewController(Fragment fragment, MessengerNavigator messengerNavigator,
                                    AvatarUrlProvider avatarUrlProvider) {
        this.messengerNavigator = messengerNavigator;
        this.adapter = new BlockedListAdapter(fragment, itemClickListener, avatarUrlProvider);
    }

    /**
     * Loading, error and empty updates leave the adapter's rows unchanged;
     * BlockedListStatusViewController decides what the screen shows for them.
     */
    private void showFeed(Resource<BlockedUsersFeed> resource) {
        if (Resource.isSuccess(resource)) {
            adapter.setFeed(resource.data);
        }
    }

    @Override
    public void attach(ViewModelContainer<BlockedListViewModel> viewController) {
        viewHolder = new BlockedListViewController.ViewHolder(viewController.getView());
        viewModel = viewController.getViewModel();

        viewHolder.mRecyclerView.setAdapter(adapter);
        // viewController serves as the lifecycle owner for this observation.
        viewModel.getUsers().observe(viewController, this::showFeed);
    }

    @Override
    public void detach() {
        // The adapter is not cleared here, so its rows survive a detach and the next setFeed diffs
        // against them.
        ViewHolderExtensionsKt.safeUnbind(viewHolder);
        viewHolder = null;
        viewModel = null;
    }

    protected class ViewHolder extends BaseControllerViewHolder {

        @BindView(R.id.blocked_users_list) RecyclerView mRecyclerView;

        public ViewHolder(View view) {
            super(view);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        }
    }
}
