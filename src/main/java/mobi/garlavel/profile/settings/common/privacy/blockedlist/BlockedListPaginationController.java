package mobi.garlavel.profile.settings.common.privacy.blockedlist;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.americasbestpics.R;

import debug.Assertions;

import paging.PaginationHelper;

import resource.Resource;

import blockedusers.BlockedUsersPresenter;

import viewcontroller.BaseViewController;
import viewcontroller.ViewControllerHost;

import mobi.garlavel.rest.content.BlockedUsersFeed;

import pagination.PaginationManager;

import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder;

import binding.ViewBindings;

/**
 * Requests further pages as the list scrolls; it only gives up when the presenter reports it
 * cannot load more.
 */
public class BlockedListPaginationController extends BaseViewController<BlockedUsersPresenter> {

    private class LoadingStateSource implements PaginationHelper.LoadingStateSource {

        @Override
        public boolean isLoading() {
            // When detached it reports not loading, so no state is read from a null presenter.
            if (!isAttached()) {
                return false;
            } else {
                return presenter.isLoading();
            }
        }

        @Override
        public boolean isEnded() {
            // Never ended here; stopping is driven by setCanLoadMore after each successful page.
            return false;
        }
    }

    private class PaginationCallbacks implements PaginationHelper.PaginationCallbacks {
        @Override
        public void loadNextPage() {
            // Assumes the controller is attached; presenter is null after unbindView.
            presenter.loadNextPage();
        }

        @Override
        public void reset() {
        }
    }

    @Nullable
    private ViewHolder viewHolder;
    @Nullable
    private BlockedUsersPresenter presenter;
    private final PaginationManager paginator = new PaginationManager(new ItemCountSource(), new LoadingStateSource(), new PaginationCallbacks());

    public void bindView(ViewControllerHost<BlockedUsersPresenter> viewController) {
        viewHolder = new ViewHolder(viewController.getView());
        presenter = viewController.getPresenter();
        // Attached before the observer is registered, so the first result can already update the
        // load-more flag.
        this.paginator.attach(viewHolder.mRecyclerView);
        this.presenter.getFeed().observe(viewController, new Observer<Resource<BlockedUsersFeed>>() {
            @Override
            public void onChanged(@Nullable Resource<BlockedUsersFeed> resource) {
                // Only successful results change canLoadMore; loading and error keep the previous
                // value.
                if (Resource.isSuccess(resource)) {
                    paginator.setCanLoadMore(presenter.canLoadMore());
                }
            }
        });
        // Requested after observing, so the first page's result is not missed.
        presenter.loadNextPage();
    }

    public void unbindView() {
        ViewBindings.unbind(viewHolder);
        viewHolder = null;
        presenter = null;
    }

    protected static class ViewHolder extends BaseControllerViewHolder {
        @BindView(R.id.blocked_users_list) RecyclerView mRecyclerView;

        public ViewHolder(View view) {
            super(view);
        }
    }

    private boolean isAttached() {
        boolean isAttached = presenter != null && viewHolder != null;
        Assertions.assertTrue("Controller is not attached", isAttached);
        return isAttached;
    }

    private class ItemCountSource implements PaginationHelper.ItemCountSource {

        @Override
        public int getTotalCount() {
            // Called only for its attachment assertion
            isAttached();
            return 0;
        }

        @Override
        public int getItemCount() {
            if (!isAttached()) {
                return 0;
            } else {
                // Requires an adapter on the list; BlockedListViewController sets it in its
                // bindView.
                return viewHolder.mRecyclerView.getAdapter().getItemCount();
            }
        }
    }
}
