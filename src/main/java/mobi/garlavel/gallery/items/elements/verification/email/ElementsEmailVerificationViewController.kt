/*
 * Drives a gallery card that asks the user to verify their account email, moving it between
 * VERIFY, PROGRESS and EMAIL_SENT as the user taps its buttons. On attach it binds a ViewHolder,
 * shows the session email and restores the last saved state. On detach it saves that state on a
 * worker thread and resets the views to VERIFY. Tapping verify calls the REST confirm-email
 * endpoint, and its result picks the next state. Changing the email opens EditEmailActivity, and
 * the result comes back through ActivityResultManager. Every view change goes through
 * transitionTo, which cross-fades the buttons and then lets ViewHolder.updateWithState set the
 * texts and visibility.
 */
package mobi.garlavel.gallery.items.elements.verification.email

import android.animation.Animator
import android.app.Activity
import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.FragmentActivity
import app.animation.FadeAnimations

import butterknife.BindView
import butterknife.OnClick

import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.DontObfuscate
import co.`milavia`.bricks.extras.utils.ThreadsUtils
import co.`milavia`.bricks.extras.utils.ViewUtils
import co.`milavia`.bricks.note.controller.NoteController
import co.`milavia`.bricks.utils.safeDispose

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder
import mobi.garlavel.gallery.GalleryFragment
import mobi.garlavel.gallery.GalleryViewItemEventListener
import mobi.garlavel.gallery.items.ActivityResultListener
import mobi.garlavel.gallery.items.ActivityResultManager
import mobi.garlavel.gallery.items.controllers.GalleryItemViewController
import mobi.garlavel.gallery.items.elements.ElementItemDecorator
import mobi.garlavel.gallery.items.elements.verification.email.model.EmailVerificationStateRepository
import mobi.garlavel.gallery.sideTapController.SideTapController
import mobi.garlavel.profile.settings.common.editemail.EditEmailActivity
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.util.AnimationUtils

