/*
 * Turns a sign-up checkbox into a consent control whose label holds bold, clickable spans for the
 * terms of service, the privacy notice and, when LegalInfoInteractor.isGuidelinesAvailable, the
 * guidelines. Span clicks and check changes go to the Listener given at construction, and check
 * changes also go to the replaceable onCheckedChangeListener lambda. isAccepted and showError
 * dereference the stored checkbox with !!, so they need a prior attach and throw after detach.
 * detach swaps the lambda for a no-op and strips the text and listener from the checkbox.
 */
package mobi.garlavel.social.auth.email

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatCheckBox
import co.`milavia`.auth.util.AuthHelper
import mobi.garlavel.R
import mobi.garlavel.comments.utils.LinkableMovementMethod
import mobi.garlavel.legal.LegalInfoInteractor
import mobi.garlavel.messenger.ui.utils.SpannableUtils

class SignUpTermsController(private val mTermsListener: Listener) {

    /**
     * Runs after the Listener on every check change. It starts as a no-op, and detach resets it to
     * another no-op, so a handler set before detach is dropped.
     */
    var onCheckedChangeListener: (Boolean) -> Unit = DefaultCheckedChangeHandler
    private var checkBox: CheckBox? = null

    private fun createSpannedTermsString(
        context: Context,
        onTos: () -> Unit,
        onPrivacy: () -> Unit,
        onGuidelines: () -> Unit
    ): CharSequence {
        val termsPrefix = context.getString(R.string.sign_up_terms_of_service_prefix)
        val termsOfSevice = context.getString(R.string.sign_up_terms_of_service)
        val privacy = context.getString(R.string.sign_up_privacy_notice)

        val builder = SpannableStringBuilder(termsPrefix)
        builder.append(" ")

        // Terms of service
        val spanFlags = Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        // Offsets are read before appending, so the span covers exactly the terms text and not the
        // ", " that follows. For example, a 12-char prefix plus the space gives tosStart 13, and a
        // 16-char terms string gives tosEnd 29.
        val tosStart = builder.length
        val tosEnd = tosStart + termsOfSevice.length
        builder.append(termsOfSevice).append(", ")
        SpannableUtils.setSpans(
            builder, tosStart, tosEnd, spanFlags, object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onTos.invoke()
                }

                // The empty override skips ClickableSpan's default link styling, so only the bold
                // StyleSpan marks the link.
                override fun updateDrawState(ds: TextPaint) = Unit
            }, StyleSpan(Typeface.BOLD)
        )

        // Privacy
        val privacyStart = builder.length
        val privacyEnd = privacyStart + privacy.length
        builder.append(privacy)
        SpannableUtils.setSpans(
            builder, privacyStart, privacyEnd, spanFlags, object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onPrivacy.invoke()
                }

                override fun updateDrawState(ds: TextPaint) = Unit
            }, StyleSpan(Typeface.BOLD)
        )

        if (LegalInfoInteractor.isGuidelinesAvailable) {
            val and = context.getString(R.string.sign_up_and)
            val guidelines = context.getString(R.string.sign_up_guidelines)
            // The "and" text is appended outside any span, so only the guidelines text is
            // clickable, and any spacing around it must come from the resource itself.
            builder.append(and)
            val guidelinesStart = builder.length
            val guidelinesEnd = guidelinesStart + guidelines.length
            builder.append(guidelines)
            SpannableUtils.setSpans(
                builder, guidelinesStart, guidelinesEnd, spanFlags, object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        onGuidelines.invoke()
                    }

                    override fun updateDrawState(ds: TextPaint) = Unit
                }, StyleSpan(Typeface.BOLD)
            )
        }
        return builder
    }

    fun attach(controlledCheckbox: AppCompatCheckBox) {
        // The listener is installed before isChecked is forced to false, so a box that was already
        // checked reports that reset to mTermsListener as onStateChanged(false).
        controlledCheckbox.setOnCheckedChangeListener(CheckedChangeListener())
        controlledCheckbox.isSelected = false
        controlledCheckbox.isChecked = false
        checkBox = controlledCheckbox

        val context = controlledCheckbox.context
        // The Reference classes forward to mTermsListener at click time, so each span click calls
        // the matching Listener method.
        controlledCheckbox.text = createSpannedTermsString(context, TosClickReference(mTermsListener), PrivacyClickReference(mTermsListener), GuidelinesClickReference(mTermsListener))
        controlledCheckbox.movementMethod = LinkableMovementMethod.instance
    }

    fun detach() {
        onCheckedChangeListener = ClearedCheckedChangeHandler
        checkBox?.apply {
            text = null
            setOnCheckedChangeListener(null)
            // Clearing the reference here makes a second detach call do nothing.
            checkBox = null
        }
    }

    fun isAccepted(): Boolean = checkBox!!.isChecked

    fun showError(authErrorType: AuthHelper.AuthErrorType) {
        // The checkbox's selected state marks the error: any type other than NONE sets it, and
        // NONE clears it. attach also starts it at false.
        checkBox!!.isSelected = authErrorType != AuthHelper.AuthErrorType.NONE
    }

    private object DefaultCheckedChangeHandler : (Boolean) -> Unit {
        override fun invoke(p1: Boolean) = Unit
    }

    private object ClearedCheckedChangeHandler : (Boolean) -> Unit {
        override fun invoke(p1: Boolean) = Unit
    }

    private inner class CheckedChangeListener : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            mTermsListener.onStateChanged(isChecked)
            onCheckedChangeListener.invoke(isChecked)
        }
    }

    private class TosClickReference(private val receiver: Listener) : () -> Unit {
        override fun invoke() = receiver.onTosClick()
    }

    private class PrivacyClickReference(private val receiver: Listener) : () -> Unit {
        override fun invoke() = receiver.onPrivacyClick()
    }

    private class GuidelinesClickReference(private val receiver: Listener) : () -> Unit {
        override fun invoke() = receiver.onGuidelinesClick()
    }

    interface Listener {
        fun onStateChanged(isAccepted: Boolean)
        fun onTosClick()
        fun onPrivacyClick()
        fun onGuidelinesClick()

    }
}
