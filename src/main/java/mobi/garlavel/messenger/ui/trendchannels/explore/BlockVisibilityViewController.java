/*
 * Shows or hides a view inside a RecyclerView depending on the result of an open-channel search.
 * attach wraps the container's view in a ViewHolder, shows it at once and starts observing the
 * search controller's result LiveData. While a result is loading the current state is kept. Once
 * loading ends, the block stays only if the result is a success with a non-empty list. detach
 * undoes attach in reverse order, so the observer never runs after the holder is cleared.
 */
package mobi.garlavel.messenger.ui.trendchannels.explore;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import javax.inject.Inject;

import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder;
import mobi.garlavel.di.scope.FragmentScope;
import mobi.garlavel.messenger.backend.channels.CreatedOpenChannel;
import mobi.garlavel.messenger.backend.search.SearchOpenChannelsController;
import mobi.garlavel.messenger.repository.livedata.Resource;
import mobi.garlavel.messenger.ui.SimpleViewController;
import mobi.garlavel.messenger.ui.ViewModelContainer;
import mobi.garlavel.util.viewholder.ViewHolderExtensionsKt;

@FragmentScope
public class BlockVisibilityViewController extends SimpleViewController {

    /**
     * Shared source of search results; its LiveData is observed with observeForever, so it is not
     * tied to any lifecycle owner and needs the explicit removal in detach.
     */
    private final SearchOpenChannelsController searchController;
    @Nullable
    private ViewHolder viewHolder;

    /**
     * Loading states are skipped, so the block keeps its last visibility until a final result
     * arrives. Any non-loading result that fails the success-with-items check hides the block.
     */
    private final Observer<Resource<List<CreatedOpenChannel>>> resultObserver = resultResource -> {
        if (Resource.isLoading(resultResource)) {
            return;
        }
        viewHolder.setVisibility(Resource.isSuccessWithNotEmptyList(resultResource));
    };

    @Inject
    public BlockVisibilityViewController(SearchOpenChannelsController searchController) {
        this.searchController = searchController;
    }

    @Override
    public void attach(ViewModelContainer view) {
        viewHolder = new ViewHolder(view.getView());
        // Visible by default, so the block is shown before the first result arrives.
        viewHolder.setVisibility(true);
        searchController.getResult().observeForever(resultObserver);
    }

    @Override
    public void detach() {
        // Removed before the holder is released and nulled, because the observer dereferences
        // viewHolder without a null check.
        searchController.getResult().removeObserver(resultObserver);
        ViewHolderExtensionsKt.safeUnbind(viewHolder);
        viewHolder = null;
    }

    public class ViewHolder extends BaseControllerViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * The cast needs the view to be a direct child of a RecyclerView; other layout params
         * would throw ClassCastException.
         */
        public void setVisibility(boolean needShow) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) getView().getLayoutParams();
            if (needShow) {
                layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
                layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT;
                getView().setVisibility(View.VISIBLE);
            } else {
                // GONE alone can leave the list item with a size, so width and height are also set
                // to 0; showing again restores WRAP_CONTENT height and MATCH_PARENT width.
                getView().setVisibility(View.GONE);
                layoutParams.height = 0;
                layoutParams.width = 0;
            }
            // Reassigning the params makes the changed size take effect.
            getView().setLayoutParams(layoutParams);
        }
    }
}
