/*
 * Drives a privacy settings screen. attach reads a User from the bundle and hands it to the view
 * model. Whenever the observed user resource succeeds, the view holder is bound, and the loading
 * flag toggles a loading layout. The inner view holder routes taps to the dialog manager, and
 * confirming the clear-views dialog runs a REST delete on the io scheduler with results shown on
 * the main thread. Back is swallowed while loading, and once a user is loaded it returns that user
 * as the activity result. viewHolder and viewModel exist only between attach and detach, and the
 * callbacks assume attach has run.
 */
package profile.privacy

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.api.ApiHub
import app.assertion.Assert
import app.chat.criteria.ChatExperimentCriterion
import app.dialog.PrivacyDialogManager
import app.profile2.ProfileFlags
import app.util2.VersionUtils
import com.americasbestpics.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import mobi.garlavel.rest.content.User
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.rest.retrofit.RestResponse
import mobi.garlavel.view.settings.SettingsItemLayout
import mobi.garlavel.messenger.repository.livedata.Resource
import rx.ext.disposeSafely
import mobi.garlavel.messenger.ui.ViewController
import mobi.garlavel.profile.settings.common.privacy.PrivacyLocationPresenter
import mobi.garlavel.profile.settings.common.privacy.PrivacyViewModel
import mobi.garlavel.messenger.ui.ViewModelContainer
import ui.view.ViewHolderBase

