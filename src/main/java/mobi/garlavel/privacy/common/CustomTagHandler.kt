/*
 * Lets Android's Html parser turn custom tags into link spans and bullet spans. An opening tag
 * drops a zero-width marker span at the current end of the output. The matching closing tag finds
 * the last marker of that kind and removes it. It then covers the text from the marker to the end
 * with a span built by the factory. The url field is set through withUrl before parsing and feeds
 * only the custom_link tag.
 */
package mobi.garlavel.privacy.common

import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.Spanned
import javax.inject.Inject
import org.xml.sax.XMLReader

class CustomTagHandler @Inject constructor(
    private val spanFactory: PrivacySpanFactory
) : Html.TagHandler {

    /**
     * Read when a custom_link tag closes. When it is null, an empty string is passed to the
     * factory instead.
     */
    private var url: String? = null

    /**
     * These objects are used only as span markers, so a closing tag can find where its opening tag
     * began.
     */
    object Link
    object Bullet

    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
        when (tag) {
            TAG_LINK_PRIVACY ->
                if (opening) appendMark(output, Link)
                else replaceSpans(output, Link::class.java) { spanFactory.createPrivacyLinkClickSpan() }

            TAG_LINK_TOS ->
                if (opening) appendMark(output, Link)
                else replaceSpans(output, Link::class.java) { spanFactory.createTosLinkClickSpan() }

            TAG_LINK_CCPA_PRIVACY ->
                if (opening) appendMark(output, Link)
                else replaceSpans(output, Link::class.java) { spanFactory.createCcpaPrivacyLinkClickSpan() }

            TAG_LINK_VENDORS ->
                if (opening) appendMark(output, Link)
                else replaceSpans(output, Link::class.java) { spanFactory.createVendorsLinkClickSpan() }

            TAG_LINK_NON_TCF_VENDORS ->
                if (opening) appendMark(output, Link)
                else replaceSpans(output, Link::class.java) { spanFactory.createNonTcfVendorsLinkClickSpan() }

            TAG_LINK_CCPA_OPT_OUT_PRIVACY ->
                if (opening) appendMark(output, Link)
                else replaceSpans(output, Link::class.java) { spanFactory.createCcpaOptOutPrivacyLinkClickSpan() }

            TAG_CUSTOM_LINK ->
                if (opening) appendMark(output, Link)
                else replaceSpans(output, Link::class.java) { spanFactory.createLinkClickSpan(url ?: "") }

            // Unlike the other link tags, this span is built from the wrapped text itself, which
            // replaceSpans passes in as the url argument.
            TAG_URL ->
                if (opening) appendMark(output, Link)
                else replaceSpans(output, Link::class.java, spanFactory::createLinkClickSpan)

            TAG_LINK_MAIL ->
                if (opening) appendMark(output, Link)
                else replaceSpans(output, Link::class.java) { spanFactory.createMailLinkClickSpan() }

            TAG_BULLET ->
                if (opening) {
                    // Starts the bullet on a fresh line, unless the output is empty or already
                    // ends with a newline.
                    if (output.isNotEmpty() && output.last() != '\n') {
                        output.append("\n")
                    }
                    appendMark(output, Bullet)
                } else {
                    // If the bullet text does not end in a newline, two are appended before
                    // spanning. The bullet span then covers its trailing break and a blank line
                    // follows it.
                    if (output.last() != '\n') {
                        output.append("\n\n")
                    }
                    replaceSpans(output, Bullet::class.java) { spanFactory.createBulletSpan() }
                }
        }
    }

    /**
     * Returns the same instance, so the url stays set for every later parse with this handler
     * until it is changed.
     */
    fun withUrl(url: String?): CustomTagHandler {
        this.url = url
        return this
    }

    /**
     * Takes the last marker of the kind that getSpans returns and spans from it to the current
     * end. For example, a marker at 5 with text length 12 gives a span over 5 to 12, and the
     * factory receives those 7 characters. If the content is empty (start equals end), the marker
     * is removed and no span is set.
     */
    private fun <T> replaceSpans(text: Editable, kind: Class<T>, replace: (String) -> Any) {
        val span = findLastSpan(text, kind)
        if (span != null) {
            val end = text.length
            val start = text.getSpanStart(span)
            text.removeSpan(span)
            if (start != end) {
                text.setSpan(replace(text.subSequence(start, text.length).toString()), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    private fun <T> findLastSpan(text: Spanned, kind: Class<T>): Any? {
        return text.getSpans(0, text.length, kind).lastOrNull()
    }

    /**
     * A zero-length SPAN_MARK_MARK span stays at its position while text is appended after it, so
     * getSpanStart on close still gives the point where the tag opened.
     */
    private fun appendMark(text: Editable, mark: Any) {
        val end = text.length
        text.setSpan(mark, end, end, Spannable.SPAN_MARK_MARK)
    }

    companion object {
        private const val TAG_LINK_TOS = "link_tos"
        private const val TAG_LINK_PRIVACY = "link_privacy"
        private const val TAG_LINK_CCPA_PRIVACY = "link_ccpa_privacy"
        private const val TAG_LINK_VENDORS = "link_vendors"
        private const val TAG_LINK_NON_TCF_VENDORS = "link_non_tcf_vendors"
        private const val TAG_LINK_CCPA_OPT_OUT_PRIVACY = "link_ccpa_opt_out_privacy"
        private const val TAG_CUSTOM_LINK = "custom_link"
        private const val TAG_URL = "url"
        private const val TAG_LINK_MAIL = "link_mail"
        private const val TAG_BULLET = "bullet"
    }
}
