package mobi.garlavel.profile.settings.common.privacy.blockedlist;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.americasbestpics.R;

import resource.Resource;

import blockedusers.BlockedUsersPresenter;

import viewcontroller.BaseViewController;
import viewcontroller.BlockController;
import viewcontroller.ViewControllerHost;

import avatar.ImageLoader;

import mobi.garlavel.rest.content.BlockedUsersFeed;
import mobi.garlavel.rest.content.User;

import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder;

import binding.ViewBindings;

/**
 * Owns the adapter and feeds it successful results; row taps are passed to the block controller by
 * user id.
 */
public class BlockedListViewController extends BaseViewController<BlockedUsersPresenter> {

    public interface ItemClickListener {
        void onUserClicked(User user);
    }

    private final BlockController blockController;
    @Nullable
    private BlockedListViewController.ViewHolder viewHolder;
    @Nullable
    private BlockedUsersPresenter presenter;
    private final BlockedListAdapter adapter;
    private final ItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public void onUserClicked(User user) {
            // Only the uid leaves this controller, not the User object.
            blockController.onUserClicked(user.getUid());
        }
    };

    public BlockedListViewController(Fragment fragment, BlockController blockController,
                                    ImageLoader avatarUrlProvider) {
        this.blockController = blockController;
        // Built once in the constructor, so the same adapter and its feed survive unbind and
        // rebind.
        this.adapter = new BlockedListAdapter(fragment, itemClickListener, avatarUrlProvider);
    }

    private void showFeed(Resource<BlockedUsersFeed> resource) {
        // Loading, error and empty results leave the rows as they were.
        if (Resource.isSuccess(resource)) {
            adapter.setFeed(resource.data);
        }
    }

    public void bindView(ViewControllerHost<BlockedUsersPresenter> viewController) {
        viewHolder = new BlockedListViewController.ViewHolder(viewController.getView());
        presenter = viewController.getPresenter();

        viewHolder.mRecyclerView.setAdapter(adapter);
        presenter.getFeed().observe(viewController, this::showFeed);
    }

    public void unbindView() {
        ViewBindings.unbind(viewHolder);
        viewHolder = null;
        presenter = null;
    }

    protected class ViewHolder extends BaseControllerViewHolder {

        @BindView(R.id.blocked_users_list) RecyclerView mRecyclerView;

        public ViewHolder(View view) {
            super(view);
            // mRecyclerView must already be filled in by the base constructor, or this line throws
            // on null.
            mRecyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        }
    }
}
