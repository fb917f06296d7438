/*
 * Shows the social sign-in buttons on the auth home screen and turns taps on them into login
 * requests. createViewHolder looks up the button and description views, shows or hides five
 * provider buttons from their criteria, and sets the description text. attachInternal merges the
 * throttled clicks of all seven buttons into one stream. Each tap is tracked with the current auth
 * reason, mapped to an AuthSystem and handed to AuthController. detachInternal drops every view
 * reference, so createViewHolder must run again before the next attach.
 */
package mobi.garlavel.social.auth.home.social

import android.os.Bundle
import android.view.View
import android.widget.TextView
import co.`milavia`.auth.type.AuthSystem
import co.`milavia`.bricks.extras.utils.ViewUtils
import io.reactivex.Observable
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.auth.AppleAuthCriterion
import mobi.garlavel.auth.FacebookAuthCriterion
import mobi.garlavel.auth.OdnoklassnikiAuthCriterion
import mobi.garlavel.auth.TwitterAuthCriterion
import mobi.garlavel.auth.VkAuthCriterion
import mobi.garlavel.common.RenameSubscribeToFollowCriterion
import mobi.garlavel.social.auth.anlytics.AuthReasonProvider
import mobi.garlavel.social.auth.home.AuthController
import mobi.garlavel.util.rx.widget.throttleClicks

class SocialButtonsPresenter @Inject constructor(
        private val authController: AuthController,
        private val odnoklassnikiAuthCriterion: OdnoklassnikiAuthCriterion,
        private val vkAuthCriterion: VkAuthCriterion,
        private val twitterAuthCriterion: TwitterAuthCriterion,
        private val facebookAuthCriterion: FacebookAuthCriterion,
        private val innerEvents: InnerEventsTracker,
        private val authReasonProvider: AuthReasonProvider,
        private val appleAuthCriterion: AppleAuthCriterion,
        private val renameSubscribeToFollowCriterion: RenameSubscribeToFollowCriterion
) : SimpleViewPresenter() {

    /**
     * These view references are set only by createViewHolder and cleared by detachInternal, so
     * they are non-null just between those two calls.
     */
    private var okButton: View? = null
    private var vkButton: View? = null
    private var twitterButton: View? = null
    private var facebookButton: View? = null
    private var appleButton: View? = null
    private var descriptionView: TextView? = null
    private var emailButton: View? = null
    private var googleButton: View? = null

    /**
     * The lookups run before the apply block because the visibility and description steps there
     * read these fields.
     */
    override fun createViewHolder(view: View): NewBaseControllerViewHolder {
        with(view) {
            okButton = findViewById(R.id.bContinueWithOk)
            vkButton = findViewById(R.id.bContinueWithVk)
            twitterButton = findViewById(R.id.bContinueWithTwitter)
            facebookButton = findViewById(R.id.bContinueWithFacebook)
            appleButton = findViewById(R.id.bContinueWithApple)
            descriptionView = findViewById(R.id.tvSocialAuthHomeDescription)
            emailButton = findViewById(R.id.bContinueWithEmail)
            googleButton = findViewById(R.id.bContinueWithGoogle)
        }
        // Only the OK, VK, Twitter, Facebook and Apple buttons are toggled here; the email and
        // Google buttons keep whatever visibility the layout gives them.
        return super.createViewHolder(view).apply {
            ViewUtils.setViewVisibility(okButton, odnoklassnikiAuthCriterion.isOdnoklassnikiAuthEnabled)
            ViewUtils.setViewVisibility(vkButton, vkAuthCriterion.isVkAuthEnabled)
            ViewUtils.setViewVisibility(twitterButton, twitterAuthCriterion.isTwitterAuthEnabled)
            ViewUtils.setViewVisibility(facebookButton, facebookAuthCriterion.isFacebookAuthEnabled)
            ViewUtils.setViewVisibility(appleButton, appleAuthCriterion.isAppleAuthEnabled)
            updateDescriptionText(descriptionView!!)
        }
    }

    /**
     * Picks one of two string resources from the rename criterion: the follow wording when it is
     * enabled, the plain wording otherwise. The text is resolved through the view's own context.
     */
    private fun updateDescriptionText(descriptionView: TextView) {
        val newAuthDescription = if (renameSubscribeToFollowCriterion.isRenameSubscribeToFollowEnabled) R.string.new_registration_text_follow
        else R.string.new_registration_text
        descriptionView.text = descriptionView.context.getString(newAuthDescription)
    }

    /**
     * Every button field is dereferenced with !!, so this needs createViewHolder to have filled
     * them after the last detachInternal, or it throws a NullPointerException. The auth reason is
     * read inside each doOnNext, so it is taken at tap time, not at attach time. Hidden buttons
     * are still subscribed.
     */
    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        addDisposable(Observable.mergeArray(
                emailButton!!.throttleClicks()
                        .doOnNext { innerEvents.trackRegistrationEmailTapped(authReasonProvider.authReason) }
                        .map { AuthSystem.EMAIL },
                appleButton!!.throttleClicks()
                        .doOnNext { innerEvents.trackRegistrationAppleTapped(authReasonProvider.authReason) }
                        .map { AuthSystem.APPLE },
                googleButton!!.throttleClicks()
                        .doOnNext { innerEvents.trackRegistrationGPlusTapped(authReasonProvider.authReason) }
                        .map { AuthSystem.GOOGLE },
                facebookButton!!.throttleClicks()
                        .doOnNext { innerEvents.trackRegistrationFacebookTapped(authReasonProvider.authReason) }
                        .map { AuthSystem.FACEBOOK },
                twitterButton!!.throttleClicks()
                        .doOnNext { innerEvents.trackRegistrationTwitterTapped(authReasonProvider.authReason) }
                        .map { AuthSystem.TWITTER },
                okButton!!.throttleClicks()
                        .doOnNext { innerEvents.trackRegistrationOdnoklassnikiTapped(authReasonProvider.authReason) }
                        .map { AuthSystem.ODNOKLASSNIKI },
                vkButton!!.throttleClicks()
                        .doOnNext { innerEvents.trackRegistrationVkTapped(authReasonProvider.authReason) }
                        .map { AuthSystem.VK }
        ).subscribe {
            // For each tap, the chosen system is passed to goToLogin before subscribeForResult is
            // called.
            authController.goToLogin(it)
            authController.subscribeForResult()
        })
    }

    /**
     * All eight references are nulled here so the presenter no longer holds the views after
     * detach.
     */
    override fun NewBaseControllerViewHolder.detachInternal() {
        okButton = null
        vkButton = null
        twitterButton = null
        facebookButton = null
        appleButton = null
        emailButton = null
        googleButton = null
        descriptionView = null
    }
}
