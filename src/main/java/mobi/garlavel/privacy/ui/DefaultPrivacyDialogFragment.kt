/*
 * Shows the standard privacy popup. It has an accept button that reports acceptance for the
 * current dialog type and closes the popup, and body text with an embedded revise phrase that is
 * clickable and triggers the revise action.
 */
package mobi.garlavel.privacy.ui

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.annotation.LayoutRes
import co.`milavia`.bricks.extras.utils.StringUtils
import co.`milavia`.bricks.utils.addToDisposable
import com.jakewharton.rxbinding3.view.RxView
import mobi.garlavel.R

internal class DefaultPrivacyDialogFragment : PrivacyDialogFragment() {
    @get:LayoutRes
    override val dialogLayoutId: Int
        get() = R.layout.dialog_privacy_popup

    private fun createText(): CharSequence {
        val revise = SpannableStringBuilder(
            requireContext().getString(R.string.gdpr_popup_revise)
        )
        // The span runs from 0 to the revise string's length, so every character of the inserted
        // phrase triggers onRevise.
        revise.setSpan(
            PrivacyClickableSpan(dialogController::onRevise),
            0,
            revise.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        val text: CharSequence = SpannableStringBuilder(requireContext().getString(R.string.gdpr_popup_text))
        // The popup text is formatted with the spanned revise phrase as its argument.
        return StringUtils.formatSpannable(text, revise)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bAccept = requireView().findViewById<Button>(R.id.bPrivacyPopupAgree)
        RxView.clicks(bAccept)
            .doOnNext {
                dialogController.onAccept(dialogType)
                // Dismissing with state loss allowed lets a click that arrives after state is
                // saved still close the dialog without throwing.
                dismissAllowingStateLoss()
            }
            .subscribe()
            .also { it.addToDisposable(compositeDisposable) }
        val textView = requireView().findViewById<TextView>(R.id.tvPrivacyPopupText)
        textView.text = createText()
        // Without LinkMovementMethod the TextView would not pass taps to the clickable span.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }
}
