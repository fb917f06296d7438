/*
 * Tells DiffUtil how the old and new blocked-user feeds differ by comparing users at given
 * positions in each.
 */
package mobi.garlavel.profile.settings.privacy.blockedlist;

import android.text.TextUtils;

import androidx.recyclerview.widget.DiffUtil;

import mobi.garlavel.rest.content.BlockedUsersFeed;
import mobi.garlavel.rest.content.User;

public class BlockedListDiffCallback extends DiffUtil.Callback {

    private final BlockedUsersFeed newFeed;
    private final BlockedUsersFeed oldFeed;

    public BlockedListDiffCallback(BlockedUsersFeed newFeed, BlockedUsersFeed oldFeed) {
        this.newFeed = newFeed;
        this.oldFeed = oldFeed;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        User oldUser = oldFeed.getItem(oldItemPosition);
        User newUser = newFeed.getItem(newItemPosition);
        // Rows whose users are not equal by User.equals are redrawn.
        return oldUser.equals(newUser);
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        User oldUser = oldFeed.getItem(oldItemPosition);
        User newUser = newFeed.getItem(newItemPosition);
        // Users count as the same row when their uids match; TextUtils.equals treats two null uids
        // as equal.
        return TextUtils.equals(oldUser.getUid(), newUser.getUid());
    }

    @Override
    public int getNewListSize() {
        return newFeed.size();
    }

    @Override
    public int getOldListSize() {
        return oldFeed.size();
    }
}
