/*
 * Shows the main privacy consent popup and routes the user's choice. On view creation it looks up
 * its three views, lets the base class report the screen, sends a "viewed" analytics event only
 * while dialogController.wasPrivacyDialogShown is still false, and wires throttled click streams
 * into compositeDisposable. Agree reports acceptance to the controller and dismisses. Disagree
 * opens PrivacyNotAcceptedDialogFragment with the same shouldShowGdpr value and dismisses this
 * popup. The body text ends with a clickable revise span that calls dialogController.onRevise.
 */
package mobi.garlavel.privacy.common

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Button
import android.widget.TextView
import mobi.garlavel.privacy.PrivacyType
import app.privacy.binding.ColoredClickableSpan
import xd.requiredArgument
import android.text.TextUtils
import com.americasbestpics.R
import rx.ext.addTo
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class DefaultPrivacyDialogFragment : PrivacyDialogFragment() {

    companion object

    /**
     * This class only forwards the flag to PrivacyNotAcceptedDialogFragment, which declares the
     * same argument key, so the value survives the round trip between the two dialogs.
     */
    var shouldShowGdpr: Boolean by requiredArgument("mobi.garlavel.privacy.common.DefaultPrivacyDialogFragment.SHOULD_SHOW_GDPR_KEY")

    private var agreeButton: Button? = null
    private var disagreeButton: Button? = null
    private var privacyTextView: TextView? = null
    override val screenType = PrivacyType.PRIVACY

    override fun getLayoutId(): Int {
        return R.layout.dialog_privacy_popup
    }

    /**
     * The base onDestroyView clears the click subscriptions first, so no handler can touch these
     * fields after they are nulled.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        agreeButton = null
        disagreeButton = null
        privacyTextView = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        agreeButton = view.findViewById(R.id.bPrivacyPopupAgree)
        disagreeButton = view.findViewById(R.id.bPrivacyPopupDontAgree)
        privacyTextView = view.findViewById(R.id.tvPrivacyPopupText)
        super.onViewCreated(view, savedInstanceState)
        // The check runs before the flag is set below. The event is therefore sent once, and not
        // again when a later popup instance is created, as long as the controller keeps the flag.
        if (!dialogController.wasPrivacyDialogShown) {
            analyticsTracker.trackLawPrivacyViewed("gdpr_privacy")
        }
        dialogController.wasPrivacyDialogShown = true
        // Repeated taps within 500 ms are ignored
        agreeButton!!.clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                acceptPrivacy()
                // The allowing-state-loss variant does not throw if the host state was already
                // saved.
                dismissAllowingStateLoss()
            }
            .subscribe().addTo(compositeDisposable)
        disagreeButton!!.clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                analyticsTracker.trackLawPrivacyNotAccepted("gdpr_privacy")
                // The follow-up dialog is committed synchronously by showNow before this one is
                // dismissed.
                PrivacyNotAcceptedDialogFragment()
                    .apply { shouldShowGdpr = this@DefaultPrivacyDialogFragment.shouldShowGdpr }
                    .showNow(requireFragmentManager(), "mobi.garlavel.privacy.common.PrivacyNotAcceptedDialogFragment")
                dismissAllowingStateLoss()
            }
            .subscribe().addTo(compositeDisposable)
        // LinkMovementMethod is needed for the ClickableSpan in the text to receive taps.
        privacyTextView!!.apply {
            text = createPrivacyText()
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Builds gdpr_popup_text followed by gdpr_popup_revise, with only the revise part clickable.
     * For example, with a 40-character body and a 6-character revise string, the span sits at 0..6
     * in its own builder and ends up at 40..46 after TextUtils.concat, which keeps spans.
     */
    private fun createPrivacyText(): CharSequence {
        val privacyText = requireContext().getString(R.string.gdpr_popup_revise)
        val reviseText = SpannableStringBuilder(privacyText).apply {
            // INCLUSIVE_EXCLUSIVE means text inserted at the span's start joins it and text
            // inserted at its end does not.
            setSpan(ColoredClickableSpan(onClickAction = ::onRevisePrivacy), 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        val text = SpannableStringBuilder(requireContext().getString(R.string.gdpr_popup_text))
        return TextUtils.concat(text, reviseText)
    }

    private fun acceptPrivacy() {
        analyticsTracker.trackLawPrivacyAccepted("gdpr_privacy")
        dialogController.onAccept(PrivacyType.PRIVACY)
    }

    private fun onRevisePrivacy() {
        dialogController.onRevise()
    }
}
