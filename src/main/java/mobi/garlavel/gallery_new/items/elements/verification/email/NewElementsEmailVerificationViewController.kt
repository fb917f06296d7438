/*
 * Shows a feed element that asks the user to confirm their account email, and lets them request a
 * confirmation message or change the address. attach builds the view holder, loads the session
 * email and the saved state, and listens for the edit-email result. detach undoes all of this and
 * saves the state. Tapping verify moves VERIFY to PROGRESS, then to EMAIL_SENT on success or back
 * to VERIFY on error. A changed email while in EMAIL_SENT returns the element to VERIFY.
 * applyState cross-fades between the two buttons and the stroke view, and keeps the running
 * animator so it can be cancelled.
 */
package mobi.garlavel.gallery_new.items.elements.verification.email

import android.animation.Animator
import android.app.Activity
import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import mobi.garlavel.analytics.inner.InnerEventsTracker
import app.api.ApiHub
import app.animation.FadeAnimations
import app.assertion.Assert
import co.`milavia`.bricks.DontObfuscate
import app.mainthread.MainThread
import mobi.garlavel.gallery.items.ActivityResultListener
import mobi.garlavel.gallery.items.ActivityResultManager
import app.ui.ViewAnimations
import app.ui.ViewUtils
import com.americasbestpics.R
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener
import mobi.garlavel.gallery_new.items.controllers.NewGalleryItemViewController
import mobi.garlavel.gallery_new.items.elements.verification.email.model.NewEmailVerificationStateRepository
import mobi.garlavel.profile.settings.common.editemail.EditEmailActivity
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.gallery.items.elements.ElementItemDecorator
import rx.ext.disposeSafely
import ui.view.ViewHolderBase

/**
 * Gallery item controller for the email-verification element; every view access goes through a
 * holder that exists only while attached.
 */
