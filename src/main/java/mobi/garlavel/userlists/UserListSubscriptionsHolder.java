/*
 * Binds a user-list row whose subscribe and unsubscribe buttons act only while subscription mode
 * is on. bindSubscriptionState stores the mode and picks which button to show, and
 * updateWorkNumber reads the same flag to hide the work number in that mode. A tap on either
 * button goes to subscription, which checks the login session and the bound user's flags before
 * calling the feed callbacks. Before bindSubscriptionState turns the mode on, taps do nothing.
 */
package mobi.garlavel.userlists;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.americasbestpics.R;

import mobi.garlavel.rest.content.User;
import mobi.garlavel.social.auth.AuthSessionManager;

import feed.FeedCallbacks;
import imageloader.ImageLoader;
import co.milavia.bricks.extras.utils.ViewUtils;
import resources.ResourceProvider;

public class UserListSubscriptionsHolder extends NewUserListCommonHolder {

    @BindView(R.id.subscribedButtonView)
    protected ImageView subscribedButtonView;
    @BindView(R.id.unsubscribedButtonView)
    protected ImageView unsubscribedButtonView;

    /**
     * Starts false, so taps are ignored and the parent's work number logic runs until
     * bindSubscriptionState passes true.
     */
    protected boolean subscriptionMode = false;

    public UserListSubscriptionsHolder(Fragment fragment, View itemView, FeedCallbacks callback, int qId,
                                       ResourceProvider resProvider, UserListHolderResourceHelper holderResourceHelper,
                                       ImageLoader imageLoader) {
        super(fragment, itemView, callback, qId, resProvider, holderResourceHelper, imageLoader);
    }


    @OnClick({R.id.subscribedButtonView, R.id.unsubscribedButtonView})
    void subscription() {
        // Both buttons share this handler, so the user's current state, not which button was
        // tapped, decides the callback.
        if (subscriptionMode) {
            if (AuthSessionManager.getSession().isValid()) {
                // An existing subscription is always offered for removal, even for a banned or
                // deleted user; a new subscription is only requested for users who are neither,
                // and otherwise nothing is called.
                if (user.is_in_subscriptions) {
                    callback.onUnsubscribeClick(user, getAdapterPosition());
                } else if (!user.is_banned && !user.is_deleted) {
                    callback.onSubscribeClick(user, getAdapterPosition());
                }
            } else {
                // Without a valid session only the user id is passed on, not the whole user or the
                // row position.
                callback.onUnauthorizedSubscribeClick(user.id);
            }
        }
    }


    /**
     * When mode is false only the flag changes, and both buttons keep whatever visibility they had
     * before.
     */
    public void bindSubscriptionState(User user, boolean mode) {
        subscriptionMode = mode;
        if (subscriptionMode) {
            if (user.is_in_subscriptions) {
                showSubscribedState();
            } else {
                // Only the banned flag is checked here, so a deleted user who is not banned still
                // sees the unsubscribed button, while subscription sends no callback for them.
                if (!user.is_banned) {
                    showUnsubscribedState();
                } else {
                    hideButtons();
                }
            }
        }
    }


    @Override
    protected void updateWorkNumber(User user) {
        if (subscriptionMode) {
            ViewUtils.setViewVisibility(workNumberView, false);
        } else {
            super.updateWorkNumber(user);
        }
    }

    /**
     * INVISIBLE keeps the buttons' layout space, so the row keeps its size.
     */
    public void hideButtons() {
        subscribedButtonView.setVisibility(View.INVISIBLE);
        unsubscribedButtonView.setVisibility(View.INVISIBLE);
    }


    public void showSubscribedState() {
        subscribedButtonView.setVisibility(View.VISIBLE);
        unsubscribedButtonView.setVisibility(View.INVISIBLE);
    }

    public void showUnsubscribedState() {
        subscribedButtonView.setVisibility(View.INVISIBLE);
        unsubscribedButtonView.setVisibility(View.VISIBLE);
    }
}