class PrivacySettingsController(
        private val activity: Activity,
        private val dialogManager: PrivacyDialogManager,
        private val profileUpdateHelper: ProfileFlags,
        private val privacyLocationPresenter: PrivacyLocationPresenter,
        private val chatEnabledCriterion: ChatExperimentCriterion
) : ViewController<PrivacyViewModel, Bundle>() {

    /**
     * Set in attach and cleared in detach; callbacks dereference it with !!, so they must run only
     * while attached.
     */
    private var viewHolder: PrivacyView? = null
    private var viewModel: PrivacyViewModel? = null
    /**
     * Holds the in-flight delete request so detach can dispose it; each deleteReads call replaces
     * it.
     */
    private var subscription: Disposable? = null

    override fun attach(container: ViewModelContainer<PrivacyViewModel>, data: Bundle?) {
        // A bundle is required; a null data argument throws here.
        val bundle = data!!
        // On Tiramisu and later the typed getParcelable overload is used, while older releases use
        // the untyped one; both read the same key.
        val user = if (VersionUtils.isTiramisuOrLater()) bundle.getParcelable(BUNDLE_USER_PROFILE_DATA, User::class.java) else bundle.getParcelable<User>(BUNDLE_USER_PROFILE_DATA)
        Assert.assertNotNull("User profile is null :(", user)
        viewHolder = PrivacyView(container.view)
        // Observers use the container as lifecycle owner and are registered before setUser, so the
        // user pushed here reaches onUserResource and bindUser.
        viewModel = container.getViewModel().apply {
            getUser().observe(container) { onUserResource(it) }
            getLoadingState().observe(container) { onLoadingChanged(it) }
            setUser(user)
        }
        // The location presenter works on the same root view and is detached first in detach.
        privacyLocationPresenter.attach(viewHolder!!.view, Bundle.EMPTY)
    }

    override fun detach() {
        privacyLocationPresenter.detach()
        // Disposing triggers doFinally, which calls hideLoading on viewHolder, so this must happen
        // before the holder is released and cleared below.
        subscription.disposeSafely()
        viewHolder?.release2()
        viewHolder = null
        viewModel = null
    }

    /**
     * Returns true when the back press is consumed: while loading, or after
     * finishing the activity with the loaded privacy data as result.
     */
    fun handleBack(): Boolean {
        val viewModel = viewModel
        return when {
            // The loading value is asserted non-null; while it is true the back press is consumed
            // and the screen stays.
            viewModel!!.getLoadingState().value!! -> true
            // Only a Success resource carrying data finishes the screen; the holder check keeps
            // this branch from running after detach.
            viewHolder != null && Resource.isSuccessWithData(viewModel.getUser().value) -> {
                activity.setResult(Activity.RESULT_OK, Intent().apply {
                    // The extra carries the user currently held by the view model.
                    putExtra(USER_PRIVACY_EXTRA, Resource.getValue(viewModel.getUser()))
                })
                activity.finish()
                true
            }
            else -> false
        }
    }

    private fun onUserResource(userResource: Resource<User>) {
        // Loading and error resources are ignored here; the loading flag is handled separately by
        // onLoadingChanged.
        if (Resource.isSuccess(userResource)) {
            viewHolder!!.bindUser(userResource.data!!, chatEnabledCriterion.isExperimentEnabled())
        }
    }

    private fun onLoadingChanged(isLoading: Boolean) {
        viewHolder!!.setLoading(isLoading)
    }

    private fun deleteReads() {
        // The flag is set before the request starts, whatever the request's outcome.
        profileUpdateHelper.setBlocked(true)
        subscription = GarlaVelRestRequestRx.Feeds.deleteReads()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribe(::showSuccess, ::showError)
    }

    private fun showLoading() {
        viewHolder!!.setLoading(true)
    }

    private fun hideLoading() {
        viewHolder!!.setLoading(false)
    }

    /**
     * The response body is not read; any successful response shows the done message.
     */
    private fun showSuccess(response: RestResponse<Void>) {
        val message = activity.getString(R.string.general_done)
        viewHolder!!.showMessage(message)
    }

    /**
     * Every failure shows the same general message; the throwable is not inspected.
     */
    private fun showError(e: Throwable) {
        val message = activity.getString(R.string.error_webapps_general)
        viewHolder!!.showMessage(message)
    }

    inner class PrivacyView(view: View) : ViewHolderBase(view) {
        val loadingLayout: View by lazyView(R.id.layoutLoading)
        val privacyStatus: SettingsItemLayout by lazyView(R.id.privacy_status)
        private val privateAccount: SettingsItemLayout by lazyView(R.id.private_account)
        private val clearViews: View by lazyView(R.id.tvClearViews)

        init {
            privacyStatus.setOnClickListener(::onPrivacyStatusClick)
            privateAccount.setOnClickListener(::onPrivateAccountClick)
            clearViews.setOnClickListener(::onClearViewsClick)
        }

        private fun onPrivacyStatusClick(view: View) {
            dialogManager.showPrivacyStatus()
        }

        private fun onPrivateAccountClick(view: View) {
            dialogManager.showPrivateAccount()
        }

        private fun onClearViewsClick(view: View) {
            dialogManager.showClearViews { deleteReads() }
        }

        /**
         * Maps the three known status strings to label resources. Any other value calls
         * Assert.fail and yields null, so for example "friends" leaves the bottom text empty.
         */
        private fun privacyStatusLabel(status: String) = when (status) {
            "closed" -> R.string.profile_settings_privacy_status_items_nobody
            "subscribers" -> R.string.profile_settings_privacy_status_items_friends_only
            "public" -> R.string.profile_settings_privacy_status_items_all_users
            else -> null.also { Assert.fail("Strange privacy status = $status") }
        }

        fun setLoading(show: Boolean) {
            loadingLayout.visibility = if (show) View.VISIBLE else View.GONE
        }

        fun showMessage(message: String) {
            ApiHub.getPrimaryApi().showMessage(activity, R.id.root, message, ApiHub.ErrorType.REST, 0)
        }

        fun bindUser(user: User, isChatEnabled: Boolean) {
            val privacyStatusLabel = privacyStatusLabel(user.messaging_privacy_status)
            if (privacyStatusLabel != null) {
                privacyStatus.setBottomText(privacyStatusLabel)
            } else {
                privacyStatus.setBottomText(null)
            }
            // The status row is hidden unless the chat experiment is enabled, though its label is
            // still bound.
            privacyStatus.visibility = if (isChatEnabled) View.VISIBLE else View.GONE
            privateAccount.setSwitcherState(user.is_private)
        }

        /**
         * Clearing the listeners before the base release drops the views' references to this
         * holder's method references and, through them, to the controller.
         */
        override fun release2() {
            privacyStatus.setOnClickListener(null)
            privateAccount.setOnClickListener(null)
            clearViews.setOnClickListener(null)
            super.release2()
        }
    }

    companion object {
        /**
         * Key under which the caller supplies the User parcelable that attach reads.
         */
        private const val BUNDLE_USER_PROFILE_DATA = "user_profile_data"
        private const val USER_PRIVACY_EXTRA = "USER_PRIVACY_EXTRA"
    }
}
