/*
 * Binds a vendor's privacy-policy link row. It formats the link text with the vendor name and
 * turns the whole text into one click span for data.url. attach, detach and unbindData only defer
 * to the interface defaults.
 */
package mobi.garlavel.privacy.gdpr.binders

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.widget.TextView
import java.util.Locale
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.binder.ViewBinder
import mobi.garlavel.privacy.common.PrivacySpanFactory
import mobi.garlavel.privacy.gdpr.data.VendorLinkItem

class VendorLinkViewBinder @Inject constructor(
        private val spanFactory: PrivacySpanFactory
): ViewBinder<NewBaseControllerViewHolder, VendorLinkItem>{
    override fun attach(holder: NewBaseControllerViewHolder) {
        super.attach(holder)
    }

    override fun detach(holder: NewBaseControllerViewHolder) {
        super.detach(holder)
    }

    override fun unbindData(holder: NewBaseControllerViewHolder) {
        super.unbindData(holder)
    }

    override fun bindData(viewHolder: NewBaseControllerViewHolder, data: VendorLinkItem) {
        with(viewHolder) {
            with(containerView!!.findViewById(R.id.tvHeaderText) as TextView) {
                val base = context.getString(R.string.privacy_gdpr_vendor_privacy_link_text)

                val str = String.format(Locale.US,base, data.name)
                val text = SpannableStringBuilder(str)
                // The span runs from 0 to the full length, so a tap anywhere on the text opens
                // data.url.
                text.setSpan(spanFactory.createLinkClickSpan(data.url), 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setText(text)
                // Without LinkMovementMethod the TextView does not pass taps to its clickable
                // spans, and the link would not respond.
                movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }
}
