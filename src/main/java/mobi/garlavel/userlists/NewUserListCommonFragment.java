/*
 * Base for paged user-list screens: a grid of user rows, one column by default, bound by
 * UserRowHolder, with pull-to-refresh off unless a subclass turns it on. The parent's feed
 * callbacks keep loadedPages counting the pages that have arrived, and subclasses hook
 * onFeedPageLoaded to see each page with its number. When the feed is empty, the parent's no-data
 * view is extended with the subclass's getEmptyListText. View references are set in initViews and
 * cleared in onDestroyView.
 */
package mobi.garlavel.userlists;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.americasbestpics.R;
import com.bumptech.glide.Glide;

import app.mainthread.QuantityFormatter;
import app.profile2.AvatarUrlResolver;
import app.ui.list.BaseViewHolder;
import app.ui.list.DataItem;
import app.ui.list.IndexedItem;
import co.milavia.bricks.views.pager.SwipeRefreshLayoutEx;
import co.milavia.bricks.views.recycler.RecyclerOnHolderClickListener;
import feeds.FeedHolder;
import mobi.garlavel.common.RenameSubscribeToFollowCriterion;
import mobi.garlavel.gallery.RefreshableFeedFragment;
import mobi.garlavel.gallery.common.BaseFeedAdapterInterface;
import mobi.garlavel.main.NavigationControllerProxy;
import mobi.garlavel.main.toolbar.ToolbarConfig;
import mobi.garlavel.rest.content.Feed;
import mobi.garlavel.rest.content.User;
import mobi.garlavel.social.auth.AuthSessionManager;
import subscription.NicknameColorProvider;
import viewholders.BaseFeedAdapter;

public abstract class NewUserListCommonFragment<T, F extends Feed<T>, FP extends FeedHolder<T>> extends RefreshableFeedFragment<T, F, FP> {

    protected AuthSessionManager authSessionManager;
    protected AvatarUrlResolver avatarUrlResolver;
    protected NicknameColorProvider nicknameColorProvider;
    protected NavigationControllerProxy mNavigationControllerProxy;
    protected RenameSubscribeToFollowCriterion mRenameSubscribeToFollowCriterion;

    protected int statusBarHeight;
    protected RecyclerView recyclerView;
    protected SwipeRefreshLayoutEx swipeRefreshLayout;

