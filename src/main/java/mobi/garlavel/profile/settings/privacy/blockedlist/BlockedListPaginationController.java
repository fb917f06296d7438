/*
 * Drives endless scrolling of the blocked-users list. A PaginationController watches the
 * RecyclerView and calls three inner classes to learn where the loader row sits, whether a load is
 * running, and what to do when more items are needed. attach builds the view holder, hooks the
 * pagination to the list, subscribes to the shared users LiveData to switch load-more on or off
 * after each successful page, and requests the first page. Between attach and detach, the nullable
 * viewHolder and viewModel fields hold the state that the inner classes read.
 */
package mobi.garlavel.profile.settings.privacy.blockedlist;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import co.milavia.bricks.Assert;
import co.milavia.bricks.paginator.retro.pagination.Pagination;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder;
import mobi.garlavel.di.scope.ActivityScope;
import mobi.garlavel.messenger.repository.livedata.Resource;
import mobi.garlavel.messenger.ui.SimpleViewController;
import mobi.garlavel.messenger.ui.ViewModelContainer;
import mobi.garlavel.pagination.PaginationController;
import mobi.garlavel.rest.content.BlockedUsersFeed;
import mobi.garlavel.util.viewholder.ViewHolderExtensionsKt;

@ActivityScope
public class BlockedListPaginationController extends SimpleViewController<BlockedListViewModel> {
    /**
     * Created once with the controller, so the same pagination instance is attached to each new
     * list and detached on each detach.
     */
    private final PaginationController paginationController = new PaginationController(new PaginationPositionProvider(), new PaginationStatusProvider(), new PaginationCallback());
    @Nullable
    private ViewHolder viewHolder;
    @Nullable
    private BlockedListViewModel viewModel;

    @Inject
    public BlockedListPaginationController() {
        // Empty constructor
    }

    /**
     * Returns true only between attach and detach, when both fields are set. The result is also
     * passed to Assert.assertTrue with a message, so a call outside that window is reported.
     */
    private boolean isAttached() {
        boolean isAttached = viewModel != null && viewHolder != null;
        Assert.assertTrue("Controller is not attached", isAttached);
        return isAttached;
    }

    @Override
    public void attach(ViewModelContainer<BlockedListViewModel> viewModelContainer) {
        viewHolder = new ViewHolder(viewModelContainer.getView());
        viewModel = viewModelContainer.getViewModel();
        paginationController.attach(viewHolder.mRecyclerView);
        viewModel.getUsers().observe(viewModelContainer, new Observer<Resource<BlockedUsersFeed>>() {
            @Override
            public void onChanged(@Nullable Resource<BlockedUsersFeed> feedResource) {
                // After each successful page, load-more is enabled only while the loader reports a
                // next page, so the last page stops further requests.
                if (Resource.isSuccessWithData(feedResource)) {
                    paginationController.setLoadMore(viewModel.hasNext());
                }
            }
        });
        // Requests the first page; the loader sets a loading state before its network task starts.
        viewModel.next();
    }

    @Override
    public void detach() {
        // The pagination is detached before the fields are nulled, so no load-more callback
        // reaches viewModel.next() once viewModel is null.
        paginationController.detach();
        ViewHolderExtensionsKt.safeUnbind(viewHolder);
        viewHolder = null;
        viewModel = null;
    }

    protected static class ViewHolder extends BaseControllerViewHolder {
        @BindView(R.id.blocked_users_list)
        RecyclerView mRecyclerView;

        public ViewHolder(View view) {
            super(view);
        }
    }

    private class PaginationCallback implements Pagination.Callback {
        @Override
        public void onLoadMore() {
            // The pagination calls this when the loader row is reached; it needs viewModel, which
            // only attach sets.
            viewModel.next();
        }

        @Override
        public void onLoadMoreFromStart() {
            // do nothing
        }
    }

    private class PaginationStatusProvider implements Pagination.StatusProvider {
        @Override
        public boolean isLoading() {
            // Outside the attached window this reports not loading, instead of dereferencing the
            // null view model.
            if (!isAttached()) {
                return false;
            }
            return viewModel.isLoading();
        }

        @Override
        public boolean isLoadingFromStart() {
            return false;
        }
    }

    private class PaginationPositionProvider implements Pagination.PositionProvider {
        @Override
        public int getLoaderPosition() {
            if (!isAttached()) {
                return 0;
            }
            // The loader row goes after the last item: with 20 users in the adapter, it sits at
            // position 20.
            return viewHolder.mRecyclerView.getAdapter().getItemCount();
        }

        @Override
        public int getLoaderPositionFromStart() {
            if (!isAttached()) {
                return 0;
            }
            return 0;
        }
    }
}