class NewElementsEmailVerificationViewController(activity: FragmentActivity,
                                                 galleryViewItemEventListener: NewGalleryViewItemEventListener,
                                                 galleryFragment: NewGalleryFragment,
                                                 private val activityResultManager: ActivityResultManager,
                                                 private val innerEventsTracker: InnerEventsTracker,
                                                 private val emailVerificationStateRepository: NewEmailVerificationStateRepository,
                                                 private val accountRest: GarlaVelRestRequestRx.Account,
                                                 private val authSessionManager: AuthSessionManager,
                                                 private val elementItemDecorator: ElementItemDecorator,
                                                 private val verticalFeedCriterion: VerticalFeedCriterion) : NewGalleryItemViewController(galleryViewItemEventListener, galleryFragment, activity) {

    /**
     * The request object falls back to GarlaVelRestRequestRx.Account itself when none is injected.
     */
    constructor(activity: FragmentActivity,
                galleryViewItemEventListener: NewGalleryViewItemEventListener,
                emailVerificationStateRepository: NewEmailVerificationStateRepository,
                activityResultManager: ActivityResultManager,
                innerEventsTracker: InnerEventsTracker,
                elementItemDecorator: ElementItemDecorator,
                galleryFragment: NewGalleryFragment,
                authSessionManager: AuthSessionManager,
                verticalFeedCriterion: VerticalFeedCriterion) : this(activity, galleryViewItemEventListener,
        galleryFragment, activityResultManager, innerEventsTracker,
        emailVerificationStateRepository, GarlaVelRestRequestRx.Account, authSessionManager,
        elementItemDecorator, verticalFeedCriterion)

    /**
     * Set in attach and cleared in detach; verificationHolder throws through requireNotNull if it
     * is read outside that window.
     */
    private var holder: VerificationViewHolder? = null
    private val verificationHolder
        get() = requireNotNull(holder)

    /**
     * Kept so detach can dispose the request, so that its callbacks never run against a released
     * holder.
     */
    private var confirmSubscription: Disposable? = null
    /**
     * Held in a field so the same instance that attach registers can be removed in detach.
     */
    private val activityResultListener = ActivityResultListener { requestCode, resultCode, data ->
        handleEmailChangeResult(requestCode, resultCode, data)
    }

    /**
     * At most one cross-fade is tracked; replaceAnimator cancels the previous one before storing
     * the next.
     */
    private var animator: Animator? = null
    /**
     * INITIAL only holds until attach applies the fetched state or VERIFY.
     */
    private var state = State.INITIAL
    /**
     * Stays empty until attach reads it from the session controller.
     */
    private var email = ""

    override fun getLayoutId(): Int {
        return if (verticalFeedCriterion.isVerticalFeedEnabled) R.layout.view_element_email_verification_vertical else R.layout.view_element_email_verification
    }

    /**
     * Reacts only to this element's request code with RESULT_OK; cancelled edits leave the email
     * and state unchanged.
     */
    private fun handleEmailChangeResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == EMAIL_EDIT_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val changedEmail = data?.getStringExtra("changed_email")
            if (changedEmail == null) {
                // A missing extra is reported here, and the current email is then kept as the
                // fallback.
                Assert.assertNotNull("Email should exist", changedEmail)
            }
            setEmail(changedEmail ?: email)
            // A verification already sent went to the old address, so the element goes back to
            // VERIFY to allow sending again.
            if (state == State.EMAIL_SENT) {
                applyState(State.VERIFY, true)
            }
        }
    }

    /**
     * Re-renders with the current state, so it needs an attached holder.
     */
    private fun setEmail(email: String) {
        this.email = email
        verificationHolder.render(state, email)
    }

    override fun detach() {
        activityResultManager.removeListener(activityResultListener)
        // PROGRESS is not stored because the request is disposed below; restoring it would leave
        // the verify button disabled with nothing to finish it.
        val stateToSave = if (state == State.PROGRESS) State.VERIFY else state
        // The state is captured now, but the save runs later through the main-thread post.
        MainThread.postToMainThread { emailVerificationStateRepository.save(stateToSave) }
        replaceAnimator(null)
        // Resets the views without animation before the holder is released. stateToSave was
        // captured first, so this reset is not what gets saved.
        applyState(State.VERIFY, false)
        confirmSubscription.disposeSafely()
        // Release clears the click listeners that point back into this controller.
        holder?.release2()
        holder = null
        super.detach()
    }

    override fun attach(view: View) {
        super.attach(view)
        holder = VerificationViewHolder(view, ::onChangeEmail, ::onVerify)
        setEmail(authSessionManager.sessionController.getEmail())

        // With no saved state, VERIFY is used, for example on the first display.
        val savedState = emailVerificationStateRepository.fetch()
        applyState(savedState ?: State.VERIFY, false)
        activityResultManager.addListener(activityResultListener)
        elementItemDecorator.decorate(view)
    }

    private fun showEmailSent() {
        applyState(State.EMAIL_SENT, true)
    }

    private fun showConnectionError() {
        // Returns to VERIFY with a fade, which also re-enables the verify button, before the error
        // message is shown.
        applyState(State.VERIFY, true)
        ApiHub.getPrimaryApi().showInfo(activity, R.string.error_connection_general, 0)
    }

    private fun onChangeEmail() {
        activityResultManager.startActivityForResult(Intent(activity, EditEmailActivity::class.java), EMAIL_EDIT_REQUEST_CODE)
    }

    /**
     * PROGRESS renders the verify button disabled, which blocks repeat taps while the request runs
     * on the io scheduler. Results are delivered on the main thread, where they update the views.
     */
    private fun onVerify() {
        innerEventsTracker.trackElementVerifyEmailTapped()
        applyState(State.PROGRESS, true)
        accountRest.confirmEmail()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ showEmailSent() }, { showConnectionError() })
            .also { confirmSubscription = it }
    }

    /**
     * With animate false, it only renders. With animate true, VERIFY fades the stroke out and both
     * buttons in, and EMAIL_SENT does the reverse; each passes the render call to crossFade.
     * PROGRESS just renders, and INITIAL throws.
     */
    private fun applyState(upcomingState: State, animate: Boolean) {
        if (animate) {
            when (upcomingState) {
                State.VERIFY -> {
                    with(FadeAnimations) {
                        crossFade(arrayOf(verificationHolder.changeEmailStroke),
                            arrayOf(verificationHolder.changeEmailButton, verificationHolder.verifyButton)) {
                            verificationHolder.render(upcomingState, email)
                        }.also {
                            it.start()
                            replaceAnimator(it)
                        }
                    }
                }

                State.PROGRESS -> {
                    verificationHolder.render(upcomingState, email)
                }

                State.EMAIL_SENT -> {
                    with(FadeAnimations) {
                        crossFade(arrayOf(verificationHolder.changeEmailButton, verificationHolder.verifyButton),
                            arrayOf(verificationHolder.changeEmailStroke)) {
                            verificationHolder.render(upcomingState, email)
                        }.also {
                            it.start()
                            replaceAnimator(it)
                        }
                    }
                }

                else -> throw IllegalArgumentException("unsupported state")
            }
        } else {
            verificationHolder.render(upcomingState, email)
        }
        // State is updated at once, not when the fade ends, so reads made during an animation
        // already see the new state.
        state = upcomingState
    }

    /**
     * Always cancels the current animator first, including when value is null, as in detach.
     */
    private fun replaceAnimator(value: Animator?) {
        ViewAnimations.cancelAnimator(animator)
        animator = value
    }

    override fun onAppearedChanged(visible: Boolean) {
        super.onAppearedChanged(visible)
        if (visible) {
            innerEventsTracker.trackElementVerifyEmailViewed()
        }
    }

    /**
     * A resource id of 0 means there is no text: render then leaves the previous title in place
     * and clears the description.
     */
    @DontObfuscate
    enum class State(val titleStringRes: Int, val descriptionStringRes: Int) {
        INITIAL(0, 0),
        VERIFY(R.string.element_email_verification_title, R.string.element_email_verification_description),
        PROGRESS(0, 0),
        EMAIL_SENT(R.string.element_email_verification_passed_title, R.string.element_email_verification_passed_description)
    }

    /**
     * Resolves the element's views lazily and renders a State into them. Click handling is
     * forwarded to the controller's callbacks.
     */
    class VerificationViewHolder(
        view: View,
        private val changeEmail: () -> Unit,
        private val verify: () -> Unit
    ) : ViewHolderBase(view) {

        private val descriptionLazy = lazyView<TextView>(R.id.confirmEmailDescription)
        private val titleLazy = lazyView<TextView>(R.id.confirmEmailTitle)
        private val verifyLazy = lazyView<View>(R.id.confirmEmailVerifyButton)
        private val changeEmailLazy = lazyView<View>(R.id.confirmEmailChangeEmail)
        private val changeEmailStrokeLazy = lazyView<View>(R.id.confirmEmailChangeEmailStroke)

        val descriptionView: TextView
            get() = descriptionLazy.value
        val titleView: TextView
            get() = titleLazy.value
        val verifyButton: View
            get() = verifyLazy.value
        val changeEmailButton: View
            get() = changeEmailLazy.value
        val changeEmailStroke: View
            get() = changeEmailStrokeLazy.value

        /**
         * Reading the getters here resolves each lazy view at construction, so a missing id fails
         * at once.
         */
        init {
            verifyButton.setOnClickListener { verify() }
            changeEmailStroke.setOnClickListener { changeEmail() }
            changeEmailButton.setOnClickListener { changeEmail() }
        }

        /**
         * Example: EMAIL_SENT hides the change and verify buttons and shows the stroke. PROGRESS
         * keeps the buttons visible but disables verify, and it clears the description.
         */
        fun render(state: State, email: String) {
            verifyButton.isEnabled = state != State.PROGRESS
            if (state.titleStringRes != 0) titleView.setText(state.titleStringRes)

            ViewUtils.setViewsVisibilityFor(arrayOf(changeEmailButton), state != State.EMAIL_SENT)
            ViewUtils.setViewsVisibilityFor(arrayOf(verifyButton), state != State.EMAIL_SENT)
            ViewUtils.setViewsVisibilityFor(arrayOf(changeEmailStroke), state == State.EMAIL_SENT)
            updateDescription(state, email)
        }

        private fun updateDescription(state: State, email: String) {
            if (state.descriptionStringRes == 0) {
                descriptionView.text = null
                return
            }

            // The email is inserted into the description text, then its first occurrence is found
            // so that only that part gets the highlight style.
            val descriptionString = descriptionView.resources.getString(state.descriptionStringRes, email)
            val descriptionText = SpannableStringBuilder(descriptionString)
            val emailIndex = descriptionText.indexOf(email)
            val span = TextAppearanceSpan(
                view.context, R.style.TextAppearance_GarlaVel_16_18_white_60_blck
            )
            // The span covers exactly the email, e.g. index 10 and length 15 give the range 10 to
            // 25.
            descriptionText.setSpan(span, emailIndex, emailIndex + email.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            this.descriptionView.text = descriptionText
        }

        /**
         * Click listeners are removed before the base release, so that the holder's views stop
         * referring to the controller's callbacks.
         */
        override fun release2() {
            verifyButton.setOnClickListener(null)
            changeEmailStroke.setOnClickListener(null)
            changeEmailButton.setOnClickListener(null)
            super.release2()
        }
    }

    companion object {
        /**
         * Lets handleEmailChangeResult pick out the result of the edit-email screen from other
         * activity results passing through the shared manager.
         */
        private const val EMAIL_EDIT_REQUEST_CODE = 1242
    }
}
