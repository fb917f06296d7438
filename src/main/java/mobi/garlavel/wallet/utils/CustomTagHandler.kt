/*
 * Handles custom tags during Html.fromHtml parsing, turning the enclosed text into a colored span
 * or a clickable span that opens a URL in a custom tab or navigates through WalletCoordinator.
 * Each opening tag drops a zero-width Link marker at the current end of the text. The matching
 * closing tag finds the last marker, removes it and covers the text from there to the end with the
 * span built for that tag. Unrecognized tags leave the text unchanged.
 */
package mobi.garlavel.wallet.utils

import android.net.Uri
import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import co.`milavia`.bricks.extras.utils.UriUtils
import javax.inject.Inject
import mobi.garlavel.core.resources.ResourcesProvider
import mobi.garlavel.designsystem.R as DesignR
import mobi.garlavel.wallet.R
import mobi.garlavel.wallet.ui.WalletCoordinator
import org.xml.sax.XMLReader

@Deprecated("Use mobi.garlavel.core.htmltagshandler.HtmlTagsHandler")
class CustomTagHandler @Inject constructor(
    private val activity: AppCompatActivity,
    private val resourcesProvider: ResourcesProvider,
    private val walletCoordinator: WalletCoordinator
) : Html.TagHandler {

    /**
     * Colors are resolved from resources only when a span first needs them.
     */
    private val purpleColorLazy = lazy { resourcesProvider.getColor(DesignR.color.color_text_purple) }
    private val linkColorLazy = lazy { resourcesProvider.getColor(DesignR.color.color_text_link) }
    private val ligthColorLazy = lazy { resourcesProvider.getColor(DesignR.color.color_text_light_100) }

    companion object

    /**
     * Being its own type lets getSpans pick out these markers without matching other spans.
     */
    object Link

    /**
     * Read when a promocode_info tag closes, so it must be set before parsing text that contains
     * one.
     */
    var promocodeInfoLink: String = ""

    /**
     * Resolved once, when the handler is constructed.
     */
    private val privacyPolicyLink: String = resourcesProvider.getString(R.string.privacy_policy_link)

    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
        when (tag) {
            "balance" ->
                if (opening) {
                    output.appendMark(Link)
                } else {
                    output.replaceSpans(Link::class.java, { createTransactionsSpan() })
                }
            "blue" ->
                if (opening) {
                    output.appendMark(Link)
                } else {
                    output.replaceSpans(Link::class.java, { ForegroundColorSpan(getLinkColor()) })
                }
            "url" ->
                if (opening) {
                    output.appendMark(Link)
                } else {
                    output.replaceSpans(Link::class.java, { url -> createUrlSpan(url) })
                }
            "promocode_info" ->
                if (opening) {
                    output.appendMark(Link)
                } else {
                    output.replaceSpans(Link::class.java, { createPurpleUrlSpan(promocodeInfoLink) })
                }
            "link_privacy_withdraw" ->
                if (opening) {
                    output.appendMark(Link)
                } else {
                    output.replaceSpans(Link::class.java, { createUrlSpan(privacyPolicyLink) })
                }
            "orders" ->
                if (opening) {
                    output.appendMark(Link)
                } else {
                    output.replaceSpans(Link::class.java, { createOrdersSpan() })
                }
        }
    }

    private fun createUrlSpan(url: String): GarlaVelClickableSpan {
        return GarlaVelClickableSpan(getLinkColor()) {
            openUrl(url)
        }
    }

    private fun createTransactionsSpan(): GarlaVelClickableSpan {
        return GarlaVelClickableSpan(getLinkColor()) { walletCoordinator.openTransactions() }
    }

    private fun createOrdersSpan(): GarlaVelClickableSpan {
        return GarlaVelClickableSpan(getLinkColor()) { walletCoordinator.openOrders() }
    }

    private fun createPurpleUrlSpan(url: String): GarlaVelClickableSpan {
        return GarlaVelClickableSpan(getPurpleColor()) {
            openUrl(url)
        }
    }

    /**
     * The closing tag is paired with the last Link marker that getSpans returns.
     */
    private fun <T> Editable.replaceSpans(kind: Class<T>, vararg replaces: (url: String) -> Any) {
        findLastSpan(this, kind)
            ?.let {
                // Example: after "Go to " the marker sits at 6; "history" is appended, so at the
                // closing tag length is 13 and the span covers 6..13 with "history" passed to each
                // factory.
                val endPos = length
                val startPos = getSpanStart(it)
                removeSpan(it)
                // An empty tag leaves the marker removed and adds no span.
                if (startPos != endPos) {
                    subSequence(startPos, length).toString().let { url ->
                        replaces.forEach { replacement ->
                            setSpan(replacement(url), startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }
                }
            }
    }

    private fun getLinkColor(): Int {
        return linkColorLazy.value
    }

    private fun getPurpleColor(): Int {
        return purpleColorLazy.value
    }

    private fun <T> findLastSpan(text: Spanned, kind: Class<T>): T? {
        val spans = text.getSpans(0, text.length, kind)
        return spans.lastOrNull()
    }

    private fun openUrl(url: String) {
        UriUtils.openInCustomTab(Uri.parse(url), activity)
    }

    private fun Editable.appendMark(mark: Any) {
        val length = length
        // With zero length and SPAN_MARK_MARK, text appended afterward lands after the mark, so it
        // keeps marking where the tag opened.
        setSpan(mark, length, length, Spannable.SPAN_MARK_MARK)
    }

    class GarlaVelClickableSpan(@ColorInt private val color: Int?, private val onClickAction: () -> Unit) : ClickableSpan() {
        override fun onClick(widget: View) {
            onClickAction()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Links are drawn without underline; a null color keeps whatever color super applied.
            ds.isUnderlineText = false
            color?.let { ds.color = it }
        }
    }
}
