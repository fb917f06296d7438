/*
 * Controls one user row: attach wraps the view in a holder, routes its clicks here, binds the user
 * and observes the subscription state that UserSubscribesManager reports for that user. A
 * subscribe click sends a logged-out user to the auth screen. Otherwise it toggles the
 * subscription, flips the button at once and notifies onSubscribedButtonClicked. detach tears this
 * down, and the attached flag makes repeated attach or detach calls no-ops.
 */
package mobi.garlavel.profile.wizard.subscribe

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import javax.inject.Inject
import mobi.garlavel.arch.view.commons.PresenterLifecycle
import mobi.garlavel.data.user.UserSubscribesManager
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.rest.content.User
import mobi.garlavel.social.auth.AuthActivity
import mobi.garlavel.social.auth.AuthSessionManager

class UserListItemViewController @Inject constructor(
        private val fragment: Fragment,
        private val userSubscribesManager: UserSubscribesManager,
        private val authSessionManager: AuthSessionManager,
        private val userListItemBinder: UserListItemBinder,
        private val userSubscribeNavigator: IUserSubscribeNavigator
) {

    var onSubscribedButtonClicked: ((User) -> Unit)? = null

    private lateinit var userListItemViewHolder: UserListItemViewHolder
    private lateinit var user: User
    private var attached = false
    private val presenterLifecycle: PresenterLifecycle = PresenterLifecycle()

    private val resourceObserver = Observer<Resource<User>> { resource -> onResourceChanged(resource) }

    /**
     * When false, resources still rebind the row, but toggles keep reading is_in_subscriptions
     * from the user passed to attach.
     */
    var shouldUpdateUserInstance = true

    private fun openAuthScreen() {
        fragment.startActivity(AuthActivity.createIntent(fragment.requireActivity(), "subscribe_user"))
    }

    fun onItemClicked() {
        userSubscribeNavigator.navigateTo(user)
    }

    fun onSubscribe() {
        if (!authSessionManager.isUserLoggedIn) {
            openAuthScreen()
            return
        }
        if (!user.is_in_subscriptions) {
            userSubscribesManager.subscribe(user, null)
        } else {
            userSubscribesManager.unsubscribe(user)
        }

        // Flipped locally, before any resource from the manager arrives.
        userListItemViewHolder.subscribeButton.run {
            isActivated = !isActivated
        }
        onSubscribedButtonClicked?.invoke(user)


    }

    private fun onResourceChanged(resource: Resource<User>?) {
        // Resources without data are ignored, which also leaves the button's enabled state as it
        // was.
        resource?.data?.let { subscribe ->
            if (Resource.isSuccess(resource) || Resource.isError(resource)) {
                userListItemBinder.bindData(userListItemViewHolder, subscribe)
                if(shouldUpdateUserInstance) {
                    user = subscribe
                }
            }
            // Blocks further toggles while the resource reports loading.
            userListItemViewHolder.subscribeButton.isEnabled = !Resource.isLoading(resource)
        }
    }

    fun attach(view: View, user: User) {
        // A repeat call keeps the first view and user.
        if (attached) return
        userListItemViewHolder = UserListItemViewHolder(view)

        userListItemBinder.attach(userListItemViewHolder)
        userListItemViewHolder.subscribeClicked = { onSubscribe() }
        userListItemViewHolder.onItemClicked = { onItemClicked() }
        presenterLifecycle.attach()
        this.user = user
        userSubscribesManager.isUserInSubscriptions(user).observe(presenterLifecycle, resourceObserver)
        // Runs after observe, so it overrides anything an immediately delivered resource bound.
        userListItemBinder.bindData(userListItemViewHolder, user)
        attached = true
    }

    fun detach() {
        if (!attached) {
            return
        }
        // Uses the held user, which may be an instance taken from a resource rather than the one
        // passed to attach.
        userSubscribesManager.clear(user)
        presenterLifecycle.detach()
        userListItemBinder.unbindData(userListItemViewHolder)
        userListItemBinder.detach(userListItemViewHolder)
        userListItemViewHolder.unbind()
        attached = false
    }
}
