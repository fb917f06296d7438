/*
 * Lets DiffUtil compare an old and a new BlockedUsersFeed: two rows count as the same user when
 * their uids match, and as unchanged when User.equals holds.
 */
package mobi.garlavel.profile.settings.common.privacy.blockedlist;

import android.text.TextUtils;

import androidx.recyclerview.widget.DiffUtil;

import mobi.garlavel.rest.content.BlockedUsersFeed;
import mobi.garlavel.rest.content.User;

public class BlockedListDiffCallback extends DiffUtil.Callback {

    private final BlockedUsersFeed newList;
    private final BlockedUsersFeed oldList;

    /**
     * Note the argument order, new list first and old list second; swapping them reverses every
     * reported change.
     */
    public BlockedListDiffCallback(BlockedUsersFeed newList, BlockedUsersFeed oldList) {
        this.newList = newList;
        this.oldList = oldList;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        final User oldUser = oldList.getItem(oldItemPosition);
        final User newUser = newList.getItem(newItemPosition);

        return oldUser.equals(newUser);
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        final User oldUser = oldList.getItem(oldItemPosition);
        final User newUser = newList.getItem(newItemPosition);

        // TextUtils.equals treats two null uids as equal, so users without a uid match each other.
        return TextUtils.equals(oldUser.getUid(), newUser.getUid());
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }
}