class ElementsEmailVerificationViewController @VisibleForTesting constructor(
        activity: FragmentActivity,
        galleryViewItemEventListener: GalleryViewItemEventListener,
        galleryFragment: GalleryFragment,
        private val activityResultManager: ActivityResultManager,
        private val innerEventsTracker: InnerEventsTracker,
        private val emailVerificationStateRepository: EmailVerificationStateRepository,
        private val accountRest: GarlaVelRestRequestRx.Account,
        private val authSessionManager: AuthSessionManager,
        private val elementItemDecorator: ElementItemDecorator,
        private val sideTapController: SideTapController
) : GalleryItemViewController(galleryViewItemEventListener, galleryFragment, activity) {

    /**
     * Injected constructor. It supplies GarlaVelRestRequestRx.Account as the REST client, which the
     * other constructor takes as a parameter.
     */
    @Inject
    constructor(
            activity: FragmentActivity,
            galleryViewItemEventListener: GalleryViewItemEventListener,
            emailVerificationStateRepository: EmailVerificationStateRepository,
            activityResultManager: ActivityResultManager,
            innerEventsTracker: InnerEventsTracker,
            elementItemDecorator: ElementItemDecorator,
            galleryFragment: GalleryFragment,
            authSessionManager: AuthSessionManager,
            sideTapController: SideTapController

    )  : this(activity,
            galleryViewItemEventListener,
            galleryFragment,
            activityResultManager,
            innerEventsTracker,
            emailVerificationStateRepository,
            accountRest = GarlaVelRestRequestRx.Account,
            authSessionManager = authSessionManager,
            elementItemDecorator = elementItemDecorator,
            sideTapController = sideTapController
    )

    /**
     * Created in attach, so any method that touches views must run only after attach.
     */
    private lateinit var viewHolder: ViewHolder

    /**
     * Kept as a field so the same instance given to addListener in attach can be passed to
     * removeListener in detach.
     */
    private val activityResultListener: ActivityResultListener = ActivityResultListener { requestCode, resultCode, data ->
        onEmailChangeResult(requestCode, resultCode, data)
    }

    /**
     * The cross-fade that is currently running, if any, so a newer transition or detach can cancel
     * it.
     */
    private var stateAnimator: Animator? = null
    /**
     * Stays INITIAL only between construction and the transitionTo call in attach.
     */
    private var state: State = State.INITIAL
    private var email: String = ""

    private var verifySubscription: Disposable? = null

    /**
     * Ignores results for other request codes and cancelled edits. A missing extra trips the
     * assertion and keeps the current email. A new address after EMAIL_SENT returns the card to
     * VERIFY so a link can be requested for it.
     */
    private fun onEmailChangeResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CHANGE_EMAIL && resultCode == Activity.RESULT_OK) {
            val newEmail = data?.getStringExtra(EXTRA_CHANGED_EMAIL)
            if (newEmail == null) {
                Assert.assertNotNull("Email should exist", newEmail)
            }
            setEmail(newEmail ?: email)
            if (state == State.EMAIL_SENT) {
                transitionTo(State.VERIFY, true)
            }
        }
    }

    private fun openEditEmail() {
        val intent = Intent(activity, EditEmailActivity::class.java)
        activityResultManager.startActivityForResult(intent, REQUEST_CHANGE_EMAIL)
    }

    /**
     * PROGRESS disables the verify button while the request runs. The request runs on the io
     * scheduler and its result is handled on the main thread, because both outcomes update views.
     * The Disposable is stored so detach can drop a request that is still running.
     */
    private fun requestVerification() {
        innerEventsTracker.trackElementVerifyEmailTapped()
        transitionTo(State.PROGRESS, true)
        verifySubscription = accountRest.confirmEmail()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ showEmailSent() }, { showVerifyError() })
    }

    private fun showEmailSent() {
        transitionTo(State.EMAIL_SENT, true)
    }

    /**
     * Restores the verify button and then reports a generic connection error in a snackbar.
     */
    private fun showVerifyError() {
        transitionTo(State.VERIFY, true)
        NoteController.snacks().showNotification(activity, R.string.error_connection_general)
    }

    /**
     * Cancels the previous animator before storing the new one, so two cross-fades never drive the
     * same buttons at once. Passing null only cancels.
     */
    private fun replaceStateAnimator(animator: Animator?) {
        AnimationUtils.cancel(stateAnimator)
        this.stateAnimator = animator
    }

    /**
     * With animation, VERIFY fades the stroke button out and the change and verify buttons in, and
     * EMAIL_SENT does the reverse. PROGRESS updates the views directly, and any other state
     * throws. Without animation any state, INITIAL included, is applied directly. The state field
     * changes at once, even while a fade is still running.
     */
    @Suppress("UNCHECKED_CAST")
    private fun transitionTo(newState: State, animated: Boolean) {
        if (animated) {
            when (newState) {
                State.VERIFY -> {
                    val endViews = arrayOf(viewHolder.changeEmailButton, viewHolder.verifyButton) as Array<View>
                    val startViews = arrayOf(viewHolder.changeEmailButtonStroke) as Array<View>
                    val transitionAnimator = FadeAnimations.crossFade(startViews, endViews) {
                        viewHolder.updateWithState(newState, email)
                    }
                    transitionAnimator.start()
                    replaceStateAnimator(transitionAnimator)
                }
                State.EMAIL_SENT -> {
                    val startViews = arrayOf(viewHolder.changeEmailButton, viewHolder.verifyButton) as Array<View>
                    val endViews = arrayOf(viewHolder.changeEmailButtonStroke) as Array<View>
                    val transitionAnimator = FadeAnimations.crossFade(startViews, endViews) {
                        viewHolder.updateWithState(newState, email)
                    }
                    transitionAnimator.start()
                    replaceStateAnimator(transitionAnimator)
                }
                State.PROGRESS -> {
                    viewHolder.updateWithState(newState, email)
                }
                else -> {
                    throw IllegalArgumentException("unsupported state")
                }
            }
        } else {
            viewHolder.updateWithState(newState, email)
        }
        state = newState
    }

    /**
     * Re-renders with the current state so the new address shows up in the description.
     */
    private fun setEmail(email: String) {
        this.email = email
        viewHolder.updateWithState(state, email)
    }

    /**
     * viewHolder must exist before setEmail and transitionTo, which both use it. During setEmail
     * the state is still INITIAL, so the title is left alone and the description is cleared. Then
     * the saved state is applied without animation, or VERIFY if nothing is saved.
     */
    override fun attach(view: View) {
        super.attach(view)
        viewHolder = ViewHolder(view, ::openEditEmail, ::requestVerification)
        val sessionEmail = authSessionManager.authSession.email
        setEmail(sessionEmail)
        transitionTo(emailVerificationStateRepository.fetch() ?: State.VERIFY, false)
        activityResultManager.addListener(activityResultListener)
        elementItemDecorator.decorate(view)
        val verifyButton = viewHolder.containerView!!.findViewById<View>(R.id.confirmEmailVerifyButton)
        sideTapController.addClickInterceptor(verifyButton)
    }

    /**
     * Undoes attach in reverse order. PROGRESS is saved as VERIFY because the request is disposed
     * below and will not finish. The views are set to VERIFY before the subscription is disposed
     * and the bindings are released.
     */
    override fun detach() {
        val verifyButton = viewHolder.containerView!!.findViewById<View>(R.id.confirmEmailVerifyButton)
        sideTapController.removeClickInterceptor(verifyButton)
        activityResultManager.removeListener(activityResultListener)
        // Capture the state now: it is reset to VERIFY below before the worker thread runs
        val stateToSave = if (state == State.PROGRESS) State.VERIFY else state
        ThreadsUtils.runOnWorkerThread({
            emailVerificationStateRepository.save(stateToSave)
        })
        replaceStateAnimator(null)
        transitionTo(State.VERIFY, false)
        verifySubscription.safeDispose()
        viewHolder.unbind()
        super.detach()
    }

    /**
     * Logs a view event every time the card becomes visible, not just the first time.
     */
    override fun onAppearedChanged(isAppeared: Boolean) {
        super.onAppearedChanged(isAppeared)
        if (isAppeared) {
            innerEventsTracker.trackElementVerifyEmailViewed()
        }
    }

    @LayoutRes
    override fun getLayoutId() = R.layout.view_element_email_verification

    companion object {
        /**
         * The request code passed to startActivityForResult, and the only one that
         * onEmailChangeResult accepts.
         */
        private const val REQUEST_CHANGE_EMAIL = 1242
        /**
         * Key under which the edited email is read from the result Intent.
         */
        private const val EXTRA_CHANGED_EMAIL = "changed_email"
    }

    @DontObfuscate
    enum class State(@StringRes val titleStringRes: Int, @StringRes val descriptionStringRes: Int) {
        INITIAL(0, 0),
        VERIFY(R.string.element_email_verification_title, R.string.element_email_verification_description),
        PROGRESS(0, 0),
        EMAIL_SENT(R.string.element_email_verification_passed_title, R.string.element_email_verification_passed_description)
    }

    @Suppress("MemberVisibilityCanPrivate")
    class ViewHolder(
            view: View,
            private val changeEmail: () -> Unit,
            private val verify: () -> Unit) : BaseControllerViewHolder(view) {

        @BindView(R.id.confirmEmailChangeEmail)
        lateinit var changeEmailButton: View

        @BindView(R.id.confirmEmailChangeEmailStroke)
        lateinit var changeEmailButtonStroke: View

        @BindView(R.id.confirmEmailDescription)
        lateinit var description: TextView

        @BindView(com.americasbestpics.R.id.confirmEmailTitle)
        lateinit var title: TextView

        @BindView(com.americasbestpics.R.id.confirmEmailVerifyButton)
        lateinit var verifyButton: View

        /**
         * Both the filled and the stroke change-email buttons run the same callback.
         */
        @OnClick(R.id.confirmEmailChangeEmail, R.id.confirmEmailChangeEmailStroke)
        fun onChangeEmail() {
            changeEmail()
        }

        @OnClick(R.id.confirmEmailVerifyButton)
        fun onVerify() {
            verify()
        }

        private fun updateDescription(state: State, email: String) {
            if (state.descriptionStringRes == 0) {
                description.text = null
            } else {
                val descriptionText = description.resources.getString(state.descriptionStringRes, email)
                val colorSpan = SpannableStringBuilder(descriptionText)
                val emailStartIndex = colorSpan.indexOf(email)
                val emailEndIndex = emailStartIndex + email.length
                colorSpan.setSpan(
                        TextAppearanceSpan(view.context, R.style.TextAppearance_GarlaVel_16_18_white_60_blck),
                        emailStartIndex,
                        emailEndIndex,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                description.text = colorSpan
            }
        }

        /**
         * EMAIL_SENT shows only the stroke change-email button. Every other state shows the
         * change-email and verify buttons, and PROGRESS also disables verify.
         */
        fun updateWithState(state: State, email: String) {
            verifyButton.isEnabled = state != State.PROGRESS
            if (state.titleStringRes != 0) {
                title.setText(state.titleStringRes)
            }
            ViewUtils.setViewVisibility(changeEmailButton, state != State.EMAIL_SENT)
            ViewUtils.setViewVisibility(verifyButton, state != State.EMAIL_SENT)
            ViewUtils.setViewVisibility(changeEmailButtonStroke, state == State.EMAIL_SENT)
            updateDescription(state, email)
        }
    }
}
