/*
 * Shows blocked users in a RecyclerView from a feed that the adapter owns. setList compares the
 * incoming feed with the current one, sends the row changes to the RecyclerView, and then updates
 * the owned feed. Each row shows nickname, level when allowed, avatar and a count of accounts
 * blocked with the user, and a tap passes the row's user to the click listener.
 */
package mobi.garlavel.profile.settings.privacy.blockedlist;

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

import mobi.garlavel.R;
import mobi.garlavel.achievements.criterions.AchievementsSystemCriterion;
import mobi.garlavel.messenger.ui.utils.ImageLoaderUtils;
import mobi.garlavel.rest.content.BlockedUsersFeed;
import mobi.garlavel.rest.content.User;
import mobi.garlavel.rest.content.UserDelegate;

public class BlockedListAdapter extends RecyclerView.Adapter<BlockedListAdapter.ViewHolder> {

    private final Fragment fragment;
    private final BlockedListViewController.OnItemClickListener itemClickListener;
    private final AchievementsSystemCriterion achievementsSystemCriterion;
    /**
     * Owned by the adapter and changed only by setList, so row positions always refer to this
     * feed.
     */
    private final BlockedUsersFeed feed = new BlockedUsersFeed();
    private final Drawable defaultAvatar;

    public BlockedListAdapter(Fragment fragment, BlockedListViewController.OnItemClickListener itemClickListener,
                              AchievementsSystemCriterion achievementsSystemCriterion) {
        this.fragment = fragment;
        this.itemClickListener = itemClickListener;
        this.achievementsSystemCriterion = achievementsSystemCriterion;
        // Loaded once and shared by all rows; requireContext throws if the fragment is not
        // attached when the adapter is built.
        defaultAvatar = AppCompatResources.getDrawable(fragment.requireContext(), R.drawable.profile);
    }

    @Override
    public int getItemCount() {
        return feed.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.nickname)
        TextView mNickName;
        @BindView(R.id.level)
        TextView mUserLevel;
        @BindView(R.id.accountsBlocked)
        TextView mAccountsBlocked;
        @BindView(com.americasbestpics.R.id.avatar)
        ImageView mAvatar;
        @Nullable
        private User user;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Each branch sets or clears its view, because recycled rows keep text and visibility from
         * the user they showed before.
         */
        public void bind(User user) {
            this.user = user;
            mNickName.setText(user.nick);
            // The level appears only when the achievements feature is enabled and the user's
            // rating may be shown; otherwise the text is cleared.
            if (achievementsSystemCriterion.isEnabled() && UserDelegate.isRatingShown(user)) {
                mUserLevel.setText(UserDelegate.getFormattedUserCurrentLevel(user));
            } else {
                mUserLevel.setText(null);
            }
            // The count row appears only for users blocked by installation who have a count above
            // zero; for example, 3 is passed both to pick the plural form and to fill it in.
            if (UserDelegate.isUserBlockedByInstallation(this.user) &&
                    this.user.indirectly_blocked_users_count > 0) {
                mAccountsBlocked.setVisibility(View.VISIBLE);
                mAccountsBlocked.setText(itemView.getContext().getResources().getQuantityString(R.plurals.indirectly_blocked_accs,
                        this.user.indirectly_blocked_users_count,
                        this.user.indirectly_blocked_users_count));
            } else {
                mAccountsBlocked.setVisibility(View.GONE);
            }
            ImageLoaderUtils.loadRoundedImage(fragment, this.user.getAvatarUrl(), mAvatar, defaultAvatar);
        }

        /**
         * A holder that was never bound has no user, so a tap on it does nothing.
         */
        @OnClick
        void onItemClicked() {
            if (user == null) {
                return;
            }
            itemClickListener.onItemClicked(user);
        }
    }

    /**
     * The diff is worked out before feed.update, because the callback reads the current feed as
     * the old list.
     */
    public void setList(BlockedUsersFeed list) {
        DiffUtil.calculateDiff(new BlockedListDiffCallback(list, feed))
                .dispatchUpdatesTo(this);
        feed.update(list);
    }

    @Override
    public void onBindViewHolder(BlockedListAdapter.ViewHolder viewHolder, int position) {
        User blocked = feed.getItem(position);
        viewHolder.bind(blocked);
    }

    @Override
    public BlockedListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.blocked_user_item, parent, false);
        return new BlockedListAdapter.ViewHolder(itemView);
    }

}
