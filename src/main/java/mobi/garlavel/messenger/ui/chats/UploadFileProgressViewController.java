/*
 * Pushes upload progress values, keyed by item id, from the shared progress holder into the chat
 * list's view holders. On attach it binds the message list, registers a child-attach listener and
 * observes the progress data. Each update goes to the holders laid out between the first and last
 * visible positions, and anything that cannot be delivered is parked in pendingProgress. When a
 * child view attaches later, the listener looks up its item id and hands over any parked value
 * once. detach must follow attach: it unregisters the listener, drops parked values and unbinds
 * the view holder.
 */
package mobi.garlavel.messenger.ui.chats;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder;
import mobi.garlavel.di.scope.ActivityScope;
import mobi.garlavel.messenger.repository.livedata.Resource;
import mobi.garlavel.messenger.repository.messages.UploadFileProgressHolder;
import mobi.garlavel.messenger.ui.SimpleViewController;
import mobi.garlavel.messenger.ui.ViewModelContainer;
import mobi.garlavel.messenger.ui.chats.list.viewholders.UploadFileProgressListener;
import mobi.garlavel.util.viewholder.ViewHolderExtensionsKt;
import mobi.garlavel.view.sliding.RecyclerViewPositionUtils;

@ActivityScope
public class UploadFileProgressViewController extends SimpleViewController<ChatViewModel> {
    public final UploadFileProgressHolder progressHolder;
    /**
     * Undelivered progress keyed by adapter item id; the observer fills it and the attach listener
     * drains it one entry at a time.
     */
    public final LongSparseArray<Integer> pendingProgress = new LongSparseArray<>(0);
    public final RecyclerView.OnChildAttachStateChangeListener attachStateListener = new ChildAttachStateListener();

    /**
     * Non-null only between attach and detach; the observer and the listener use it without
     * checks.
     */
    @Nullable
    public ViewHolder viewHolder;

    @Inject
    public UploadFileProgressViewController(UploadFileProgressHolder progressHolder) {
        this.progressHolder = progressHolder;
    }

    @Override
    public void attach(@NonNull ViewModelContainer<ChatViewModel> viewModelContainer) {
        viewHolder = new ViewHolder(viewModelContainer.getView());
        viewHolder.mRecyclerView.addOnChildAttachStateChangeListener(attachStateListener);
        progressHolder.getProgressData().observe(viewModelContainer, result -> {
            if (!Resource.isDataNotNull(result)) {
                return;
            }
            // Works on a copy, so entries can be removed as they are delivered without touching
            // the data held by progressHolder.
            LongSparseArray<Integer> progressArray = result.data.clone();
            if (progressArray.isEmpty()) {
                return;
            }
            int firstVisibleItemPosition = RecyclerViewPositionUtils.findFirstVisibleItemPosition(viewHolder.mRecyclerView);
            int lastItemVisibleLayoutPosition = RecyclerViewPositionUtils.findLastVisibleItemPosition(viewHolder.mRecyclerView);
            // A -1 bound means nothing is laid out, and an inverted range is treated the same way.
            if (firstVisibleItemPosition == -1 || lastItemVisibleLayoutPosition == -1 || lastItemVisibleLayoutPosition < firstVisibleItemPosition) {
                pendingProgress.putAll(progressArray);
                return;
            }
            for (int position = firstVisibleItemPosition; position <= lastItemVisibleLayoutPosition; position++) {
                // NO_ID can never match a progress key, so such rows are skipped.
                long id = viewHolder.mRecyclerView.getAdapter().getItemId(position);
                if (id == RecyclerView.NO_ID) {
                    continue;
                }
                // Example: progress {7: 40, 9: 80} with visible positions 3..5 holding ids 5, 7
                // and 8. The holder at position 4 gets 40 and key 7 is removed; the loop ends at 5
                // with 9 left, so 9 -> 80 is moved into pendingProgress.
                if (progressArray.containsKey(id)) {
                    RecyclerView.ViewHolder holder = viewHolder.mRecyclerView.findViewHolderForLayoutPosition(position);
                    if (holder != null && holder instanceof UploadFileProgressListener) {
                        ((UploadFileProgressListener) holder).updateProgress(progressArray.get(id));
                        // An id whose holder is missing or is not a listener stays in the copy, so
                        // it ends up pending.
                        progressArray.remove(id);
                    }
                }
                // Stops scanning once every value has been delivered.
                if (progressArray.isEmpty()) {
                    break;
                }
            }
            if (!progressArray.isEmpty()) {
                // putAll replaces an older pending value for the same id, so only the latest
                // progress is kept.
                pendingProgress.putAll(progressArray);
            }
        });
    }

    @Override
    public void detach() {
        // The listener is removed first so no attach event reads the cleared map; viewHolder is
        // nulled last because the unbind needs it.
        viewHolder.mRecyclerView.removeOnChildAttachStateChangeListener(attachStateListener);
        pendingProgress.clear();
        ViewHolderExtensionsKt.safeUnbind(viewHolder);
        viewHolder = null;
    }

    /**
     * Delivers parked progress to a row when its view attaches, for example when it scrolls into
     * view after the update arrived.
     */
    public class ChildAttachStateListener implements RecyclerView.OnChildAttachStateChangeListener {

        @Override
        public void onChildViewAttachedToWindow(@NonNull View view) {
            if (pendingProgress.isEmpty()) {
                return;
            }
            int position = viewHolder.mRecyclerView.getChildAdapterPosition(view);
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // the view exist, so probably the adapter is not null and it has the current ids
            long id = viewHolder.mRecyclerView.getAdapter().getItemId(position);
            if (id == RecyclerView.NO_ID) {
                return;
            }
            if (pendingProgress.containsKey(id)) {
                RecyclerView.ViewHolder holder = viewHolder.mRecyclerView.findViewHolderForAdapterPosition(position);
                if (holder != null && holder instanceof UploadFileProgressListener) {
                    ((UploadFileProgressListener) holder).updateProgress(pendingProgress.get(id));
                }
                // The entry is removed even when no listener holder was found, so each pending
                // value is offered at most once.
                pendingProgress.remove(id);
            }
        }

        @Override
        public void onChildViewDetachedFromWindow(@NonNull View view) {

        }
    }

    /**
     * Holds the message_list RecyclerView found in the view passed to attach.
     */
    public class ViewHolder extends BaseControllerViewHolder {
        @BindView(R.id.message_list)
        public RecyclerView mRecyclerView;

        public ViewHolder(View root) {
            super(root);
        }
    }
}
