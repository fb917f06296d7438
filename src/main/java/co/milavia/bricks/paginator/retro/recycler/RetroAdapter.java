/*
 * Decorates another RecyclerView adapter with up to four loading rows. The primary pagination's
 * start row sits at 0 and its end row after everything else. The secondary pagination's start and
 * end rows sit inside the list, at positions read from its position provider. Whether each row
 * exists comes from the Pagination loader flags. Both paginations report loader changes to one
 * listener, which turns them into insert and remove notifications. A data observer on the wrapped
 * adapter forwards its changes with positions shifted past the loader rows.
 * getItemPositionFromAdapter and getItemPositionInAdapter convert between wrapped and outer
 * positions; non-loader id, view type and bind calls map positions through them.
 */
package co.milavia.bricks.paginator.retro.recycler;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.milavia.bricks.SoftAssert;
import co.milavia.bricks.paginator.recycler.LoadingListItemCreator;
import co.milavia.bricks.paginator.retro.pagination.Pagination;

import java.util.List;

/**
 * The adapter used by retro paginate for decorating your adapter with paging capabilities.
 */
public class RetroAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final RecyclerView.Adapter wrappedAdapter;
    private final Pagination primaryPagination;
    private final Pagination secondaryPagination;
    /**
     * Creates and binds the view holders of loader rows; the wrapped adapter never sees those
     * holders.
     */
    private final LoadingListItemCreator loadingItemCreator;

    /**
     * Shared by both paginations. Positions arrive in wrapped-adapter terms and are turned into
     * rows of this adapter by getLoaderRowFromAdapter. A reset of either pagination redraws the
     * whole list.
     */
    private final Pagination.LoaderChangeListener loaderChangeListener =
            new Pagination.LoaderChangeListener() {

                @Override
                public void onLoaderAdded(int position) {
                    notifyItemInserted(getLoaderRowFromAdapter(position));
                }

                @Override
                public void onLoaderRemoved(int position) {
                    notifyItemRemoved(getLoaderRowFromAdapter(position));
                }

                @Override
                public void onLoadersReseted() {
                    notifyDataSetChanged();
                }

                @Override
                public void onStartLoaderAdded(int position) {
                    notifyItemInserted(getLoaderRowFromAdapter(position));
                }

                @Override
                public void onStartLoaderRemoved(int position) {
                    notifyItemRemoved(getLoaderRowFromAdapter(position));
                }
            };

    /**
     * Relays the wrapped adapter's notifications onto this adapter, translating start positions
     * through getItemPositionFromAdapter; item counts and payloads pass through unchanged.
     */
    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            notifyItemRangeChanged(getItemPositionFromAdapter(positionStart), itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            notifyItemRangeChanged(getItemPositionFromAdapter(positionStart), itemCount, payload);
        }

        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            notifyItemRangeInserted(getItemPositionFromAdapter(positionStart), itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            notifyItemMoved(getItemPositionFromAdapter(fromPosition),
                    getItemPositionFromAdapter(toPosition));
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            notifyItemRangeRemoved(getItemPositionFromAdapter(positionStart), itemCount);
        }
    };

    /**
     * Each pagination holds a single loader listener, so any listener set on either one before is
     * replaced here. Stable ids follow the wrapped adapter's setting.
     */
    public RetroAdapter(RecyclerView.Adapter wrappedAdapter, Pagination primaryPagination,
                        Pagination secondaryPagination, LoadingListItemCreator loadingItemCreator) {

        this.wrappedAdapter = wrappedAdapter;
        this.loadingItemCreator = loadingItemCreator;

        this.primaryPagination = primaryPagination;
        this.secondaryPagination = secondaryPagination;

        primaryPagination.setLoaderChangeListener(loaderChangeListener);
        secondaryPagination.setLoaderChangeListener(loaderChangeListener);

        setHasStableIds(wrappedAdapter.hasStableIds());
        // From here on, changes in the wrapped adapter are relayed through dataObserver.
        wrappedAdapter.registerAdapterDataObserver(dataObserver);
    }

    private boolean hasPrimaryLoader() {
        return primaryPagination.isHasLoader();
    }

    private boolean hasSecondaryLoader() {
        return secondaryPagination.isHasLoader();
    }

    private boolean hasSecondaryStartLoader() {
        return secondaryPagination.isHasLoaderFromStart();
    }

    private boolean hasPrimaryStartLoader() {
        return primaryPagination.isHasLoaderFromStart();
    }

    /**
     * The loader position getters return -1 when that loader is absent, which never equals a valid
     * row, so these checks need no separate presence test.
     */
    private boolean isEndLoadingRow(int position) {
        return getEndLoadingRowPosition() == position || getEndInternalLoadingRowPosition() == position;
    }

    private boolean isStartLoadingRow(int position) {
        return getStartLoadingRowPosition() == position || getStartInternalLoadingRowPosition() == position;
    }

    /**
     * The secondary provider's loader position, shifted by one for each start row shown. For
     * example, loader position 4 with only the primary start row shown gives row 5.
     */
    public int getEndInternalLoadingRowPosition() {
        if (!hasSecondaryLoader()) {
            return -1;
        }

        return secondaryPagination.getPositionProvider().getLoaderPosition() + (hasPrimaryStartLoader() ? 1 : 0) + (hasSecondaryStartLoader() ? 1 : 0);
    }

    /**
     * Places the row after every wrapped item and every other loader row. For example, 10 items
     * with the primary start and secondary end loaders give 10 + 1 + 1 = 12, the last index of a
     * count of 13.
     */
    public int getEndLoadingRowPosition() {
        if (!hasPrimaryLoader()) {
            return -1;
        }

        return wrappedAdapter.getItemCount() + (hasPrimaryStartLoader() ? 1 : 0) + (hasSecondaryStartLoader() ? 1 : 0) + (hasSecondaryLoader() ? 1 : 0);
    }

    @Override
    public int getItemCount() {
        // if wrapped adapter is empty currently pagination view should be hidden

        int count = wrappedAdapter.getItemCount();

        // An empty wrapped adapter yields 0 even while loader flags are set, so no loader rows are
        // shown then.
        if (count == 0) {
            return 0;
        }
        // add loading row to display progress and trigger loading
        if (hasPrimaryStartLoader()) {
            count++;
        }

        if (hasPrimaryLoader()) {
            count++;
        }

        if (hasSecondaryStartLoader()) {
            count++;
        }

        if (hasSecondaryLoader()) {
            count++;
        }

        return count;
    }

    @Override
    public long getItemId(int position) {
        if (isLoadingRow(position)) {
            // loading row has no item id => it is a unique row
            return RecyclerView.NO_ID;
        }
        // Non-loader ids are looked up in the wrapped adapter at the mapped position.
        return wrappedAdapter.getItemId(getItemPositionInAdapter(position));
    }

    /**
     * Maps a wrapped position to this adapter's position. A position equal to a secondary loader's
     * position is shifted past that loader. For example, with the primary start loader and a
     * secondary end loader at 4, position 3 becomes 4 and position 5 becomes 7.
     */
    public int getItemPositionFromAdapter(int position) {
        int offset = 0;

        if (hasPrimaryStartLoader()) {
            offset += 1;
        }

        if (hasSecondaryStartLoader()) {
            offset += position >= secondaryPagination.getPositionProvider().getLoaderPositionFromStart() ? 1 : 0;
        }

        if (hasSecondaryLoader()) {
            offset += position >= secondaryPagination.getPositionProvider().getLoaderPosition() ? 1 : 0;

        }

        return position + offset;
    }

    /**
     * Maps the item before the loader and adds one, so the loader lands right after that item.
     * With no loaders shown, a start loader at 0 maps -1 to -1 and becomes row 0. An end loader at
     * 10 with the primary start row maps 9 to 10 and becomes row 11, matching
     * getEndLoadingRowPosition for ten items.
     */
    private int getLoaderRowFromAdapter(int position) {
        return getItemPositionFromAdapter(position - 1) + 1;
    }

    /**
     * Inverse of getItemPositionFromAdapter for non-loader rows. With the primary start row and a
     * secondary end loader at 4, that loader sits at row 5; row 4 maps to 3 and row 7 maps to 5.
     * Loader rows themselves must be filtered out first with isLoadingRow.
     */
    public int getItemPositionInAdapter(int position) {
        int offset = 0;

        if (hasPrimaryStartLoader()) {
            offset += 1;
        }

        if (hasSecondaryStartLoader()) {
            offset += position > secondaryPagination.getPositionProvider().getLoaderPositionFromStart() ? 1 : 0;
        }

        if (hasSecondaryLoader()) {
            offset += position > getEndInternalLoadingRowPosition() ? 1 : 0;
        }

        return position - offset;
    }

    @Override
    public int getItemViewType(int position) {
        // All loader rows share one fixed view type. onCreateViewHolder, both onBindViewHolder
        // overloads and the attach, detach and recycle hooks test for that type.
        if (isLoadingRow(position)) {
            return 2147483597;
        } else {
            int modifiedPosition = getItemPositionInAdapter(position);
            // position in the wrapped adapter can be from 0 to wrapped adapter's item count -1
            if (modifiedPosition >= 0 && modifiedPosition < wrappedAdapter.getItemCount()) {
                return wrappedAdapter.getItemViewType(modifiedPosition);
            }

            // A mapped position outside the wrapped range is reported together with the full
            // loader state, then treated as a loader row so a holder can still be created.
            SoftAssert.fail("Incorrect wrapper adapter position = " + modifiedPosition
                    + " position = " + position
                    + " getStartLoadingRowPosition() = " + getStartLoadingRowPosition()
                    + " getStartInternalLoadingRowPosition() = " + getStartInternalLoadingRowPosition()
                    + " getEndLoadingRowPosition() = " + getEndLoadingRowPosition()
                    + " getEndInternalLoadingRowPosition() = " + getEndInternalLoadingRowPosition()
                    + " hasStartLoadingRow() = " + hasPrimaryStartLoader()
                    + " hasInternalStartLoadingRow() = " + hasSecondaryStartLoader()
                    + " hasInternalEndLoadingRow() = " + hasSecondaryLoader());
            return 2147483597;
        }
    }

    /**
     * The secondary provider's start position, plus one when the primary start row occupies row 0.
     * For example, position 3 becomes row 4.
     */
    public int getStartInternalLoadingRowPosition() {

        if (!hasSecondaryStartLoader()) {
            return -1;
        }

        return secondaryPagination.getPositionProvider().getLoaderPositionFromStart() + (hasPrimaryStartLoader() ? 1 : 0);
    }

    /**
     * The primary start loader, when shown, is always row 0.
     */
    public int getStartLoadingRowPosition() {

        if (!hasPrimaryStartLoader()) {
            return -1;
        }

        return 0;
    }

    public RecyclerView.Adapter getWrappedAdapter() {
        return wrappedAdapter;
    }

    public boolean isLoadingRow(int position) {
        return isStartLoadingRow(position) || isEndLoadingRow(position);
    }

    /**
     * The view type alone decides which side creates the holder, so the wrapped adapter must not
     * use the loader view type value for its own rows.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 2147483597) {
            return loadingItemCreator.onCreateViewHolder(parent, viewType);
        } else {
            return wrappedAdapter.onCreateViewHolder(parent, viewType);
        }
    }

    /**
     * Loader holders are bound with this adapter's own position; all other holders get the mapped
     * wrapped position.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder.getItemViewType() == 2147483597) {
            loadingItemCreator.onBindViewHolder(viewHolder, position);
        } else {
            wrappedAdapter.onBindViewHolder(viewHolder, getItemPositionInAdapter(position));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (holder.getItemViewType() == 2147483597) {
            // For loader holders the base implementation ignores payloads and calls the
            // two-argument onBindViewHolder, which passes them on to loadingItemCreator.
            super.onBindViewHolder(holder, position, payloads);
        } else {
            wrappedAdapter.onBindViewHolder(holder, getItemPositionInAdapter(position), payloads);
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        // Loader holders were created by loadingItemCreator, so the wrapped adapter receives only
        // its own holders in this hook and in the detach and recycle hooks below.
        super.onViewAttachedToWindow(holder);
        if (holder.getItemViewType() != 2147483597) {
            wrappedAdapter.onViewAttachedToWindow(holder);
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder.getItemViewType() != 2147483597) {
            wrappedAdapter.onViewDetachedFromWindow(holder);
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder.getItemViewType() != 2147483597) {
            wrappedAdapter.onViewRecycled(holder);
        }
    }
}
