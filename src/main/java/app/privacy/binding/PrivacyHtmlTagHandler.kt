/*
 * Turns custom privacy tags met during Html parsing into spans from PrivacySpanFactory. Each
 * opening tag leaves a zero-width marker at the current end of the text. The matching closing tag
 * swaps that marker for the real span over the text written in between. All link tags share
 * LinkMarker and bullets use BulletMarker. The URL for custom_link is whatever withUrl set before
 * parsing, or empty.
 */
package app.privacy.binding

import android.text.Editable
import android.text.Html
import android.text.Spanned
import org.xml.sax.XMLReader

class PrivacyHtmlTagHandler(private val spanFactory: PrivacySpanFactory): Html.TagHandler {

    /**
     * Kept for every later custom_link tag until withUrl is called again; null becomes an empty
     * URL.
     */
    private var pendingUrl: String? = null

    object LinkMarker
    object BulletMarker

    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
        // Tags not listed fall through untouched. Because all link tags share LinkMarker, the
        // closing tag alone decides which span is applied.
        when (tag) {
            TAG_LINK_PRIVACY -> if (opening) {
                appendMark(output, LinkMarker)
            } else {
                replaceSpan(output, LinkMarker::class.java, { spanFactory.privacySpan() })
            }
            TAG_LINK_TOS -> if (opening) {
                appendMark(output, LinkMarker)
            } else {
                replaceSpan(output, LinkMarker::class.java, { spanFactory.tosSpan() })
            }
            TAG_LINK_VENDORS -> if (opening) {
                appendMark(output, LinkMarker)
            } else {
                replaceSpan(output, LinkMarker::class.java, { spanFactory.vendorsSpan() })
            }
            TAG_LINK_CCPA_PRIVACY -> if (opening) {
                appendMark(output, LinkMarker)
            } else {
                replaceSpan(output, LinkMarker::class.java, { spanFactory.ccpaPrivacySpan() })
            }
            TAG_LINK_CCPA_OPT_OUT_PRIVACY -> if (opening) {
                appendMark(output, LinkMarker)
            } else {
                replaceSpan(output, LinkMarker::class.java, { spanFactory.ccpaOptOutSpan() })
            }
            TAG_LINK_MAIL -> if (opening) {
                appendMark(output, LinkMarker)
            } else {
                replaceSpan(output, LinkMarker::class.java, { spanFactory.supportMailSpan() })
            }
            TAG_LINK_NON_TCF_VENDORS -> if (opening) {
                appendMark(output, LinkMarker)
            } else {
                replaceSpan(output, LinkMarker::class.java, { spanFactory.nonTcfVendorsSpan() })
            }
            TAG_URL -> if (opening) {
                appendMark(output, LinkMarker)
            } else {
                // The span is given the enclosed text itself as its URL, so the link text must be
                // the address.
                replaceSpan(output, LinkMarker::class.java, { spanFactory.linkSpan(it) })
            }
            TAG_CUSTOM_LINK -> if (opening) {
                appendMark(output, LinkMarker)
            } else {
                replaceSpan(output, LinkMarker::class.java, { spanFactory.linkSpan(pendingUrl ?: "") })
            }
            TAG_BULLET -> if (opening) {
                // Puts the bullet on its own line, except at the very start of the output.
                if (output.isNotEmpty() && output.last() != '\n') {
                    output.append("\n")
                }
                appendMark(output, BulletMarker)
            } else {
                // The newlines are appended before replaceSpan so the span covers them. For
                // example, "intro\nitem" with the marker at 6 becomes "intro\nitem\n\n", and the
                // span runs from 6 to 12.
                if (output.last() != '\n') {
                    output.append("\n\n")
                }
                replaceSpan(output, BulletMarker::class.java, { spanFactory.bulletSpan() })
            }
        }
    }

    fun withUrl(url: String?): PrivacyHtmlTagHandler {
        pendingUrl = url
        return this
    }

    companion object {
        private const val TAG_LINK_PRIVACY = "link_privacy"
        private const val TAG_LINK_TOS = "link_tos"
        private const val TAG_LINK_VENDORS = "link_vendors"
        private const val TAG_LINK_CCPA_PRIVACY = "link_ccpa_privacy"
        private const val TAG_LINK_CCPA_OPT_OUT_PRIVACY = "link_ccpa_opt_out_privacy"
        private const val TAG_LINK_MAIL = "link_mail"
        private const val TAG_LINK_NON_TCF_VENDORS = "link_non_tcf_vendors"
        private const val TAG_URL = "url"
        private const val TAG_CUSTOM_LINK = "custom_link"
        private const val TAG_BULLET = "bullet"
    }

    // Replaces the marker set at the opening tag with the real spans over the text added since then
    private fun <T> replaceSpan(text: Editable, kind: Class<T>, vararg replaces: (String) -> Any) {
        // With no matching marker nothing happens. Each replacement is built from the marked text
        // and set over the same range. Example: "Read policy" with a marker at 5 gives a span over
        // 5 to 11, "policy".
        val span = findSpan(text, kind)
        if (span != null) {
            val end = text.length
            val start = text.getSpanStart(span)
            text.removeSpan(span)
            // An empty tag leaves no span, only the removed marker.
            if (start != end) {
                replaces.forEach { replace ->
                    text.setSpan(replace(text.subSequence(start, text.length).toString()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
    }

    private fun <T : Any?> findSpan(text: Spanned, kind: Class<T>): Any? {
        // When several markers of one kind are open, whichever one getSpans lists first is used.
        val spans = text.getSpans(0, text.length, kind)
        return spans.firstOrNull()
    }

    private fun appendMark(text: Editable, mark: Any) {
        val len = text.length
        // SPAN_MARK_MARK keeps this zero-length span at the insertion point while later text goes
        // after it, so getSpanStart still returns the opening position.
        text.setSpan(mark, len, len, Spanned.SPAN_MARK_MARK)
    }
}
