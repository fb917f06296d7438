/*
 * Links the chat message list to a PaginationController that pages in two directions. attach takes
 * the view model and the RecyclerView, and on each successful messages update tells the paginator
 * whether MessagesLoader has more prev and next pages. The inner providers report loading state
 * and loader positions. The callback asks the loader for the next page, using the createdAt of the
 * message at the matching edge as the cursor. detach releases the paginator and the view binding.
 */
package mobi.garlavel.messenger.ui.chats;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import co.milavia.bricks.Assert;
import co.milavia.bricks.paginator.retro.pagination.Pagination;

import java.util.List;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder;
import mobi.garlavel.di.scope.ActivityScope;
import mobi.garlavel.messenger.repository.livedata.Resource;
import mobi.garlavel.messenger.repository.messages.MessagesLoader;
import mobi.garlavel.messenger.repository.models.MessageModel;
import mobi.garlavel.messenger.ui.SimpleViewController;
import mobi.garlavel.messenger.ui.ViewModelContainer;
import mobi.garlavel.pagination.PaginationController;

@ActivityScope
public class MessagesPaginationController extends SimpleViewController<ChatViewModel> {

    private final MessagesLoader messagesLoader;
    private final PaginationController paginationController;

    @Nullable
    private ChatViewModel viewModel;
    @Nullable
    ViewHolder viewHolder;

    @Inject
    public MessagesPaginationController(MessagesLoader messagesLoader) {
        this.messagesLoader = messagesLoader;
        // The paginator is built once with the three inner helpers; they read viewModel and
        // viewHolder only when called, which is why each checks attachment first.
        paginationController = new PaginationController(new LoaderPositionProvider(), new LoadingStatusProvider(), new LoadMoreCallback());
    }

    @Override
    public void attach(ViewModelContainer<ChatViewModel> viewModelContainer) {
        viewModel = viewModelContainer.getViewModel();
        viewHolder = new ViewHolder(viewModelContainer.getView());
        paginationController.attach(viewHolder.mRecyclerView);
        // hasPrev drives paging at the end of the list and hasNext at its start, matching
        // LoadMoreCallback.
        viewModel.getMessages().observe(viewModelContainer, messagesResource -> {
            if (Resource.isSuccessWithData(messagesResource)) {
                paginationController.setLoadMore(messagesLoader.hasPrev());
                paginationController.setLoadMoreFromStart(messagesLoader.hasNext());
            }
        });
    }

    @Override
    public void detach() {
        // Detaching without a prior attach fails the assertion and returns without touching the
        // paginator.
        if (!checkAttached()) {
            return;
        }
        paginationController.detach();
        if (viewHolder != null) {
            viewHolder.unbind();
            viewHolder = null;
        }
    }

    /**
     * Both viewModel and viewHolder must be set; otherwise an assertion fires and the caller falls
     * back to a neutral value.
     */
    private boolean checkAttached() {
        boolean attached = viewModel != null && viewHolder != null;
        Assert.assertTrue("Controller is not attached", attached);
        return attached;
    }

    private class LoadingStatusProvider implements Pagination.StatusProvider {
        @Override
        public boolean isLoading() {
            if (!checkAttached()) {
                return false;
            }
            return messagesLoader.inProgressPrev();
        }

        @Override
        public boolean isLoadingFromStart() {
            if (!checkAttached()) {
                return false;
            }
            return messagesLoader.inProgressNext();
        }
    }

    private class LoaderPositionProvider implements Pagination.PositionProvider {
        @Override
        public int getLoaderPosition() {
            if (!checkAttached()) {
                return 0;
            }
            // The end loader sits after the last item, so its position equals the adapter's item
            // count: 30 items put it at 30.
            return viewHolder.mRecyclerView.getAdapter().getItemCount();
        }

        @Override
        public int getLoaderPositionFromStart() {
            if (!checkAttached()) {
                return 0;
            }
            // The start loader is always at position 0.
            return 0;
        }
    }

    private class LoadMoreCallback implements Pagination.Callback {

        @Override
        public void onLoadMore() {
            // Prev pages use the last item's createdAt as the cursor; a missing or empty list
            // sends no request.
            Resource<List<MessageModel>> currentMessages = viewModel.getMessages().getValue();
            if (currentMessages != null && currentMessages.data != null) {
                List<MessageModel> messages = currentMessages.data;
                if (messages.size() == 0) {
                    return;
                }
                long lastMessageCreatedAt = messages.get(messages.size() - 1).realmGet$mCreatedAt();

                messagesLoader.loadPrevMessages(lastMessageCreatedAt);
            }
        }

        @Override
        public void onLoadMoreFromStart() {
            Resource<List<MessageModel>> currentMessages = viewModel.getMessages().getValue();
            if (currentMessages != null && currentMessages.data != null) {
                List<MessageModel> messages = currentMessages.data;
                if (messages.size() == 0) {
                    return;
                }
                // Next pages use the first item's createdAt as the cursor.
                long firstMessageCreatedAt = messages.get(0).realmGet$mCreatedAt();

                messagesLoader.loadNextMessages(firstMessageCreatedAt);
            }
        }
    }

    /**
     * Holds only the message list RecyclerView, bound from the chat's root view.
     */
    static class ViewHolder extends BaseControllerViewHolder {

        @BindView(R.id.message_list)
        RecyclerView mRecyclerView;

        ViewHolder(View rootView) {
            super(rootView);
        }
    }
}
