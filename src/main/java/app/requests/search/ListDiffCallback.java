package app.requests.search;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/**
 * Universal base callback for {@link DiffUtil.Callback} for {@link List}.
 *
 * @param <T> An object in the list.
 */
public abstract class ListDiffCallback<T> extends DiffUtil.Callback {
    /**
     * The lists are held by reference. Changing either one while DiffUtil runs changes the diff
     * result.
     */
    protected final List<T> oldList;
    protected final List<T> newList;

    public ListDiffCallback(List<T> oldList, List<T> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    /**
     * Positions go straight to List.get, so an out-of-range index throws.
     */
    protected T getNewItem(int newPosition) {
        return newList.get(newPosition);
    }

    protected T getOldItem(int oldPosition) {
        return oldList.get(oldPosition);
    }
}
