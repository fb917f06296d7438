/*
 * Wraps another adapter and shows up to four loading rows around its items, driven by two
 * SwipeControllers. There is a row at position 0 while the start state is closing and a row after
 * the last item while it is opening. Two more rows sit just before the items at the end state's
 * first and last index while that state is closing or opening. All positional methods convert
 * between outer and wrapped positions from these four flags. Events from the wrapped adapter and
 * from both states become notifications here, and ordinary rows are bound, created and tracked by
 * the wrapped adapter.
 */
package app.loading;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.assertion.SoftAssert;
import app.loading.row.LoadingRowFactory;

import swipe.SwipeController;

public class LoadingWrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final RecyclerView.Adapter wrappedAdapter;
    private final LoadingRowFactory loadingRowFactory;
    private final SwipeController startLoadingState;
    private final SwipeController endLoadingState;
    /**
     * Translates SwipeController events into notifications; each index is treated as a
     * wrapped-adapter position and mapped with toWrappedPosition, while onReset redraws
     * everything.
     */
    private final SwipeController.SwipeActions changeListener = new SwipeController.SwipeActions() {
        @Override
        public void onReset() {
            notifyDataSetChanged();
        }

        @Override
        public void onCloseEnd(int index) {
            notifyItemRemoved(toWrappedPosition(index));
        }

        @Override
        public void onOpenEnd(int index) {
            notifyItemRemoved(toWrappedPosition(index));
        }

        @Override
        public void onCloseStart(int index) {
            notifyItemInserted(toWrappedPosition(index));
        }

        @Override
        public void onOpenStart(int index) {
            notifyItemInserted(toWrappedPosition(index));
        }
    };

    /**
     * Forwards the wrapped adapter's own change events with their start positions shifted past
     * loading rows; counts are passed unchanged.
     */
    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int index, int count) {
            notifyItemRangeChanged(toWrappedPosition(index), count);
        }

        @Override
        public void onItemRangeInserted(int index, int count) {
            notifyItemRangeInserted(toWrappedPosition(index), count);
        }

        @Override
        public void onItemRangeRemoved(int index, int count) {
            notifyItemRangeRemoved(toWrappedPosition(index), count);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            notifyItemMoved(toWrappedPosition(fromPosition), toWrappedPosition(toPosition));
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            notifyItemRangeChanged(toWrappedPosition(positionStart), itemCount, payload);
        }
    };

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // 2147483597 is the view type of the loading rows
        if (holder.getItemViewType() == 2147483597) {
            // The default payload version in RecyclerView.Adapter calls the two-argument
            // onBindViewHolder below, so loading rows end up in loadingRowFactory.bindViewHolder.
            super.onBindViewHolder(holder, position, payloads);
        } else {
            wrappedAdapter.onBindViewHolder(holder, toOriginalPosition(position), payloads);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == 2147483597) {
            // The factory receives the outer position, not a wrapped-adapter one.
            loadingRowFactory.bindViewHolder(holder, position);
        } else {
            wrappedAdapter.onBindViewHolder(holder, toOriginalPosition(position));
        }
    }

    public LoadingWrapperAdapter(RecyclerView.Adapter wrappedAdapter, SwipeController startLoadingState, SwipeController endLoadingState, LoadingRowFactory loadingRowFactory) {
        this.wrappedAdapter = wrappedAdapter;
        this.loadingRowFactory = loadingRowFactory;
        this.startLoadingState = startLoadingState;
        this.endLoadingState = endLoadingState;
        // Both states report to the same listener, so a change in either one refreshes this
        // adapter.
        startLoadingState.setActions(changeListener);
        endLoadingState.setActions(changeListener);
        // This is done in the constructor because RecyclerView.Adapter rejects setHasStableIds
        // once observers are registered, which happens when the wrapper is set on a RecyclerView.
        setHasStableIds(wrappedAdapter.hasStableIds());
        wrappedAdapter.registerAdapterDataObserver(dataObserver);
    }

    private boolean isStartStateActive() {
        return startLoadingState.isOpening();
    }

    private boolean isEndStateActive() {
        return endLoadingState.isOpening();
    }

    private boolean hasInternalStartLoadingRow() {
        return endLoadingState.isClosing();
    }

    private boolean hasStartLoadingRow() {
        return startLoadingState.isClosing();
    }

    public int getInternalEndLoadingRowPosition() {
        if (!isEndStateActive()) {
            return -1;
        }

        // Example: a last index of 6 with the start row and the internal start row both present
        // gives 6 + 1 + 1 = 8; -1 above means the end state is not opening.
        return endLoadingState.getIndexProvider().getLastIndex() + (hasStartLoadingRow() ? 1 : 0) + (hasInternalStartLoadingRow() ? 1 : 0);
    }

    public int getEndLoadingRowPosition() {
        if (!isStartStateActive()) {
            return -1;
        }

        int position = wrappedAdapter.getItemCount();
        // Example: 20 wrapped items with the other three rows present puts this row at 20 + 1 + 1
        // + 1 = 23, right after the last item at 22.
        return position + (hasStartLoadingRow() ? 1 : 0) + (hasInternalStartLoadingRow() ? 1 : 0) + (isEndStateActive() ? 1 : 0);
    }

    /**
     * Adds one for the row at 0 and one if the position is at or past the end state's first index
     * while that state is closing. It adds one more if the position is at or past the last index
     * while that state is opening. Example: start row present, end state closing with first index
     * 3 and not opening, so 5 becomes 5 + 1 + 1 = 7.
     */
    public int toWrappedPosition(int position) {
        int additionalPosition = hasStartLoadingRow() ? 1 : 0;
        additionalPosition += hasInternalStartLoadingRow() ? (position >= endLoadingState.getIndexProvider().getFirstIndex() ? 1 : 0) : 0;
        return position + (isEndStateActive() ?
                additionalPosition + (position >= endLoadingState.getIndexProvider().getLastIndex() ? 1 : 0) :
                additionalPosition);
    }

    /**
     * Inverse mapping. It compares the given outer position against the loading rows, then
     * subtracts the same offsets. With the state above, 7 maps back to 5.
     */
    public int toOriginalPosition(int position) {
        int additionalPosition = hasStartLoadingRow() ? 1 : 0;
        additionalPosition += hasInternalStartLoadingRow() ? (position > endLoadingState.getIndexProvider().getFirstIndex() ? 1 : 0) : 0;

        // Here the end-row test compares the outer position with
        // getInternalEndLoadingRowPosition(), not with the last index.
        return position - (isEndStateActive() ?
                additionalPosition + (position > getInternalEndLoadingRowPosition() ? 1 : 0) :
                additionalPosition);
    }

    public int getInternalStartLoadingRowPosition() {
        if (!hasInternalStartLoadingRow()) {
            return -1;
        }

        return endLoadingState.getIndexProvider().getFirstIndex() + (hasStartLoadingRow() ? 1 : 0);
    }

    public int getStartLoadingRowPosition() {
        if (hasStartLoadingRow()) {
            return 0;
        }

        return -1;
    }

    public RecyclerView.Adapter getWrappedAdapter() {
        return wrappedAdapter;
    }

    /**
     * A position counts as loading if it equals any of the four row positions; absent rows return
     * -1, which no valid position matches.
     */
    public boolean isLoadingPosition(int position) {
        return isStartLoadingRowPosition(position) || isEndLoadingRowPosition(position);
    }

    private boolean isStartLoadingRowPosition(int position) {
        return getStartLoadingRowPosition() == position || getInternalStartLoadingRowPosition() == position;
    }

    private boolean isEndLoadingRowPosition(int position) {
        return getEndLoadingRowPosition() == position || getInternalEndLoadingRowPosition() == position;
    }

    @Override
    public int getItemCount() {
        int itemCount = wrappedAdapter.getItemCount();

        // An empty wrapped adapter yields 0, so no loading row is shown for an empty list.
        // Example: 10 items with the start row and the end row gives 12.
        if (itemCount != 0)
            return itemCount +
                    (hasStartLoadingRow() ? 1 : 0) +
                    (isStartStateActive() ? 1 : 0) +
                    (hasInternalStartLoadingRow() ? 1 : 0) +
                    (isEndStateActive() ? 1 : 0);

        return 0;
    }


    @Override
    public long getItemId(int position) {
        // Loading rows report -1, the value of RecyclerView.NO_ID.
        return isLoadingPosition(position) ? -1 : wrappedAdapter.getItemId(toOriginalPosition(position));
    }

    @Override
    public int getItemViewType(int position) {
        if (isLoadingPosition(position)) {
            return 2147483597;
        }

        int originalPosition = toOriginalPosition(position);
        // A mapped position outside the wrapped adapter is reported through SoftAssert.fail with
        // the full row state and then treated as a loading row. Neither this method nor later
        // binding then passes that index to the wrapped adapter.
        if (originalPosition < 0 || originalPosition > wrappedAdapter.getItemCount() - 1) {
            SoftAssert.fail("Incorrect wrapper adapter position = " + originalPosition +
                    " position = " + position +
                    " getStartLoadingRowPosition() = " + getStartLoadingRowPosition() +
                    " getStartInternalLoadingRowPosition() = " + getInternalStartLoadingRowPosition() +
                    " getEndLoadingRowPosition() = " + getEndLoadingRowPosition() +
                    " getEndInternalLoadingRowPosition() = " + getInternalEndLoadingRowPosition() +
                    " hasStartLoadingRow() = " + hasStartLoadingRow() +
                    " hasInternalStartLoadingRow() = " + hasInternalStartLoadingRow() +
                    " hasInternalEndLoadingRow() = " + isEndStateActive());
            return 2147483597;
        }

        return wrappedAdapter.getItemViewType(originalPosition);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Loading view holders come from the factory; every other view type belongs to the wrapped
        // adapter.
        if (viewType == 2147483597) {
            return loadingRowFactory.createViewHolder(parent, viewType);
        }

        return wrappedAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // The wrapped adapter did not create the loading holders, so only ordinary holders are
        // forwarded; the same rule holds for detaching and recycling below.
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
