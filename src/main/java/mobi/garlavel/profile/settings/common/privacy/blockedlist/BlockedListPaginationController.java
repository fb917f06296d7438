/*
 * Drives page-by-page loading of the blocked-users list. attach binds the list view, hooks a
 * PaginationController to it and asks the view model for the first page with next. Two inner
 * providers give the paginator the loader position, taken from the adapter's item count, and the
 * busy state, taken from the view model; PaginationCallbacks calls next when more rows are wanted.
 * Each successful users update sets whether more loading is allowed from hasNext, and detach,
 * which must follow attach, unhooks the paginator and drops both references.
 */
package mobi.garlavel.profile.settings.common.privacy.blockedlist;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.americasbestpics.R;

import co.milavia.bricks.Assert;
import co.milavia.bricks.paginator.retro.pagination.Pagination;

import mobi.garlavel.messenger.repository.livedata.Resource;
import mobi.garlavel.messenger.ui.SimpleViewController;
import mobi.garlavel.messenger.ui.ViewModelContainer;

import mobi.garlavel.rest.content.BlockedUsersFeed;

import mobi.garlavel.pagination.PaginationController;

import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder;

import mobi.garlavel.util.viewholder.ViewHolderExtensionsKt;

public class BlockedListPaginationController extends SimpleViewController<BlockedListViewModel> {

    private class LoadingStateSource implements Pagination.StatusProvider {

        @Override
        public boolean isLoading() {
            // Before attach or after detach this reports not loading, once the check inside
            // isAttached has run.
            if (!isAttached()) {
                return false;
            } else {
                return viewModel.isLoading();
            }
        }

        @Override
        public boolean isLoadingFromStart() {
            return false;
        }
    }

    private class PaginationCallbacks implements Pagination.Callback {
        @Override
        public void onLoadMore() {
            // Assumes the controller is attached; viewModel is null after detach.
            viewModel.next();
        }
    }

    @Nullable
    private ViewHolder viewHolder;
    @Nullable
    private BlockedListViewModel viewModel;
    /**
     * Built once with the three providers and kept across attach and detach cycles; only its link
     * to a RecyclerView changes.
     */
    private final PaginationController paginator = new PaginationController(new ItemCountSource(), new LoadingStateSource(), new PaginationCallbacks());

    @Override
    public void attach(ViewModelContainer<BlockedListViewModel> viewController) {
        viewHolder = new ViewHolder(viewController.getView());
        viewModel = viewController.getViewModel();
        // getLoaderPosition reads mRecyclerView's adapter, so the list must have an adapter before
        // the paginator asks for positions.
        this.paginator.attach(viewHolder.mRecyclerView);
        this.viewModel.getUsers().observe(viewController, new Observer<Resource<BlockedUsersFeed>>() {
            @Override
            public void onChanged(@Nullable Resource<BlockedUsersFeed> resource) {
                // Only successful results change the load-more flag, so loading, error and empty
                // updates leave it as it was.
                if (Resource.isSuccess(resource)) {
                    paginator.setLoadMore(viewModel.hasNext());
                }
            }
        });
        // Requests the first page; later pages come only through onLoadMore.
        viewModel.next();
    }

    @Override
    public void detach() {
        this.paginator.detach();
        ViewHolderExtensionsKt.safeUnbind(viewHolder);
        viewHolder = null;
        viewModel = null;
    }

    protected static class ViewHolder extends BaseControllerViewHolder {
        @BindView(R.id.blocked_users_list) RecyclerView mRecyclerView;

        public ViewHolder(View view) {
            super(view);
        }
    }

    /**
     * True only while both fields are set, which holds between attach and detach; the Assert call
     * flags the other case, and the result is still returned so callers can fall back.
     */
    private boolean isAttached() {
        boolean isAttached = viewModel != null && viewHolder != null;
        Assert.assertTrue("Controller is not attached", isAttached);
        return isAttached;
    }

    private class ItemCountSource implements Pagination.PositionProvider {

        @Override
        public int getLoaderPositionFromStart() {
            // Called only for its attachment assertion
            isAttached();
            return 0;
        }

        @Override
        public int getLoaderPosition() {
            if (!isAttached()) {
                return 0;
            } else {
                // The loader sits just past the last row, so 20 loaded rows put it at position 20.
                return viewHolder.mRecyclerView.getAdapter().getItemCount();
            }
        }
    }
}
