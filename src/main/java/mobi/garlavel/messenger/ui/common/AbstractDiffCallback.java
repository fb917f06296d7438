/*
 * DiffUtil callback base over two lists held by reference. Sizes come from the lists, contents are
 * compared with equals, and item identity is left to subclasses.
 */
package mobi.garlavel.messenger.ui.common;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public abstract class AbstractDiffCallback<T> extends DiffUtil.Callback {
    protected final List<T> mOldList;
    protected final List<T> mNewList;

    public AbstractDiffCallback(List<T> oldList, List<T> newList) {
        mOldList = oldList;
        mNewList = newList;
    }

    @Override
    public int getOldListSize() {
        return mOldList.size();
    }

    @Override
    public int getNewListSize() {
        return mNewList.size();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return mOldList.get(oldItemPosition).equals(mNewList.get(newItemPosition));
    }
}
