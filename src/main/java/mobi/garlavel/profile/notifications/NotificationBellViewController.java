/*
 * Shows a bell on a user's profile that toggles subscription to that user's updates. bind creates
 * the view holder and starts observing the updater's user LiveData for as long as the controller
 * is bound. updateUser pushes a user into the holder, and a bell click hands that user to
 * NotificationBellUpdater.update. The outcome comes back through the LiveData observer, which
 * rebinds the bell and shows a message. release undoes bind in reverse order.
 */
package mobi.garlavel.profile.notifications;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;

import com.americasbestpics.R;

import mobi.garlavel.rest.content.User;

import co.milavia.bricks.extras.utils.ViewUtils;

import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder;

import mobi.garlavel.messenger.repository.livedata.Resource;

import app.api.ApiHub;

public class NotificationBellViewController {

    private final NotificationBellUpdater notificationBellUpdater;
    private final Activity activity;
    @Nullable
    private ViewHolder viewHolder;

    @Nullable
    private UserStatusObserver subscriptionObserver;

    public NotificationBellViewController(NotificationBellUpdater notificationBellUpdater, Activity activity) {
        this.notificationBellUpdater = notificationBellUpdater;
        this.activity = activity;
    }

    /**
     * Call before updateUser. observeForever is not tied to a lifecycle, so each bind must be
     * paired with release.
     */
    public void bind(View container) {
        viewHolder = new ViewHolder(container);
        subscriptionObserver = new UserStatusObserver();
        notificationBellUpdater.getUserLiveData().observeForever(subscriptionObserver);
    }

    /**
     * Detaches the observer before clearing the updater, so the clear does not reach this
     * controller.
     */
    public void release() {
        notificationBellUpdater.getUserLiveData().removeObserver(subscriptionObserver);
        subscriptionObserver = null;

        notificationBellUpdater.clear();
        if (viewHolder != null) {
            viewHolder.unbind();
        }
        viewHolder = null;
    }

    public void updateUser(User user) {
        if (viewHolder != null) {
            viewHolder.bindUser(user);
        }
    }

    protected class ViewHolder extends BaseControllerViewHolder {

        @BindView(R.id.notification_bell)
        ImageView mNotificationBell;
        @BindDrawable(R.drawable.notifications_off)
        Drawable mNotificationOffDrawable;
        @BindDrawable(R.drawable.notifications_on)
        Drawable mNotificationOnDrawable;

        @Nullable
        private User user;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * The bell is visible only when is_in_subscriptions is true. Its icon reflects
         * is_subscribed_to_updates.
         */
        public void bindUser(User user) {
            this.user = user;

            ViewUtils.setViewVisibility(mNotificationBell, user.is_in_subscriptions);
            mNotificationBell.setImageDrawable(this.user.is_subscribed_to_updates ? mNotificationOnDrawable : mNotificationOffDrawable);
        }

        @OnClick(R.id.notification_bell)
        void onNotificationBellClicked() {
            // Clicks do nothing until a user has been bound, or after unbind has reset the user.
            if (user == null) {
                return;
            }
            notificationBellUpdater.update(user);
        }

        @Override
        public void unbind() {
            user = null;
            super.unbind();
        }
    }

    /**
     * Handles the result of an update request that started from a bell click.
     */
    private class UserStatusObserver implements Observer<Resource<User>> {

        @Override
        public void onChanged(@Nullable Resource<User> user) {
            // Only success and error states are handled. Any other state returns without clearing
            // the updater.
            if (!Resource.isSuccess(user) && !Resource.isError(user)) {
                return;
            }

            if (Resource.isSuccess(user)) {
                viewHolder.bindUser(user.data);

                // A success message is shown only when the new state is subscribed, so
                // unsubscribing updates the icon without a message.
                if (user.data.is_subscribed_to_updates) {
                    ApiHub.getPrimaryApi().showInfo(activity, R.string.profile_bell_success_message, 0);
                }
            } else if (Resource.isError(user)) {
                ApiHub.getPrimaryApi().showResourceWithKind(activity, R.string.blocked_user_profile_open_alert, ApiHub.ErrorType.REST, 0);
            }
            // Runs after both a success and an error.
            notificationBellUpdater.clearUser();
        }
    }
}
