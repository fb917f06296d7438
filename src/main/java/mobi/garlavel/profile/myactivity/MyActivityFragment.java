/*
 * Shows the current user's News feed as a single-column paged list inside a SwipeRefreshLayout
 * created in code. The base class builds the adapter through createAdapter and loads pages through
 * requestFeed, which forwards only the next cursor to getMyNews. Adapter clicks reach the listener
 * methods, which look up the News at a position with getNews. They then either open the author's
 * profile through the root navigation controller or open the mono gallery on the linked content
 * and comment. Receiving a User through accept reloads the feed, and the swipe layout is created
 * in onCreateView, wired in onViewCreated and released in onDestroyView.
 */
package mobi.garlavel.profile.myactivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.americasbestpics.R;

import app.profile2.UserConsumer;
import app.ui.ViewUtils;
import mobi.garlavel.app.Navigator;
import mobi.garlavel.bans.user.BanPopupController;
import mobi.garlavel.comments.binders.base.BaseThumbBinder;
import mobi.garlavel.comments.resources.ThumbResourceHelper;
import cache.NewsFeedCacheRepository;
import mobi.garlavel.gallery.AbstractContentFragment;
import mobi.garlavel.gallery.MonoGalleryIntentInfo;
import mobi.garlavel.main.menu.navigation.RootNavigationController;
import mobi.garlavel.profile.fragments.ProfileFeedGridFragment;
import mobi.garlavel.profile.wizard.AvatarUrlProvider;
import mobi.garlavel.rest.content.Comment;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.rest.content.News;
import mobi.garlavel.rest.content.NewsFeed;
import mobi.garlavel.rest.content.User;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;
import mobi.garlavel.util.SnackHelper;

public class MyActivityFragment extends ProfileFeedGridFragment<News, NewsFeed, NewsFeed> implements MyActivityOnItemClickListener, UserConsumer {

    /**
     * None of these are assigned in this class, so they must be populated before onViewCreated and
     * createAdapter read them.
     */
    MyActivityResourceHelper mMyActivityResourceHelper;
    BanPopupController mBanPopupController;
    BaseThumbBinder mThumbBinder;
    ThumbResourceHelper mThumbResourceHelper;
    RootNavigationController mRootNavigationController;
    NewsFeedCacheRepository mNewsFeedOrmRepository;
    SnackHelper mSnackHelper;
    AvatarUrlProvider mAvatarUrlProvider;

    protected SwipeRefreshLayout mSwipeRefreshLayout;
    String mNoActivityString;

    /**
     * Returns null instead of throwing when there is no adapter, when the position is out of range
     * (for example -1 or getItemCount()), or when the row's data is not a News.
     */
    @Nullable
    private News getNews(int position) {
        MyActivityAdapter adapter = (MyActivityAdapter) getAdapter();
        if (adapter == null || position < 0 || position >= adapter.getItemCount()) {
            return null;
        }
        Object data = adapter.getItem(position).data;
        return data instanceof News ? (News) data : null;
    }

    /**
     * Shared by avatar and nick clicks. It does nothing when there is no News or no author, and
     * also when Navigator returns no intent.
     */
    private void openUser(int position) {
        News news = getNews(position);
        if (news == null || news.user == null) {
            return;
        }
        Intent intent = Navigator.navigateToProfile(requireContext(), news.user);
        if (intent != null) {
            mRootNavigationController.navigateTo("TAG_PROFILE_FRAGMENT", intent);
        }
    }

    /**
     * Forwards the content id, plus the comment's id when a comment is given or null otherwise.
     * getContext() may return null once the fragment is detached.
     */
    protected void openMonoGallery(GarlaVel garlaVel, Comment commentId, boolean startReply) {
        startActivity(Navigator.navigateToMonoGallery(getContext(), new MonoGalleryIntentInfo(garlaVel.id, commentId != null ? commentId.id : null, null, 2, commentId, false, startReply, -1, -1, false, -1L)));
    }

    @Override
    protected MyActivityAdapter createAdapter() {
        // The fragment itself fills two argument slots. Because it implements
        // MyActivityOnItemClickListener, adapter callbacks can come back to the click methods
        // below.
        return new MyActivityAdapter(this, R.layout.my_activity_users_activity_item, mThumbBinder, this, mMyActivityResourceHelper, mAvatarUrlProvider);
    }

    @Override
    protected int getColumnCount() {
        // One column gives each activity row the full width.
        return 1;
    }

    @Override
    protected String getFeedTag() {
        return "TASK_MY_NEWS";
    }

    @Override
    protected <K extends AbstractContentFragment<News, NewsFeed, NewsFeed>> boolean requestFeed(@Nullable String prev, @Nullable String next, String tag, GarlaVelRestCallback<NewsFeed, K> callback) {
        // Only next is forwarded and prev is ignored, so paging moves forward only. The raw cast
        // lets the K-typed callback fit getMyNews, and the method returns true in every case.
        GarlaVelRestRequest.Users.getMyNews(this, tag, getPageSize(), next, null, (GarlaVelRestCallback) callback);
        return true;
    }

    @Override
    public void onItemClick(int position) {
        onContentClicked(position);
    }

    @Override
    public void onAvatarClicked(int position) {
        openUser(position);
    }

    @Override
    public void onNickClicked(int position) {
        openUser(position);
    }

    @Override
    public void onContentClicked(int position) {
        News news = getNews(position);
        if (news == null) {
            return;
        }
        // Prefers content and falls back to mention_content. For example, a News with content null
        // and mention_content set opens mention_content, and with neither set nothing opens.
        GarlaVel content = news.content != null ? news.content : news.mention_content;
        if (content == null) {
            return;
        }
        // A reply takes precedence over comment. With neither, a null comment reaches
        // openMonoGallery, which then passes a null comment id.
        Comment comment = news.reply != null ? news.reply : news.comment;
        openMonoGallery(content, comment, false);
    }

    @Override
    public void accept(User user) {
        refreshFeed();
    }

    @Override
    protected void onRefreshFinished() {
        super.onRefreshFinished();
        // The null check covers a refresh that finishes after onDestroyView has cleared the
        // layout.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mSwipeRefreshLayout = new SwipeRefreshLayout(inflater.getContext());
        // Inflating with attachToRoot false and then calling addView puts the feed layout inside
        // the swipe container exactly once. The container then becomes the fragment's root view.
        mSwipeRefreshLayout.addView(inflater.inflate(R.layout.content_profile_feed_layout, mSwipeRefreshLayout, false));
        return mSwipeRefreshLayout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The resource helper binds its views before the base setup in super.onViewCreated runs.
        mMyActivityResourceHelper.bindViews();
        super.onViewCreated(view, savedInstanceState);
        mNoActivityString = getString(R.string.activity_empty);
        ViewUtils.updateBottomPadding(contentView, false, 0, 0);
        setEmptyText(mNoActivityString);
        // The pull gesture is turned off while the refresh listener is still set, so a swipe
        // triggers refreshFeed only if something re-enables the layout.
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setOnRefreshListener(this::refreshFeed);
    }

    @Override
    public void onDestroyView() {
        // The listener is removed before super and the field is nulled after it. This releases the
        // lambda that holds this fragment and lets late onRefreshFinished calls see null.
        mSwipeRefreshLayout.setOnRefreshListener(null);
        super.onDestroyView();
        mSwipeRefreshLayout = null;
    }
}
