/*
 * Drives an email verification screen: attach reads a required trigger string from the arguments,
 * picks a title from it, shows the session's email and wires the click listeners. Tapping verify
 * logs an analytics event and asks the view model to verify. Results reach a nested observer that
 * toggles a progress dialog, finishes the activity on success, or hands errors to a
 * RequestErrorConsumer that shows snackbars. attach must come before detach, because the observer
 * is registered in one and removed in the other.
 */
package mobi.garlavel.social.auth.email.verification.presenter

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.lifecycle.Observer
import co.`milavia`.bricks.nets.NetError
import co.`milavia`.bricks.note.controller.NoteController
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.Presenter
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.main.menu.navigation.RootNavigationController
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.messenger.ui.common.ProgressDialogController
import mobi.garlavel.rest.RequestErrorConsumer
import mobi.garlavel.rest.content.FunCorpRestError
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.social.auth.email.verification.viewmodel.EmailVerificationViewModel
import io.reactivex.functions.Consumer

@FragmentScope
class EmailVerificationPresenter @Inject constructor(
    private val rootNavigationController: RootNavigationController,
    private val viewModel: EmailVerificationViewModel,
    private val innerEventsTracker: InnerEventsTracker,
    private val authSessionManager: AuthSessionManager,
    activity: Activity,
    progressDialogController: ProgressDialogController,
    requestErrorConsumer: RequestErrorConsumer
) : Presenter {

    /**
     * Built once per presenter; its constructor installs this observer's error handlers on the
     * injected RequestErrorConsumer, replacing any handlers that instance held before.
     */
    private val dataObserver: VerificationResultObserver = VerificationResultObserver(activity, progressDialogController, requestErrorConsumer)
    private var titleView: TextView? = null
    private var emailView: TextView? = null
    private var verifyButton: TextView? = null
    private var changeEmailButton: TextView? = null
    private lateinit var viewHolder: NewBaseControllerViewHolder
    /**
     * Set in attach and not cleared in detach, so analytics calls made after detach still see it;
     * it is null only before the first attach.
     */
    private var verifyTrigger: String? = null

    override fun attach(view: View, args: Bundle) {
        viewHolder = NewBaseControllerViewHolder(view).apply {
            // A missing trigger throws IllegalArgumentException here, and a value other than
            // "comment", "meme" or "message" throws in titleResOf.
            verifyTrigger = args.getString("EmailVerificationActivity.VERIFY_TRIGGER_KEY")
                ?: throw IllegalArgumentException("verification type is null")
            titleView!!.setText(titleResOf(verifyTrigger!!))
            emailView!!.text = authSessionManager.authSession.email
            emailView!!.setOnClickListener(::onEmailClicked)
            verifyButton!!.setOnClickListener(::onVerifyClicked)
            changeEmailButton!!.setOnClickListener(::onChangeEmailClicked)
        }
        // observeForever ties the observer to no lifecycle, so it keeps receiving results, and
        // keeps the activity referenced, until detach removes it.
        viewModel.data.observeForever(dataObserver)
    }

    /**
     * Undoes attach: result delivery stops first, then click listeners and view references are
     * dropped so the views can be released.
     */
    override fun detach() {
        viewModel.data.removeObserver(dataObserver)
        emailView?.setOnClickListener(null)
        verifyButton?.setOnClickListener(null)
        changeEmailButton?.setOnClickListener(null)
        titleView = null
        emailView = null
        verifyButton = null
        changeEmailButton = null
    }

    /**
     * Logs the viewed event only when the screen becomes visible and a trigger has been read;
     * calls before attach do nothing.
     */
    fun onAppearedChanged(visible: Boolean) {
        if (visible) {
            verifyTrigger?.let { innerEventsTracker.trackVerifyEmailViewed(it) }
        }
    }

    fun onBackPressed() {
        verifyTrigger?.let { innerEventsTracker.trackVerifyEmailClosed(it) }
    }

    private fun onEmailClicked(view: View) = rootNavigationController.navigateToWithReorderingAllowed("ChangeEmailFragment", null)

    /**
     * The listener is set only after attach has stored the trigger, so the non-null assertion
     * holds whenever this click handler runs.
     */
    private fun onVerifyClicked(view: View) {
        innerEventsTracker.trackVerifyEmailTapped(verifyTrigger!!)
        viewModel.verifyEmail()
    }

    /**
     * Goes to the same destination as tapping the email itself, with no arguments.
     */
    private fun onChangeEmailClicked(view: View) = rootNavigationController.navigateToWithReorderingAllowed("ChangeEmailFragment", null)

    companion object {
        @StringRes
        private fun titleResOf(verifyTrigger: String): Int {
            // Example: "meme" selects the add-content title, while any unlisted string, including
            // case variants such as "Meme", throws.
            return when (verifyTrigger) {
                "comment" -> R.string.email_verification_add_comment_title
                "meme" -> R.string.email_verification_add_content_title
                "message" -> R.string.email_verification_join_chat_title
                else -> throw IllegalArgumentException("invalid trigger type = $verifyTrigger")
            }
        }
    }

    private class VerificationResultObserver(
        private val activity: Activity,
        private val progressDialogController: ProgressDialogController,
        private val requestErrorConsumer: RequestErrorConsumer
    ) : Observer<Resource<Void>> {

        /**
         * Looked up on the first snackbar rather than at construction, then cached for later
         * errors.
         */
        private val rootView: Lazy<View> = lazy { activity.findViewById<View>(android.R.id.content) }

        init {
            requestErrorConsumer.netErrorConsumer = Consumer(::onNetError)
            requestErrorConsumer.restErrorConsumer = Consumer(::onRestError)
            requestErrorConsumer.generalErrorConsumer = Consumer(::onGeneralError)
        }

        override fun onChanged(result: Resource<Void>) {
            when {
                // On success the activity reports RESULT_OK to its caller and closes; every state
                // other than loading hides the dialog.
                Resource.isSuccess(result) -> {
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                    progressDialogController.hideDialog()
                }
                Resource.isLoading(result) -> progressDialogController.showDialog()
                Resource.isError(result) -> {
                    progressDialogController.hideDialog()
                    // Error handling is delegated to requestErrorConsumer, whose net, REST and
                    // general handlers were set in init.
                    requestErrorConsumer.accept(result?.error)
                }
                Resource.isCancelled(result) -> progressDialogController.hideDialog()
            }
        }

        private fun onNetError(e: NetError) {
            showErrorSnack(R.string.error_connection_general)
        }

        private fun onRestError(e: FunCorpRestError) {
            showErrorSnack(R.string.error_api_wrong_code)
        }

        private fun onGeneralError(e: Throwable) {
            showErrorSnack(R.string.error_webapps_general)
        }

        private fun showErrorSnack(@StringRes errorRes: Int) {
            NoteController.snacks().showNotification(rootView.value, errorRes, 0)
        }
    }
}
