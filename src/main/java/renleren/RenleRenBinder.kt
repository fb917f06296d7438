/*
 * Binds a notification bell view to a user's update subscription. bind creates the view holder and
 * registers an observer forever on the updater's state, so unbind must follow to remove it,
 * dispose the updater and release the holder. A bell click asks the updater to toggle the
 * subscription. When a finished resource arrives, the observer redraws the bell and shows a
 * success message or a blocked-user error.
 */
package renleren

import android.app.Activity
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import app.api.ApiHub
import com.americasbestpics.R
import mobi.garlavel.rest.content.User
import mobi.garlavel.messenger.repository.livedata.Resource
import ui.view.ViewHolderBase

class RenleRenBinder(
        private val notificationBellUpdater: RenleRenUpdater,
        private val activity: Activity
) {
    private var bellHolder: RenleRenViewHolder? = null
    private var observer: Observer<Resource<out User?>?>? = null

    fun bind(view: View) {
        bellHolder = RenleRenViewHolder(notificationBellUpdater, view)

        // observeForever is not tied to any lifecycle, so this observer keeps receiving changes
        // until unbind removes it.
        BellObserver().also { observer = it }.also { notificationBellUpdater.state.observeForever(it) }
    }

    fun unbind() {
        // The observer is removed before dispose, so the reset that dispose performs is not
        // delivered to it.
        observer?.let { notificationBellUpdater.state.removeObserver(it) }
        observer = null

        notificationBellUpdater.dispose()
        bellHolder?.release2()
        bellHolder = null
    }

    fun updateProfile(profile: User?) {
        bellHolder?.bindProfile(profile)
    }

    class RenleRenViewHolder(
            private val notificationBellUpdater: RenleRenUpdater,
            view: View
    ) : ViewHolderBase(view) {

        private val bellView by lazyView<ImageView>(R.id.notification_bell)

        private var profile: User? = null

        init {
            // Clicks do nothing until a non-null profile has been bound, and the click reads
            // whichever profile is current at that moment.
            bellView.setOnClickListener { profile?.let { notificationBellUpdater.toggleUserUpdates(it) } }
        }

        fun bindProfile(profile: User?) {
            // A null profile leaves the previously bound profile and the bell's look unchanged.
            if (profile == null) return

            this.profile = profile
            // The bell is shown only for users that are in the subscriptions; its icon then
            // reflects whether updates are on.
            bellView.visibility = if (profile.is_in_subscriptions) View.VISIBLE else View.GONE
            bellView.setImageResource(
                    if (profile.is_subscribed_to_updates) R.drawable.notifications_on
                    else R.drawable.notifications_off
            )
        }

        override fun release2() {
            profile = null
            super.release2()
        }
    }

    private inner class BellObserver : Observer<Resource<out User?>?> {
        override fun onChanged(resource: Resource<out User?>?) {
            // Resources that are not finished are ignored entirely, and the updater state is not
            // reset for them.
            if (!Resource.isFinished(resource)) return

            if (Resource.isSuccess(resource)) {
                bellHolder?.bindProfile(resource!!.data)
                // The success message appears only when the toggle ended with updates turned on,
                // not after unsubscribing.
                if (resource!!.data!!.is_subscribed_to_updates) {
                    ApiHub.primaryApi.showMessage(activity, R.string.profile_bell_success_message, 0)
                }
            } else if (Resource.isBlocked(resource)) {
                ApiHub
                        .primaryApi
                        .showError(activity, R.string.blocked_user_profile_open_alert, ApiHub.ErrorType.REST, 0)
            }
            // Every finished resource, whether success, blocked or other, ends with the updater
            // state put back to an empty resource.
            notificationBellUpdater.resetState()
        }
    }
}
