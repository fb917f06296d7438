/*
 * Shows a sign-in screen with one button per sign-in method plus a description text, and turns a
 * button tap into an auth flow request. createViewHolder looks up the views, shows or hides each
 * social button from a feature check, and fills the description; onBind then subscribes to clicks
 * on all the buttons, and onUnbind drops the view references. Each tap first sends an analytics
 * event tagged with the current auth reason, then hands the matching AuthType to the coordinator.
 */
package app.auth.social2

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.analytics.AnalyticsEventSender
import app.auth.flow.AuthFlowCoordinator
import app.features2.AppFeatureChecks
import auth.reason.AuthReasonProvider
import auth.type.AuthType
import com.americasbestpics.R
import io.reactivex.Observable
import presenter.BaseCaptionView
import ui.view.ViewHolderBase
import view.clicks.observeClicks

/**
 * The four constructor dependencies cover starting auth, the per-method visibility checks, click
 * analytics and the reason attached to each event.
 */
class SocialAuthHomeScreen(
    private val authController: AuthFlowCoordinator,
    private val authCriterion: AppFeatureChecks,
    private val innerEvents: AnalyticsEventSender,
    private val authReasonProvider: AuthReasonProvider
) : BaseCaptionView() {

    /**
     * These hold views from the last createViewHolder call and are null before it and after
     * onUnbind.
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
     * The lookups run before super.createViewHolder, so the fields are already set when the base
     * class builds its holder.
     */
    override fun createViewHolder(view: View): ViewHolderBase {
        okButton = view.findViewById(R.id.bContinueWithOk)
        vkButton = view.findViewById(R.id.bContinueWithVk)
        twitterButton = view.findViewById(R.id.bContinueWithTwitter)
        facebookButton = view.findViewById(R.id.bContinueWithFacebook)
        appleButton = view.findViewById(R.id.bContinueWithApple)
        descriptionView = view.findViewById(R.id.tvSocialAuthHomeDescription)
        emailButton = view.findViewById(R.id.bContinueWithEmail)
        googleButton = view.findViewById(R.id.bContinueWithGoogle)

        // The result is returned only at the end, after visibility and description have been set.
        val viewHolder: ViewHolderBase = super.createViewHolder(view)
        // A button is VISIBLE when its check returns true and GONE otherwise, so a hidden button
        // takes no layout space; the email button has no check and keeps its layout visibility.
        okButton?.apply {
            val isOkEnabled: Boolean = authCriterion.isCyleZaEnabled()
            visibility = if (isOkEnabled) View.VISIBLE else View.GONE
        }
        vkButton?.apply {
            val isVkEnabled: Boolean = authCriterion.isVkAuthEnabled()
            visibility = if (isVkEnabled) View.VISIBLE else View.GONE
        }
        twitterButton?.let {
            it.visibility = (if(authCriterion.isTwitterAuthEnabled()) View.VISIBLE else View.GONE)
        }
        facebookButton?.apply {
            val isFacebookEnabled: Boolean = authCriterion.isSettingsDisabled()
            visibility = if (isFacebookEnabled) View.VISIBLE else View.GONE
        }
        appleButton?.apply {
            val isAppleEnabled: Boolean = authCriterion.isAppleAuthEnabled()
            visibility = if (isAppleEnabled) View.VISIBLE else View.GONE
        }
        googleButton?.apply {
            val isGoogleRegistered: Boolean = authCriterion.isGoogleAuthEnabled()
            visibility = if (isGoogleRegistered) View.VISIBLE else View.GONE
        }
        // This dereference needs tvSocialAuthHomeDescription in the inflated layout, or it throws.
        setDescription(descriptionView!!)

        return viewHolder
    }

    /**
     * Every button field is dereferenced with !!, so onBind needs createViewHolder to have run
     * since the last onUnbind and all seven buttons to exist in the layout. The whole merged
     * subscription goes to addDisposable.
     */
    override fun ViewHolderBase.onBind(args: Bundle) {
        // Every button reports its click, then maps to its auth type; the merged stream starts the auth flow.
        addDisposable(
            Observable.mergeArray(
                emailButton!!.observeClicks()
                    .doOnNext(::sendEmailEvent)
                    .map { _ -> AuthType.EMAIL },

                appleButton!!.observeClicks()
                    .doOnNext(::sendAppleEvent)
                    .map { _ -> AuthType.APPLE },

                googleButton!!.observeClicks()
                    .doOnNext(::sendGoogleEvent)
                    .map { _ -> AuthType.GOOGLE },

                facebookButton!!.observeClicks()
                    .doOnNext(::sendFacebookEvent)
                    .map { _ -> AuthType.FACEBOOK },

                twitterButton!!.observeClicks()
                    .doOnNext(::sendTwitterEvent)
                    .map { _ -> AuthType.TWITTER },

                okButton!!.observeClicks()
                    .doOnNext(::sendOkEvent)
                    .map { _ -> AuthType.ODNOKLASSNIKI },

                vkButton!!.observeClicks()
                    .doOnNext(::sendVkEvent)
                    .map { _ -> AuthType.VK }
            )
                .subscribe {
                    // For each tap, clearSystemSession gets the tapped AuthType and then
                    // subscribeAuthResults is called. For example, a Google tap sends its
                    // analytics event and then clearSystemSession(AuthType.GOOGLE).
                    authController.clearSystemSession(it)
                    authController.subscribeAuthResults()
                })
    }

    /**
     * Clearing every reference means a later bind must follow a new createViewHolder, because the
     * !! calls in onBind would otherwise throw.
     */
    override fun ViewHolderBase.onUnbind() {
        okButton = null
        vkButton = null
        twitterButton = null
        facebookButton = null
        appleButton = null
        descriptionView = null
        emailButton = null
        googleButton = null
    }

    /**
     * The text comes from a string resource looked up through the TextView's own context.
     */
    private fun setDescription(textView: TextView) {
        val context = textView.context
        textView.text = context.getString(R.string.new_registration_text)
    }

    /**
     * Each send method ignores its Unit click value and reads the reason from authReasonProvider
     * at tap time, so a change in the reason affects later events.
     */
    private fun sendEmailEvent(unit: Unit) {
        innerEvents.trackEmailAuthClicked(authReasonProvider.getReason())
    }

    private fun sendAppleEvent(unit: Unit) {
        innerEvents.trackAppleAuthClicked(authReasonProvider.getReason())
    }

    private fun sendGoogleEvent(unit: Unit) {
        innerEvents.trackGoogleAuthClicked(authReasonProvider.getReason())
    }

    private fun sendFacebookEvent(unit: Unit) {
        innerEvents.trackFacebookAuthClicked(authReasonProvider.getReason())
    }

    /**
     * The Twitter, OK and VK handlers pass the reason to the tracker methods they call, like the
     * other send methods.
     */
    private fun sendTwitterEvent(unit: Unit) {
        innerEvents.trackInAppUpdateCancelled(authReasonProvider.getReason())
    }

    private fun sendOkEvent(unit: Unit) {
        innerEvents.trackInAppUpdateCompleted(authReasonProvider.getReason())
    }

    private fun sendVkEvent(unit: Unit) {
        innerEvents.trackInAppUpdateError(authReasonProvider.getReason())
    }
}
