/*
 * Drives the terms-of-service onboarding screen. On attach it looks up the views, fills the texts,
 * subscribes to the checkbox and the continue button, and then may switch to the new layout; that
 * order is required because later steps use the looked-up views. Ticking the checkbox enables
 * continue. Tapping continue stores the shown flag, which the onboarding criterion reads, tracks
 * the tap and completes the screen. Detach clears the listeners and drops the view references.
 */
package mobi.garlavel.onboarding.terms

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
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.checkedChanges
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.comments.utils.LinkableMovementMethod
import mobi.garlavel.legal.LegalInfoInteractor
import mobi.garlavel.messenger.ui.utils.SpannableUtils
import mobi.garlavel.onboarding.main.OnboardingScreenInteractions
import javax.inject.Inject

class TermsOfServiceOnboardingPresenter @Inject constructor(
        private val context: Context,
        private val prefs: Prefs,
        private val legalInfoInteractor: LegalInfoInteractor,
        private val onboardingScreenInteractions: OnboardingScreenInteractions,
        private val innerEventsTracker: InnerEventsTracker,
        appExperimentsHelper: GarlaVelAppExperimentsHelper
) : SimpleViewPresenter() {

    private var descriptionView: TextView? = null
    private var continueView: TextView? = null
    /**
     * Read once at construction, so a later experiment change does not affect this instance.
     */
    private val newTos = appExperimentsHelper.newTos.isNewTosEnabled()
    private var acceptView: TextView? = null

    private var acceptCheckBox: CheckBox? = null

    private fun bindTexts() {
        val termOfServiceText = context.getString(R.string.terms_of_service_onboarding_terms_of_service_text)
        val descriptionText = context.getString(R.string.terms_of_service_onboarding_description_prefix)
        val termsTextColor = context.getColor(R.color.color_text_link)
        val acceptText = context.getString(R.string.terms_of_service_onboarding_accept_prefix)

        descriptionView?.let {
            with(it) {
                // The description becomes the prefix, a line break and the clickable terms text.
                // LinkableMovementMethod is set so taps on the span reach its onClick.
                text = createTermsActiveString(descriptionText, termOfServiceText, "\n", termsTextColor, ::showTermsOfService)
                movementMethod = LinkableMovementMethod()
            }
        }

        acceptCheckBox?.let {
            with(it) {
                // The checkbox label is plain text; only the description carries a clickable link.
                text = "$acceptText $termOfServiceText"
            }
        }
    }

    private fun bindAcceptListeners() {
        // The checkbox and continue views are force-unwrapped, so the layout must contain both ids
        // or attach throws.
        acceptCheckBox!!.let {
            addDisposable(it
                    .checkedChanges()
                    .subscribe(::onAcceptChecked))
        }
        continueView!!.let {
            addDisposable(it
                    .clicks()
                    .subscribe { onContinueClicked() })
        }
    }

    private fun clearListeners() {
        continueView?.setOnClickListener(null)
        acceptCheckBox?.let { acceptCheckBox: CheckBox ->
            acceptCheckBox.setOnCheckedChangeListener(null)
        }
    }

    private fun clearViews() {
        descriptionView = null
        continueView = null
        acceptView = null
        acceptCheckBox = null
    }

    /**
     * Builds base + delimiter + terms and styles only the terms part as a bold, coloured,
     * clickable link. For example, "Read", "\n" and "Terms" give "Read\nTerms" with the spans on 5
     * until 10.
     */
    private fun createTermsActiveString(
            base: String,
            terms: String,
            delimiter: String,
            @ColorInt
            color: Int,
            onTerms: () -> Unit
    ): CharSequence {
        return SpannableStringBuilder(base).also { builder: SpannableStringBuilder ->
            builder.append(delimiter)

            val termsStart = builder.length
            val termsEnd = termsStart + terms.length
            builder.append(terms)

            SpannableUtils.setSpans(
                    builder,
                    termsStart,
                    termsEnd,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE,
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            onTerms.invoke()
                        }

                        // Leaving this empty skips ClickableSpan's default link colour and
                        // underline, so the ForegroundColorSpan colour shows.
                        override fun updateDrawState(ds: TextPaint) {
                            //do not change content
                        }
                    },
                    StyleSpan(Typeface.BOLD),
                    ForegroundColorSpan(color)
            )
        }
    }

    /**
     * Tying enabled state to the checkbox keeps continue unusable until the terms are accepted.
     */
    private fun onAcceptChecked(isChecked: Boolean) {
        continueView?.let {
            it.isEnabled = isChecked
        }
    }

    private fun onContinueClicked() {
        // Writing this key makes TermsOfServiceOnboardingCriterion stop offering the screen.
        prefs.putBoolean("mobi.garlavel.app.Prefs.TERMS_OF_SERVICE_ONBOARDING_SHOWN", true)
        innerEventsTracker.trackTermsOfServiceContinueTapped()
        onboardingScreenInteractions.screenCompleted()
    }

    private fun findViews() {
        requireHolder().view.let { contentView ->
            descriptionView = contentView.findViewById(R.id.tvTermsOfServiceDescription)
            continueView = contentView.findViewById(R.id.tvTermsOfServiceContinue)
            acceptView = contentView.findViewById(R.id.tvTermsOfServiceAccept)
            acceptCheckBox = contentView.findViewById(R.id.cbTermsOfServiceAccept)
        }
    }

    private fun showTermsOfService() {
        legalInfoInteractor.showTos()
    }

    /**
     * Runs after bindAcceptListeners. It replaces the checkbox with the accept text and a
     * permanently enabled "accept and continue" button, overriding the state set by the checkbox's
     * initial emission.
     */
    private fun applyNewTosLayout() {
        if (!newTos) {
            return
        }
        acceptCheckBox!!.let {
            // Detaches the checkbox listener so its changes no longer toggle continue.
            it.setOnCheckedChangeListener(null)
            it.visibility = View.GONE
        }
        acceptView?.visibility = View.VISIBLE
        continueView!!.let {
            it.text = it.context.getString(R.string.terms_of_service_accept_and_continue)
            it.isEnabled = true
            it.background = ContextCompat.getDrawable(it.context, R.drawable.yellow_button_background)
            it.setTextColor(ContextCompat.getColor(it.context, R.color.color_button_primary_foreground))
        }
    }

    /**
     * Order matters: views must be found before texts and listeners use them, and the new layout
     * must come last to override the listener's initial enable state.
     */
    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        findViews()
        bindTexts()
        bindAcceptListeners()
        applyNewTosLayout()
    }

    /**
     * Listeners are cleared before the references are nulled, because clearing needs the views.
     */
    override fun NewBaseControllerViewHolder.detachInternal() {
        clearListeners()
        clearViews()
    }

    /**
     * Reports the flag captured at construction, not a fresh experiment read.
     */
    fun isNewTos(): Boolean {
        return newTos
    }
}
