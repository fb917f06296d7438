/*
 * Fills the blocked-users RecyclerView and opens a user's profile when a row is tapped. The
 * adapter is built once in the constructor from the fragment, the click listener and the
 * achievements criterion, and it outlives attach and detach cycles. attach sets the adapter on the
 * list and subscribes to the shared users LiveData, replacing the adapter's list after each
 * successful load. The status views and paging come from the other controllers that share the same
 * view model.
 */
package mobi.garlavel.profile.settings.privacy.blockedlist;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.achievements.criterions.AchievementsSystemCriterion;
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder;
import mobi.garlavel.di.scope.FragmentScope;
import mobi.garlavel.messenger.repository.livedata.Resource;
import mobi.garlavel.messenger.ui.MessengerNavigator;
import mobi.garlavel.messenger.ui.SimpleViewController;
import mobi.garlavel.messenger.ui.ViewModelContainer;
import mobi.garlavel.rest.content.BlockedUsersFeed;
import mobi.garlavel.rest.content.User;
import mobi.garlavel.util.viewholder.ViewHolderExtensionsKt;

@FragmentScope
public class BlockedListViewController extends SimpleViewController<BlockedListViewModel> {
    private final MessengerNavigator messengerNavigator;
    private final BlockedListAdapter adapter;
    @Nullable
    private BlockedListViewModel viewModel;
    @Nullable
    private ViewHolder viewHolder;
    /**
     * Field initializers run before the constructor body, so this listener already exists when the
     * constructor passes it to the adapter; a tap opens the profile for the user's uid.
     */
    private final OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClicked(User user) {
            messengerNavigator.openProfile(user.getUid());
        }
    };

    @Inject
    public BlockedListViewController(Fragment fragment,
                                     MessengerNavigator messengerNavigator,
                                     AchievementsSystemCriterion achievementsSystemCriterion) {
        this.messengerNavigator = messengerNavigator;
        adapter = new BlockedListAdapter(fragment, itemClickListener, achievementsSystemCriterion);
    }


    /**
     * Only updates accepted by isSuccessWithData reach the adapter; loading, error and empty
     * updates leave the last list in place.
     */
    private void onUsersChanged(Resource<BlockedUsersFeed> feedResource) {
        if (Resource.isSuccessWithData(feedResource)) {
            adapter.setList(feedResource.data);
        }
    }

    @Override
    public void attach(ViewModelContainer<BlockedListViewModel> viewModelContainer) {
        viewHolder = new ViewHolder(viewModelContainer.getView());
        viewModel = viewModelContainer.getViewModel();
        // Setting the adapter on each attach ties the reused adapter to the newly bound list view.
        viewHolder.mRecyclerView.setAdapter(adapter);
        viewModel.getUsers().observe(viewModelContainer, this::onUsersChanged);
    }

    @Override
    public void detach() {
        ViewHolderExtensionsKt.safeUnbind(viewHolder);
        viewHolder = null;
        viewModel = null;
    }

    public interface OnItemClickListener {
        void onItemClicked(User user);
    }

    protected class ViewHolder extends BaseControllerViewHolder {
        @BindView(R.id.blocked_users_list)
        RecyclerView mRecyclerView;

        public ViewHolder(View view) {
            super(view);
            // Each new holder gets a vertical LinearLayoutManager, because every attach binds a
            // fresh view that has no layout manager yet.
            mRecyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        }
    }
}