    /**
     * Id of the user whose list is shown. Subclasses read it when building requests, and the
     * subscriptions list sends no request while it is empty.
     */
    private String uid;
    /**
     * Number of pages received so far. It is reset to 1 on a full load or a refresh and grows by
     * one for each further page.
     */
    private int loadedPages;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }

    protected boolean isPullToRefreshEnabled() {
        return false;
    }

    /**
     * Drives both getColumnCount and the GridLayoutManager span, so overriding it keeps the two in
     * step.
     */
    protected int getSpanCount() {
        return 1;
    }

    @Override
    protected int getColumnCount() {
        return getSpanCount();
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(getContext(), getSpanCount());
    }

    @Override
    protected boolean shouldShowOverlay() {
        return false;
    }

    /**
     * The cast holds as long as createAdapter returns a BaseFeedAdapter, as this class's version
     * does.
     */
    @SuppressWarnings("unchecked")
    protected BaseFeedAdapter<T, F> getListAdapter() {
        return (BaseFeedAdapter<T, F>) getAdapter();
    }

    @Override
    protected BaseFeedAdapterInterface<T, F> createAdapter() {
        // Anonymous adapter that inflates new_user_list_item for every row and binds it with
        // UserRowHolder. Each holder reports clicks to this adapter. The resolver and color
        // provider are read from the fields when each holder is created.
        return new BaseFeedAdapter<T, F>(this, R.layout.new_user_list_item, this) {
            @Override
            public BaseViewHolder<IndexedItem> createViewHolder(View view, int viewType) {
                return new UserRowHolder(view, this, avatarUrlResolver, nicknameColorProvider);
            }
        };
    }

    @Override
    public void onItemClick(int position) {
        // A row click is handled only by passing its position to onPositionChanged.
        onPositionChanged(position);
    }

    /**
     * Hook for subclasses, called with the 1-based number of the page just received; the base only
     * records it. Example: after a refresh (page 1), two further pages arrive as pages 2 and 3.
     */
    protected void onFeedPageLoaded(int page, F feed) {
        loadedPages = page;
    }

    /**
     * Counts the first page even when feed is null, unlike the refresh and paging paths, and does
     * not call onFeedPageLoaded.
     */
    @Override
    protected void onFeedLoaded(@Nullable F feed) {
        super.onFeedLoaded(feed);
        loadedPages = 1;
    }

    @Override
    protected void onFeedRefreshed(@Nullable F feed) {
        super.onFeedRefreshed(feed);
        if (feed != null) {
            // A refresh restarts the count at page 1; a null refresh result leaves the count
            // unchanged.
            onFeedPageLoaded(1, feed);
        }
    }

    @Override
    protected void onNextFeedLoaded(@Nullable F feed) {
        super.onNextFeedLoaded(feed);
        if (feed != null) {
            // A non-null next page gets the number one past the current count.
            onFeedPageLoaded(loadedPages + 1, feed);
        }
    }

    @Override
    protected void onPrevFeedLoaded(@Nullable F feed) {
        super.onPrevFeedLoaded(feed);
        if (feed != null) {
            // A previous page is numbered the same way as a next page, one past the current count.
            onFeedPageLoaded(loadedPages + 1, feed);
        }
    }

    @Nullable
    protected String getEmptyListText() {
        return null;
    }

    /**
     * The report is shown only when a subclass supplies a text; with null, only super.showNoData
     * runs.
     */
    @Override
    protected void showNoData() {
        super.showNoData();
        String emptyText = getEmptyListText();
        if (emptyText != null) {
            mReportHelper.setReportText(null, emptyText);
            mReportHelper.showReport();
        }
    }

    /**
     * Rebuilds the toolbar only when both the toolbar manager and the toolbar exist, so a call
     * before they are set up does nothing.
     */
    protected void updateUserMenu() {
        if (toolbarManager != null && toolbar != null) {
            updateToolbar();
        }
    }

    @NonNull
    public ToolbarConfig.Builder buildToolbarConfig() {
        return super.getToolbarConfig();
    }

    @NonNull
    @Override
    public ToolbarConfig.Builder getToolbarConfig() {
        return buildToolbarConfig();
    }

    /**
     * Caches the recycler and swipe layout from the parent and applies isPullToRefreshEnabled to
     * the swipe layout when there is one.
     */
    protected void initViews() {
        recyclerView = getRecyclerView();
        swipeRefreshLayout = getSwipeRefresh();
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setEnabled(isPullToRefreshEnabled());
        }
    }

    @Override
    public void onDestroyView() {
        // Cleared before the parent tears down the view, so these fields hold no reference to the
        // old view hierarchy.
        recyclerView = null;
        swipeRefreshLayout = null;
        super.onDestroyView();
    }

    /**
     * Holder for one user row. The resolver and color provider may be null; then the default
     * profile drawable and the layout's nickname color are used.
     */
    static class UserRowHolder extends BaseViewHolder<IndexedItem> {
        private final ImageView avatarView;
        private final TextView nickView;
        private final TextView subscribedInfoText;
        private final TextView worksView;
        private final View blockedView;
        @Nullable
        private final AvatarUrlResolver avatarUrlResolver;
        @Nullable
        private final NicknameColorProvider nicknameColorProvider;

        UserRowHolder(View itemView, RecyclerOnHolderClickListener listener,
                      @Nullable AvatarUrlResolver avatarUrlResolver,
                      @Nullable NicknameColorProvider nicknameColorProvider) {
            super(itemView, listener);
            this.avatarUrlResolver = avatarUrlResolver;
            this.nicknameColorProvider = nicknameColorProvider;
            avatarView = itemView.findViewById(R.id.avatarView);
            nickView = itemView.findViewById(R.id.nickView);
            subscribedInfoText = itemView.findViewById(R.id.subscribedInfoText);
            worksView = itemView.findViewById(R.id.worksView);
            blockedView = itemView.findViewById(R.id.userListBlockedUser);
        }

        @Override
        public void bind(IndexedItem item, int position) {
            // A DataItem carries the row's value in getData, and any other item carries it in
            // payload. Rows whose value is not a User are left untouched.
            Object data = item instanceof DataItem ? ((DataItem<?>) item).getData() : item.payload;
            if (!(data instanceof User)) {
                return;
            }
            User user = (User) data;
            nickView.setText(user.getNick());
            if (nicknameColorProvider != null) {
                nickView.setTextColor(nicknameColorProvider.getNicknameColor(user));
            }
            // Banned and deleted users both get the blocked marker, but only banned ones get the
            // blocked text. A deleted user who is not banned still shows the work count.
            blockedView.setVisibility(user.is_banned || user.is_deleted ? View.VISIBLE : View.GONE);
            if (user.is_banned) {
                worksView.setText(R.string.users_list_user_blocked);
            } else {
                // Text for total_posts, built by QuantityFormatter from the plural resource, with
                // users_list_works_none as its alternative.
                worksView.setText(QuantityFormatter.formatPluralOrEmpty(itemView.getResources(),
                        R.plurals.users_list_works_count, R.string.users_list_works_none, user.total_posts));
            }
            // The label appears only when this user is among the subscribers. It reads as mutual
            // when the user is also among the subscriptions.
            if (user.is_in_subscribers) {
                subscribedInfoText.setVisibility(View.VISIBLE);
                subscribedInfoText.setText(user.is_in_subscriptions
                        ? R.string.profile_subscribed_to_each_other
                        : R.string.activity_subscribe_text);
            } else {
                subscribedInfoText.setVisibility(View.GONE);
            }
            String avatarUrl = avatarUrlResolver == null ? null : avatarUrlResolver.getAvatarUrl(user);
            if (TextUtils.isEmpty(avatarUrl)) {
                // Clearing first cancels any Glide load still pending for this recycled view, so
                // an earlier user's avatar cannot land over the default drawable.
                Glide.with(avatarView).clear(avatarView);
                avatarView.setImageResource(R.drawable.profile);
            } else {
                Glide.with(avatarView).load(avatarUrl).placeholder(R.drawable.profile).circleCrop().into(avatarView);
            }
        }

        @Override
        public void onUnbind() {
            // Cancels the avatar load on unbind so a finished request does not draw into a reused
            // view.
            Glide.with(avatarView).clear(avatarView);
        }
    }
}
