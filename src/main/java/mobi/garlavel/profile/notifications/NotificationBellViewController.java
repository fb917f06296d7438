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

import subscriptions.SubscriptionStore;

import mobi.garlavel.messenger.repository.livedata.Resource;
import toaster.DebugToaster;

import binding.ViewBindings;

/**
 * Shows the per-user notification bell and keeps it in step with the subscription store's user
 * status. Call bind before release. Release drops the observer, clears the store and unbinds the
 * view.
 */
public class NotificationBellViewController {

    private final SubscriptionStore subscriptionStore;
    private final Activity activity;
    @Nullable
    private ViewHolder viewHolder;

    @Nullable
    private UserStatusObserver subscriptionObserver;

    public NotificationBellViewController(SubscriptionStore subscriptionStore, Activity activity) {
        this.subscriptionStore = subscriptionStore;
        this.activity = activity;
    }

    public void bind(View container) {
        viewHolder = new ViewHolder(container);
        subscriptionObserver = new UserStatusObserver();
        // The same observer instance is handed to the status again in release, so it is kept in a
        // field.
        subscriptionStore.getUserStatus().k(subscriptionObserver);
    }

    public void release() {
        subscriptionStore.getUserStatus().o(subscriptionObserver);
        subscriptionObserver = null;

        subscriptionStore.clear();
        ViewBindings.unbind(viewHolder);
        viewHolder = null;
    }

    /**
     * Ignored before bind and after release, when there is no view to update.
     */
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

        public void bindUser(User user) {
            this.user = user;

            // The bell stays hidden unless the user is in the subscriptions.
            ViewUtils.setViewVisibility(mNotificationBell, user.is_in_subscriptions);
            mNotificationBell.setImageDrawable(this.user.is_subscribed_to_updates ? mNotificationOnDrawable : mNotificationOffDrawable);
        }

        @OnClick(R.id.notification_bell)
        void onNotificationBellClicked() {
            // Clicks before any user is bound do nothing.
            if (user == null) {
                return;
            }
            subscriptionStore.toggleSubscription(user);
        }

        @Override
        public void unbind() {
            // Dropped so the holder keeps no user after unbinding.
            user = null;
            super.unbind();
        }
    }

    private class UserStatusObserver implements Observer<Resource<User>> {

        @Override
        public void onChanged(@Nullable Resource<User> user) {
            // Only ready results count here. Of those, success rebinds the bell and error shows a
            // message.
            if (!Resource.isReady(user)) {
                return;
            }

            if (Resource.isSuccess(user)) {
                viewHolder.bindUser(user.data);

                if (user.data.is_subscribed_to_updates) {
                    DebugToaster.getInstance().show(activity, R.string.profile_bell_success_message, 0);
                }
            } else if (Resource.isError(user)) {
                DebugToaster.getInstance().showWithType(activity, R.string.blocked_user_profile_open_alert, DebugToaster.MessageType.REST, 0);
            }
            // Runs after every ready result, success or error.
            subscriptionStore.refresh();
        }
    }
}
