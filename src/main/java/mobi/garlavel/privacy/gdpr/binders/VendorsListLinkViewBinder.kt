/*
 * Binds a view holder's header TextView to a fixed vendors-link string. The whole string is
 * covered by one click span from PrivacySpanFactory, the top margin comes from
 * PrivacyResourceHelper, and link movement is turned on so taps reach the span. The data argument
 * is never read.
 */
package mobi.garlavel.privacy.gdpr.binders

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.widget.FrameLayout
import android.widget.TextView
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.binder.ViewBinder
import mobi.garlavel.privacy.common.PrivacySpanFactory
import mobi.garlavel.privacy.gdpr.utils.PrivacyResourceHelper

class VendorsListLinkViewBinder @Inject constructor(
    private val spanFactory: PrivacySpanFactory,
    private val privacyResourceHelper: PrivacyResourceHelper) : ViewBinder<NewBaseControllerViewHolder, Any> {

    override fun bindData(viewHolder: NewBaseControllerViewHolder, data: Any) {
        // The !! throws if the holder has no container view or the view lacks tvHeaderText.
        val textView = viewHolder.containerView?.findViewById<TextView>(R.id.tvHeaderText)!!
        textView.text = SpannableStringBuilder(textView.context.getString(R.string.privacy_gdpr_vendors_link_text)).apply {
            setSpan(spanFactory.createVendorsLinkClickSpan(), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        (textView.layoutParams as FrameLayout.LayoutParams).topMargin = privacyResourceHelper.margin26Px
        // A click span only receives taps when the TextView uses LinkMovementMethod.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }
}
