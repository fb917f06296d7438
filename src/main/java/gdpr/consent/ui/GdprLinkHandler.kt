/*
 * An Html.TagHandler that turns custom tags in consent HTML into tappable links and bullet
 * paragraphs. When a link tag opens, a zero-width LinkMarker span is placed at the end of the
 * output. When it closes, the marker is found and removed, and the text written in between is
 * covered with a ColoredClickableSpan. Tapping the span opens a URL in a custom tab, starts an
 * email intent, or calls the coordinator's openStart. Bullet tags follow the same steps with
 * BulletMarker and a BulletSpanCompat, and also add line breaks around the item.
 */
package gdpr.consent.ui

import android.net.Uri
import android.text.Editable
import android.text.Html
import android.text.Spanned
import androidx.appcompat.app.AppCompatActivity
import app.boost.contract.StringKeys
import app.resources2.ColorRes
import app.util2.dpToPx
import browser.BrowserLauncher
import email.EmailIntentFactory
import events.intent.IntentListenerRegistry
import gdpr.coordinator.RouterActions
import mobi.garlavel.gdpr.utils.BulletSpanCompat
import org.xml.sax.XMLReader
import mobi.garlavel.core.resources.ResourcesProvider

class GdprLinkHandler(
    private val activity: AppCompatActivity,
    private val resourcesProvider: ResourcesProvider,
    private val coordinator: RouterActions,
    private val tosString: String
) : Html.TagHandler {

    /**
     * Tag names must match the markup exactly, because handleTag compares them in a when, and any
     * other tag is ignored.
     */
    companion object {
        private const val BULLET = "bullet"
        private const val LINK_CUSTOMIZE = "link_customize"
        private const val LINK_LEGITIMATE = "link_legitimate"
        private const val LINK_MAIL = "link_mail"
        private const val LINK_NON_TCF_VENDORS = "link_non_tcf_vendors"
        private const val LINK_PRIVACY = "link_privacy"
        private const val LINK_TOS = "link_tos"
        private const val LINK_VENDORS = "link_vendors"

        private const val MESSAGE_LINE_BREAK = "\n"
        private const val MESSAGE_DOUBLE_LINE_BREAK = "\n\n"

        /**
         * Both values are in dp and are converted with dpToPx each time a bullet span is built.
         */
        private const val DIMEN_BULLET_TOP_SPACING = 8
        private const val DIMEN_BULLET_GAP_WIDTH = 2
    }

    /**
     * Each marker is a singleton, so calling setSpan again with it moves the existing span instead
     * of adding a second one. As a result, only one open link and one open bullet can be tracked
     * at a time.
     */
    object LinkMarker
    object BulletMarker

    /**
     * The colors and strings are read from resources only when a span first needs them, and are
     * then cached for the handler's lifetime.
     */
    private val linkColor: Int by lazy {
        resourcesProvider.getColor(ColorRes.link)
    }

    private val bulletColor: Int by lazy {
        resourcesProvider.getColor(ColorRes.bullet)
    }

    private val nonTcfVendorsText: String
            by lazy { resourcesProvider.getString(StringKeys.nonTcfVendorsUrl) }

    private val privacyText: String
            by lazy { resourcesProvider.getString(StringKeys.privacyUrl) }

    private val mailText: String
            by lazy { resourcesProvider.getString(StringKeys.mailAddress) }

    private val vendorsText: String
                by lazy { resourcesProvider.getString(StringKeys.vendorsUrl) }

    /**
     * The legitimate link reads this value when its closing tag is handled, so it must be assigned
     * before the text is parsed. Later changes do not affect spans that already exist.
     */
    var legitimateUrl = ""

    private fun openUrl(url: String) {
        val uri = Uri.parse(url)
        BrowserLauncher.openInCustomTab(uri, activity)
    }

    fun createLegitimateClickable(url: String): ColoredClickableSpan {
        return ColoredClickableSpan(linkColor) { openUrl(url) }
    }

    fun createMailClickable(): ColoredClickableSpan {
        // The email intent is built on every tap from the cached address and is registered with
        // IntentListenerRegistry before the activity starts it.
        return ColoredClickableSpan(linkColor) {
            val intent = EmailIntentFactory.create(mailText)
            IntentListenerRegistry.markIntentGuarded(intent)
            activity.startActivity(intent)
        }
    }

    fun createNonTcfVendorsClickable(): ColoredClickableSpan {
        return ColoredClickableSpan(linkColor) { openUrl(nonTcfVendorsText) }
    }

    fun createPrivacyClickable(): ColoredClickableSpan {
        return ColoredClickableSpan(linkColor) { openUrl(privacyText) }
    }

    fun createTosClickable(): ColoredClickableSpan {
        return ColoredClickableSpan(linkColor) { openUrl(tosString) }
    }

    fun createVendorsClickable(): ColoredClickableSpan {
        return ColoredClickableSpan(linkColor) { openUrl(vendorsText) }
    }

    fun createManageClickable(): ColoredClickableSpan {
        // This link calls the coordinator instead of opening a URL.
        return ColoredClickableSpan(linkColor) { coordinator.openStart() }
    }

    fun createBulletSpan(): BulletSpanCompat {
        return BulletSpanCompat(
            DIMEN_BULLET_TOP_SPACING.dpToPx(),
            bulletColor,
            DIMEN_BULLET_GAP_WIDTH.dpToPx()
        )
    }

    /**
     * Returns the first span of the kind found anywhere in the text, or null if there is none.
     */
    private fun <T> Editable.findSpan(kind: Class<T>): T? =
        getSpans(0, length, kind).firstOrNull()

    // Marks where an opening tag was met, so the closing tag can find the start of its text.
    private fun Editable.appendLinkMark(mark: Any) {
        val length = length
        // SPAN_MARK_MARK keeps the zero-length marker at this offset while more text is appended
        // after it, so it still marks where the element's text begins.
        setSpan(mark, length, length, Spanned.SPAN_MARK_MARK)
    }

    // Replaces the marker with the spans built for the text written since the opening tag.
    private fun <T> Editable.replaceLinkSpans(
        kind: Class<T>,
        vararg replaces: (String) -> Any
    ) {
        // A closing tag with no matching marker leaves the output unchanged.
        findSpan(kind)?.run {
            val end = length
            // The start is read before the marker is removed, and removing it lets the next
            // opening tag place a fresh marker.
            val start = getSpanStart(this)
            removeSpan(this)

            // An empty element such as an opening tag followed directly by its closing tag gets no
            // span.
            if (start == end) return

            // Each replacer receives the enclosed text, although every replacer in handleTag
            // ignores it. For example, with the marker at 10 and "privacy" appended, end is 17 and
            // the span covers offsets 10 to 17.
            replaces.forEach { replacer ->
                val clickableSpan = replacer(subSequence(start, length).toString())
                // EXCLUSIVE_EXCLUSIVE keeps text appended after the closing tag out of the link.
                setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
        when (tag) {
            LINK_VENDORS ->
                if (opening) output.appendLinkMark(LinkMarker)
                else output.replaceLinkSpans(LinkMarker::class.java, { createVendorsClickable() })

            LINK_NON_TCF_VENDORS ->
                if (opening) output.appendLinkMark(LinkMarker)
                else output.replaceLinkSpans(
                    LinkMarker::class.java,
                    { createNonTcfVendorsClickable() })

            LINK_PRIVACY ->
                if (opening) output.appendLinkMark(LinkMarker)
                else output.replaceLinkSpans(LinkMarker::class.java, { createPrivacyClickable() })

            LINK_TOS ->
                if (opening) output.appendLinkMark(LinkMarker)
                else output.replaceLinkSpans(LinkMarker::class.java, { createTosClickable() })

            LINK_MAIL ->
                if (opening) output.appendLinkMark(LinkMarker)
                else output.replaceLinkSpans(LinkMarker::class.java, { createMailClickable() })

            LINK_CUSTOMIZE ->
                if (opening) output.appendLinkMark(LinkMarker)
                else output.replaceLinkSpans(LinkMarker::class.java, { createManageClickable() })

            LINK_LEGITIMATE ->
                if (opening) output.appendLinkMark(LinkMarker)
                else output.replaceLinkSpans(
                    LinkMarker::class.java,
                    { createLegitimateClickable(legitimateUrl) })

            BULLET ->
                if (opening) {
                    // The bullet starts on a new line unless the output is empty or already ends
                    // with a newline. For example, "Intro" becomes "Intro\n" and the marker is
                    // placed at 6.
                    if (output.isNotEmpty() && output.last() != '\n') output.append(
                        MESSAGE_LINE_BREAK
                    )
                    output.appendLinkMark(BulletMarker)
                } else {
                    // Closing adds a blank line unless the item text already ends with a newline.
                    // Continuing the example, "Item" is appended up to 10, then "\n\n" brings the
                    // end to 12.
                    if (output.last() != '\n') {
                        output.append(MESSAGE_DOUBLE_LINE_BREAK)
                    }

                    // The line breaks are appended first so the bullet span covers them. In the
                    // example, the span covers 6 to 12.
                    output.replaceLinkSpans(BulletMarker::class.java, { createBulletSpan() })
                }
        }
    }
}
