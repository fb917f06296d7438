/*
 * Runs the terms-of-service onboarding screen. On creation it binds its views, builds a
 * description whose trailing terms text is a bold, link-coloured clickable span that opens the
 * terms, and routes check box changes and Continue clicks to handlers. Continue stores the shown
 * flag, sends an analytics event and emits onboarding completion. When the accept-and-continue
 * experiment is on, the check box is hidden and Continue is enabled directly. On destruction,
 * listeners are cleared before the view references are dropped.
 */
package app.rennevio

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import app.analytics.AnalyticsEventSender
import app.experiments3.Experiments2
import app.links.ExternalLinks
import app.onboarding2.OnboardingScreenInteractions
import mobi.garlavel.app.prefs.Prefs
import app.util5.SpanUtils
import com.americasbestpics.R
import comments.util.RectLinkMovementMethod
import cv.a_2
import dv.b_2
import presenter.BaseCaptionView
import ui.view.ViewHolderBase

class TermsOfServiceOnboardingScreen(
    private val context: Context,
    private val prefs: Prefs,
    private val legalInfoInteractor: ExternalLinks,
    private val onboardingScreenInteractions: OnboardingScreenInteractions,
    private val innerEventsTracker: AnalyticsEventSender,
    appExperimentsHelper: Experiments2
) : BaseCaptionView() {

    private var descriptionView: TextView? = null
    private var continueButton: TextView? = null
    private var acceptView: TextView? = null
    private var acceptCheckBox: CheckBox? = null
    /**
     * This is read once at construction, so later experiment changes do not affect this screen
     * instance.
     */
    private val acceptAndContinueEnabled: Boolean = appExperimentsHelper.getAcceptAndContinueExperiment().isEnabled()

    /**
     * The order matters. Views must be bound before the other steps use them, and the
     * accept-and-continue setup runs last so that its listener removal and forced enabling
     * override the check box wiring.
     */
    override fun ViewHolderBase.onScreenCreated(args: Bundle) {
        bindViews()
        setupDescription()
        subscribeClicks()
        updateAcceptAndContinueButton()
    }

    override fun ViewHolderBase.onScreenDestroyed() {
        // This must come before clearViews, because it reaches the views through the fields that
        // clearViews nulls.
        clearListeners()
        clearViews()
    }

    private fun bindViews() {
        // A missing id leaves a field null, and subscribeClicks then fails on the check box or
        // Continue button.
        viewHolder.view2.apply {
            descriptionView = findViewById(R.id.tvTermsOfServiceDescription)
            continueButton = findViewById(R.id.tvTermsOfServiceContinue)
            acceptView = findViewById(R.id.tvTermsOfServiceAccept)
            acceptCheckBox = findViewById(R.id.cbTermsOfServiceAccept)
        }
    }

    private fun setupDescription() {
        val termsOfServiceStr = context.getString(R.string.terms_of_service_onboarding_terms_of_service_text)
        val descriptionPrefixStr = context.getString(R.string.terms_of_service_onboarding_description_prefix)
        val color = context.getColor(R.color.color_text_link)
        val acceptPrefixStr = context.getString(R.string.terms_of_service_onboarding_accept_prefix)
        descriptionView?.apply {
            text = buildTermsText(
                base = descriptionPrefixStr,
                terms = termsOfServiceStr,
                delimiter = "\n",
                color = color,
                onTerms = ::onTermsTextClicked)
            // A movement method is what lets a TextView pass taps to a ClickableSpan. Without it,
            // tapping the terms text would do nothing.
            movementMethod = RectLinkMovementMethod.getLazyInstance()
        }
        // The check box label is plain text with no clickable span.
        acceptCheckBox?.apply { text = "$acceptPrefixStr $termsOfServiceStr" }
    }

    private fun onTermsTextClicked() {
        openTermsOfService()
    }

    private fun openTermsOfService() {
        legalInfoInteractor.openTerms()
    }

    private fun subscribeClicks() {
        // Each Boolean from this stream goes to updateContinueEnabled, which sets whether Continue
        // is enabled.
        acceptCheckBox!!.let { checkBox ->
            b_2
                .a(checkBox)
                .subscribe(::updateContinueEnabled)
                .disposeOnScreenDestroyed()
        }
        continueButton!!.let { button ->
            a_2
                .a(button)
                .subscribe { onContinueClicked() }
                .disposeOnScreenDestroyed()
        }
    }

    private fun updateContinueEnabled(isEnabled: Boolean) {
        continueButton?.isEnabled = isEnabled
    }

    private fun onContinueClicked() {
        // This key must match the one RenneVioChecker reads. Once it is set, the onboarding
        // screen stops being shown.
        prefs.putBoolean("mobi.garlavel.app.Prefs.TERMS_OF_SERVICE_ONBOARDING_SHOWN", true)
        innerEventsTracker.trackMenuOpened()
        onboardingScreenInteractions.emitCompletion()
    }

    private fun clearListeners() {
        continueButton?.setOnClickListener(null)
        acceptCheckBox?.setOnCheckedChangeListener(null)
    }

    private fun clearViews() {
        // Dropping these references keeps the screen object from holding the destroyed views.
        descriptionView = null
        continueButton = null
        acceptView = null
        acceptCheckBox = null
    }

    private fun updateAcceptAndContinueButton() {
        // When the experiment is off, the check box flow set up by subscribeClicks stays as it is.
        if (!acceptAndContinueEnabled) return
        // Removing the check box listener and hiding the box means acceptance needs only a tap on
        // the now-enabled Continue button.
        acceptCheckBox!!.setOnCheckedChangeListener(null)
        acceptCheckBox!!.visibility = View.GONE
        acceptView?.visibility = View.VISIBLE

        val context = continueButton!!.context
        continueButton!!.text = context.getString(R.string.terms_of_service_accept_and_continue)
        continueButton!!.isEnabled = true
        continueButton!!.background = ContextCompat.getDrawable(context, R.drawable.yellow_button_background)
        continueButton!!.setTextColor(ContextCompat.getColor(context, R.color.color_button_primary_foreground))
    }

    private fun buildTermsText(
        base: String,
        terms: String,
        delimiter: String,
        @ColorInt color: Int,
        onTerms: () -> Unit
    ): CharSequence {
        val ssb = SpannableStringBuilder(base)

        ssb.append(delimiter)
        // Worked example: a base of 10 characters plus the newline puts the start at 11, and terms
        // of 16 characters put the end at 27, so the spans cover only the terms.
        val startPosition = ssb.length

        ssb.append(terms)
        val endPosition = ssb.length

        // With inclusive-inclusive spans, text later inserted at either edge of the terms would
        // also take the click, bold and colour styling.
        SpanUtils.applySpans(
            ssb,
            startPosition,
            endPosition,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE,
            TermsClickableSpan(onTerms),
            StyleSpan(Typeface.BOLD),
            ForegroundColorSpan(color)
        )
        return ssb
    }

    private class TermsClickableSpan(private val onTerms: () -> Unit) : ClickableSpan() {
        override fun onClick(widget: View) = onTerms()

        /**
         * The empty body replaces ClickableSpan's default link colour and underline. The look then
         * comes only from the bold and colour spans.
         */
        override fun updateDrawState(ds: TextPaint) {}
    }
}
