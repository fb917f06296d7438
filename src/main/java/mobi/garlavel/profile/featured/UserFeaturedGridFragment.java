/*
 * Shows one user's featured posts as a grid feed. onViewCreated first reads the user's nick and id
 * from the arguments, then calls super and sets the toolbar title to the nick. It loads the first
 * page only when the adapter is empty, so a recreated view that kept its items does not fetch
 * again. requestFeed asks for the featured timeline by user id, page size and cursor, and declines
 * when the id is empty.
 */
package mobi.garlavel.profile.featured;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import mobi.garlavel.fragment.GridFeedFragment;
import mobi.garlavel.gallery.AbstractContentFragment;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.rest.content.GarlaVelFeed;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;

import app.assertion.SoftAssert;

public class UserFeaturedGridFragment extends GridFeedFragment {
    private static final String USER_NICK_KEY = "UserFeaturedGridFragment.USER_NICK";
    private static final String USER_ID_KEY = "UserFeaturedGridFragment.USER_ID";

    /**
     * Stay empty until onViewCreated, and stay empty if the arguments or their keys are missing.
     */
    private String userNick = "";
    private String userId = "";

    @Override
    protected String getFeedTag() {
        return "users.get.featured";
    }

    @Override
    public void onItemClick(int itemPosition) {
        GarlaVel funny = getAdapter().getItem(itemPosition).getData();
        // indexOf gives -1 when the clicked data is not in the feed's list, and that -1 is stored
        // as is.
        int funnyIndex = getFeed().getContent().items.indexOf(funny);
        // The cache repository may be absent; then nothing is stored, but the router is still
        // called.
        if (mMenuCacheRepository != null) {
            mMenuCacheRepository.setFeedAndPosition(getFeed(), funnyIndex);
        }
        // Opens the followers screen for the profile's stored id and nick, not for the clicked
        // post.
        feedRouter.openUserFollowers(userId, userNick);
    }

    @Override
    protected void reloadContent() {
        refreshFeed();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        final Bundle arguments = getArguments();
        if (arguments != null) {
            userNick = arguments.getString(USER_NICK_KEY, "");
            userId = arguments.getString(USER_ID_KEY, "");
        }
        // Soft asserts only report. An empty id is still caught later, because requestFeed then
        // returns false.
        SoftAssert.assertFalse("User nick is empty", TextUtils.isEmpty(userNick));
        SoftAssert.assertFalse("User id is empty", TextUtils.isEmpty(userId));
        super.onViewCreated(view, savedInstanceState);
        toolbarManager.setTitle(userNick);
        if (getAdapter().getItemCount() == 0) {
            loadInitialPage();
        }
    }

    @Override
    protected <K extends AbstractContentFragment<GarlaVel, GarlaVelFeed, GarlaVelFeed>> boolean requestFeed(String feed, String cursor, String tag, GarlaVelRestCallback<GarlaVelFeed, K> callback) {
        if (TextUtils.isEmpty(userId)) {
            // False tells the caller that no request was sent.
            return false;
        }
        // The unchecked cast lets this fragment be passed as the receiver type that the callback
        // expects.
        GarlaVelRestRequest.Timelines.getUserFeatured((K) this, tag, userId, getPageSize(), feed, cursor, callback);
        return true;
    }
}
