/*
 * Drives a follow button for one user inside a gallery screen. setUser supplies the user, attach
 * builds the button holder and starts observing that user's subscription snapshot, and release
 * undoes all of it. The observer, a child-fragment resume callback and taps all funnel into
 * updateState. updateState writes the flag back onto the shared user object and refreshes the
 * button's text and activation. A tap locks the button until the observer delivers a non-loading
 * state. setUser must come before attach, because attach exits early without a user.
 */
package app.gallery.subscribe

import android.animation.Animator
import android.animation.AnimatorInflater
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import app.api.ApiHub
import app.feed.criteria.VerticalFeedCriterion
import app.gallery.checks.VerticalFeedExperiments
import app.gallery.ui.HapticTrigger
import app.gallery2.KeyValueItem
import app.ui.ViewAnimations
import com.americasbestpics.R
import mobi.garlavel.security.HardcodeFeedController
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.gallery_new.NewUserGalleryFragment
import mobi.garlavel.rest.FunCorpRestErrorException
import mobi.garlavel.rest.content.User
import mobi.garlavel.social.auth.AuthActivity
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.arch.view.commons.PresenterLifecycle
import ui.view.ViewHolderBase
import ui.view.ViewLifecycle
import user.subscriptions.UserSubscriptionManager

class SubscribeButtonController(
        private val galleryFragment: NewGalleryFragment,
        private val userSubscribesManager: UserSubscriptionManager,
        private val trackingValueProvider: KeyValueItem,
        private val authSessionManager: AuthSessionManager,
        private val hardcodeFeedController: HardcodeFeedController,
        private val verticalFeedCriterion: VerticalFeedCriterion,
        private val horizontalFeedNewDesignCriterion: VerticalFeedExperiments,
        private val galleryHapticManager: HapticTrigger
) : ViewLifecycle {
    /**
     * This field is shared with the holder and the click handler. release clears it, so setUser is
     * needed again before a later attach.
     */
    private var user: User? = null
    /**
     * Guards attach and release so each does its work at most once per cycle.
     */
    private var attached: Boolean = false

    private var buttonHolder: ButtonHolder? = null
    /**
     * Serves as the lifecycle owner for the snapshot observer: attach starts it and release
     * detaches it.
     */
    private val visibilityTracker = PresenterLifecycle()
    public fun setUser(user: User?) {
        this.user = user
    }

    override fun release() {
        if (!attached) {
            return
        }
        attached = false
        // This must run before user is set to null below, because the observer is removed by that
        // user.
        userSubscribesManager.removeUserObserver(user)
        visibilityTracker.detach()
        galleryFragment.childFragmentManager.unregisterFragmentLifecycleCallbacks(backStackListener)
        buttonHolder?.release2()
        buttonHolder = null
        user = null
    }


    public fun hideIfSubscribed() {
        if (!attached) {
            return
        }

        // attach sets attached only after seeing a non-null user, and this !! depends on that.
        if (user!!.is_in_subscriptions) {
            buttonHolder?.getTapZone()?.visibility = View.GONE
        }
    }

    override fun attach(view: View, args: Bundle) {
        if (attached) {
            return
        }

        val subscribedUser = user

        // Already-subscribed users and user galleries get no button at all. No callback or
        // observer is registered, and attached stays false.
        if (subscribedUser == null ||
                subscribedUser.is_in_subscriptions ||
                // Do not attach the button for user galleries
                galleryFragment is NewUserGalleryFragment) {
            return
        }
        galleryFragment.childFragmentManager.registerFragmentLifecycleCallbacks(backStackListener, false)
        attached = true
        // The holder's init reads user and the tracking values to set the initial visibility and
        // text.
        buttonHolder = ButtonHolder(view)
        visibilityTracker.attach()
        // buttonHolder is assigned before observing starts, because the observer dereferences it
        // with !!.
        userSubscribesManager.observeUserSnapshot(subscribedUser).observe(visibilityTracker, userObserver)
    }

    /**
     * Each emission passes the user's id, flag and loading state to updateState. A loading
     * resource therefore keeps the button locked, and a finished one unlocks it.
     */
    private val userObserver = Observer<Resource<User>> { resource ->
        if (resource == null) {
            return@Observer
        }
        resource.data?.let { user ->
            buttonHolder!!.updateState(user.id, user.is_in_subscriptions, Resource.isLoading(resource))
        }
        if (Resource.isError(resource)) {
            val restException = resource.error
            if (restException is FunCorpRestErrorException) {
                val error = restException.funCorpRestError
                // Only a 403 with the blocked error code shows the blocked-profile alert. Any
                // other error leaves the button in its last drawn state.
                if (error.status == 403 && TextUtils.equals(error.error, "you_are_blocked")) {
                    ApiHub.getPrimaryApi().showFragmentResourceWithKind(galleryFragment, R.string.blocked_user_profile_open_alert, ApiHub.ErrorType.REST, 0)
                }
            }
        }
    }

    /**
     * When any child fragment resumes, the button is redrawn from the cached user flag and
     * unlocked.
     */
    private val backStackListener = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
            if (!attached) {
                return
            }
            val currentUser = user ?: return
            buttonHolder!!.updateState(currentUser.id, currentUser.is_in_subscriptions, false)
        }
    }

    private inner class ButtonHolder(itemView: View) : ViewHolderBase(itemView) {
        private val bounceAnimator: Animator
        private val subscribeButton: Lazy<View?> = lazyView(R.id.subscribeButton)
        private val subscribeButtonTapZone: Lazy<View?> = lazyView(R.id.subscribeButtonTapZone)
        private val followingTextValue: Lazy<String> = lazyString(R.string.profile_action_following)
        private val followTextValue: Lazy<String> = lazyString(R.string.profile_action_follow)
        private val followingShortTextValue: Lazy<String> = lazyString(R.string.profile_action_following_2)
        private val followShortTextValue: Lazy<String> = lazyString(R.string.profile_action_follow_2)
        /**
         * Set by each accepted updateState call. While true, taps still bounce but trigger nothing
         * else.
         */
        private var locked: Boolean = false
        private val clickHandler = ClickHandler()

        val followShortText: String
            get() = this.followShortTextValue.value as String

        val followText: String
            get() = this.followTextValue.value as String

        val followingShortText: String
            get() = this.followingShortTextValue.value as String

        val followingText: String
            get() = this.followingTextValue.value as String

        init {
            bounceAnimator = AnimatorInflater.loadAnimator(itemView.context, R.animator.bounce)
            bounceAnimator.interpolator = LinearOutSlowInInterpolator()
            getTapZone()?.run {
                setOnClickListener { view -> onButtonClick(view) }
            }

            // Do not show SubscribeButton if user is blocked or subscribing is not available here
            val currentUser = user
            // Visibility is decided only here and in hideIfSubscribed; updateState changes text
            // and activation but never shows a hidden tap zone again.
            if (currentUser == null || !isSubscribeAvailable() || currentUser.is_blocked) {
                getTapZone()?.visibility = View.GONE
            } else {
                getTapZone()?.visibility = View.VISIBLE
                updateState(currentUser.id, currentUser.is_in_subscriptions, false)
            }
        }

        /**
         * @param lockButton - need to lock button on click and unlock it on callback, provided by subscribe manager.
         */
        internal fun updateState(localId: String?, subscribed: Boolean, lockButton: Boolean) {
            val currentUser = user
            if (currentUser != null) {
                // Ignores updates meant for another user; for example, an id "a" is dropped while
                // the current uid is "b".
                if (localId == null || currentUser.getUid() != localId) {
                    return
                }
                // Writes the flag onto the shared user, so later taps and the resume callback
                // toggle from the new state.
                currentUser.is_in_subscriptions = subscribed
                this.getSubscribeButton()?.isActivated = subscribed
                var buttonText: String
                // The new design gets the short strings. For example, eligible and not subscribed
                // yields the short follow text, while not eligible and subscribed yields the long
                // following text.
                buttonText = when {
                    horizontalFeedNewDesignCriterion.isEligible() && subscribed -> followingShortText
                    horizontalFeedNewDesignCriterion.isEligible() && !subscribed -> followShortText
                    subscribed -> followingText
                    else -> followText
                }

                // Uppercases only the first character and leaves the rest of the string as it is.
                if (verticalFeedCriterion.isSatisfied() || horizontalFeedNewDesignCriterion.isEligible()) {
                    this.getSubscribeButton()?.text = buttonText.replaceFirstChar { it.uppercase() }
                } else {
                    this.getSubscribeButton()?.text = buttonText
                }

                this.locked = lockButton
            }
        }

        override fun release2() {
            // Cancels any running bounce before the listener is dropped, so the animation does not
            // outlive the holder.
            ViewAnimations.cancelAnimator(bounceAnimator)

            getTapZone()?.setOnClickListener(null)
            super.release2()
        }

        private fun onButtonClick(view: View) {
            // The bounce plays even while the button is locked, so every tap gets visual feedback.
            animateClick()
            if (locked) {
                return
            }

            clickHandler.onSubscribeClick(view)
        }

        private fun animateClick() {
            ViewAnimations.cancelAnimator(bounceAnimator)
            bounceAnimator.setTarget(this.getSubscribeButton())
            bounceAnimator.start()
        }

        private fun isSubscribeAvailable(): Boolean {
            val key = trackingValueProvider.key
            // Allowed for category attach, keys feat and coll, and keys prefixed channel: or tag:.
            // A null key outside attach is treated as not available.
            return "attach" == trackingValueProvider.category || setOf("feat", "coll").contains(key) ||
                    key?.startsWith("channel:") == true || key?.startsWith("tag:") == true
        }

        /**
         * Casts the lazily bound view, and a null view stays null. Callers use safe calls on the
         * result.
         */
        fun getTapZone(): ViewGroup? = subscribeButtonTapZone.value as ViewGroup?

        fun getSubscribeButton(): TextView? = subscribeButton.value as TextView?
    }

    private inner class ClickHandler {
        private fun startAuthentication() {
            val currentActivity = galleryFragment.requireActivity()
            galleryFragment.startActivity(AuthActivity.createIntent(currentActivity, "subscribe_user"))
        }

        fun onSubscribeClick(view: View) {
            // In hardcode feed mode, a tap does nothing beyond the bounce.
            if (hardcodeFeedController.isFeedHardcodeModeEnabled()) {
                return
            }
            val currentUser = user ?: return
            // Haptics fire before the session check, so signed-out users feel it too before being
            // sent to sign-in.
            galleryHapticManager.hapticOnSubscription(view, currentUser)
            if (!authSessionManager.hasValidSession()) {
                startAuthentication()
                return
            }
            // Toggles based on the cached flag that updateState keeps current.
            if (currentUser.is_in_subscriptions) {
                unsubscribe(currentUser.getUid())
            } else {
                subscribe(currentUser.getUid())
            }
        }

        internal fun subscribe(uid: String?) {
            // Shows the new state and locks the button before the request is made. The observer's
            // next non-loading emission redraws and unlocks it.
            buttonHolder!!.updateState(uid, true, true)
            userSubscribesManager.subscribe(user!!, trackingValueProvider.key)
        }

        internal fun unsubscribe(uid: String?) {
            // Mirrors subscribe: the button turns inactive and locked until the manager's result
            // arrives through the observer.
            buttonHolder!!.updateState(uid, false, true)
            userSubscribesManager.unsubscribe(user!!)
        }
    }
}
