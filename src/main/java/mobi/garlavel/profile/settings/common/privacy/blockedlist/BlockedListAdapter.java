/*
 * Shows blocked users in a RecyclerView, one row per entry of a BlockedUsersFeed the adapter owns.
 * Each ViewHolder binds a row to a nickname, an optional count of indirectly blocked accounts and
 * a rounded avatar. setFeed diffs an incoming feed against the held one, dispatches the changes,
 * then copies the new data into the same held instance. Row taps reach the supplied
 * ItemClickListener with that row's user.
 */
package mobi.garlavel.profile.settings.common.privacy.blockedlist;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.americasbestpics.R;

import mobi.garlavel.messenger.ui.utils.ImageLoaderUtils;
import mobi.garlavel.profile.wizard.AvatarUrlProvider;

import mobi.garlavel.rest.content.BlockedUsersFeed;
import mobi.garlavel.rest.content.User;
import mobi.garlavel.rest.content.UserDelegate;

public class BlockedListAdapter extends RecyclerView.Adapter<BlockedListAdapter.ViewHolder> {

    private final BlockedListViewController.ItemClickListener itemClickListener;
    /**
     * Created empty in the constructor and never replaced; only its contents change through
     * setFeed, so getItemCount starts at 0.
     */
    private final BlockedUsersFeed feed;
    private final Fragment fragment;
    private final Drawable placeholderDrawable;
    private final AvatarUrlProvider avatarUrlProvider;

    public BlockedListAdapter(Fragment fragment, BlockedListViewController.ItemClickListener itemClickListener, AvatarUrlProvider avatarUrlProvider) {
        this.feed = new BlockedUsersFeed();
        this.fragment = fragment;
        this.itemClickListener = itemClickListener;
        this.avatarUrlProvider = avatarUrlProvider;
        // Loaded once and shared by every row as the avatar placeholder; requireContext throws
        // unless the fragment is attached when the adapter is built.
        this.placeholderDrawable = AppCompatResources.getDrawable(fragment.requireContext(), R.drawable.profile);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(feed.getItem(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.blocked_user_item, parent, false);
        return new ViewHolder(view);
    }

    public void setFeed(BlockedUsersFeed feed) {
        // The diff is computed and dispatched while this.feed still holds the old rows, and update
        // changes it only afterwards.
        DiffUtil.calculateDiff(new BlockedListDiffCallback(feed, this.feed)).dispatchUpdatesTo(this);
        this.feed.update(feed);
    }

    @Override
    public int getItemCount() {
        return feed.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.avatar) ImageView mAvatar;
        @BindView(R.id.nickname) TextView mNickName;
        @BindView(R.id.accountsBlocked) TextView mAccountsBlocked;
        /**
         * Null until bind runs, which lets onItemClicked ignore a tap on a row that was never
         * bound.
         */
        @Nullable
        private User user;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(User user) {
            this.user = user;
            mNickName.setText(user.nick);
            // The count line shows only for a user blocked by installation with a positive count.
            // For example, a count of 3 shows the plural text with 3, while a count of 0 or
            // another kind of block hides it with GONE, freeing its space.
            if(!UserDelegate.isUserBlockedByInstallation(this.user) || user.indirectly_blocked_users_count <= 0) {
                mAccountsBlocked.setVisibility(View.GONE);
            } else {
                mAccountsBlocked.setVisibility(View.VISIBLE);
                mAccountsBlocked.setText(itemView.getContext().getResources().getQuantityString(R.plurals.indirectly_blocked_accs, user.indirectly_blocked_users_count, user.indirectly_blocked_users_count));
            }
            // The avatar URL comes from the provider for this exact user, and the shared
            // placeholder is passed along with it.
            String url = avatarUrlProvider.getAvatarUrl(this.user);
            ImageLoaderUtils.loadRoundedImage(fragment, url, mAvatar, placeholderDrawable);
        }

        @OnClick
        void onItemClicked() {
            if(user == null) {
                return;
            }
            itemClickListener.onUserClicked(user);
        }
    }

}
