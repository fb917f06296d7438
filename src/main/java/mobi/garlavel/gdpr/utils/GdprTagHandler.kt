/*
 * Turns the custom tags that Html.fromHtml meets in the consent text into bullet spans and
 * clickable link spans. On each opening tag, handleTag drops a zero-length marker span at the end
 * of the output. On the matching closing tag, replaceSpan finds that marker, removes it and lays
 * the real span over the text written in between. Link spans share one colour and either open a
 * URL through openUrl, start an email intent or ask the coordinator to open customization.
 */
package mobi.garlavel.gdpr.utils

import android.net.Uri
import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.Spanned
import androidx.appcompat.app.AppCompatActivity
import co.`milavia`.bricks.extras.os.IntentsMonitor
import co.`milavia`.bricks.extras.utils.UriUtils
import com.dmitriy.tarasov.android.intents.IntentUtils
import mobi.garlavel.core.resources.ResourcesProvider
import mobi.garlavel.extensions.dpToPx
import mobi.garlavel.gdpr.R
import mobi.garlavel.gdpr.ui.GdprCoordinator
import org.xml.sax.XMLReader

class GdprTagHandler(
    private val activity: AppCompatActivity,
    private val resourcesProvider: ResourcesProvider,
    private val coordinator: GdprCoordinator,
    private val tosString: String
) : Html.TagHandler {

    /**
     * These are resolved lazily, on the first span creation or the first click, not when the
     * handler is constructed.
     */
    private val linkColor by lazy { resourcesProvider.getColor(mobi.garlavel.designsystem.R.color.color_text_link) }
    private val iconColor by lazy { resourcesProvider.getColor(mobi.garlavel.designsystem.R.color.color_icon_light_85) }
    private val privacyLink by lazy { resourcesProvider.getString(R.string.privacy_policy_link) }
    private val nonTcfVendorsLink by lazy { resourcesProvider.getString(R.string.privacy_gdpr_vendors_non_tcf_link) }
    private val vendorsLink by lazy { resourcesProvider.getString(R.string.privacy_gdpr_vendors_link) }
    private val supportEmail by lazy { resourcesProvider.getString(R.string.support_garlavel_email) }

    /**
     * Read when a closing link_legitimate tag is handled, so it must be set before the text is
     * parsed; each span keeps the value it had at that moment.
     */
    var legitimateLink: String = ""

    /**
     * Each replacement is called with the text from the marker to the end, and its result is set
     * over that range; the lambdas passed from handleTag ignore that text. When nothing was added
     * since the opening tag (start equals end), the marker is only removed and no span is set.
     */
    private fun <T> replaceSpan(
        text: Editable,
        kind: Class<T>,
        vararg replaces: (String) -> Any
    ) {
        val span = text.findLastSpan(kind)
        if (span != null) {
            val end = text.length
            val start = text.getSpanStart(span)
            text.removeSpan(span)
            if (start != end) {
                replaces.forEach {
                    text.setSpan(
                        it(text.subSequence(start, text.length).toString()),
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
    }

    /**
     * When several spans of the kind exist, the last one that getSpans returns is taken.
     */
    private fun <T> Spanned.findLastSpan(kind: Class<T>): T? {
        val bullets = getSpans(0, length, kind)
        return bullets.lastOrNull()
    }

    private fun openUrl(url: String) {
        val linkUri = Uri.parse(url)
        UriUtils.openInCustomTab(linkUri, activity)
    }

    /**
     * SPAN_MARK_MARK keeps this zero-length span in front of text appended later, so its start
     * stays at the opening tag's position.
     */
    private fun Editable.appendMark(mark: Any) {
        val len = length
        setSpan(mark, len, len, Spannable.SPAN_MARK_MARK)
    }

    /**
     * There is one shared instance per kind, and setSpan on an already attached object moves it,
     * so a second opening tag of the same kind before the first closes relocates the marker.
     */
    object Bullet

    object Link

    fun createBulletSpan(): BulletSpanCompat =
        BulletSpanCompat(8.dpToPx, iconColor, 2.dpToPx)

    fun createCustomizeLinkClickSpan(): PrivacyClickableSpan =
        PrivacyClickableSpan(linkColor) {
            coordinator.openCustomize()
        }

    fun createLegitimateLinkClickSpan(url: String): PrivacyClickableSpan =
        PrivacyClickableSpan(linkColor) {
            openUrl(url)
        }

    fun createMailLinkClickSpan(): PrivacyClickableSpan =
        PrivacyClickableSpan(linkColor) {
            // The subject and body are empty, and the intent goes through
            // IntentsMonitor.guardIntent before the activity starts it.
            IntentUtils.sendEmail(supportEmail, "", "").also {
                IntentsMonitor.guardIntent(it)
                activity.startActivity(it)
            }
        }

    fun createNonTcfVendorsLinkClickSpan(): PrivacyClickableSpan =
        PrivacyClickableSpan(linkColor) {
            openUrl(nonTcfVendorsLink)
        }

    fun createPrivacyLinkClickSpan(): PrivacyClickableSpan =
        PrivacyClickableSpan(linkColor) {
            openUrl(privacyLink)
        }

    fun createTosLinkClickSpan(): PrivacyClickableSpan =
        PrivacyClickableSpan(linkColor) {
            openUrl(tosString)
        }

    fun createVendorsLinkClickSpan(): PrivacyClickableSpan =
        PrivacyClickableSpan(linkColor) {
            openUrl(vendorsLink)
        }

    @Suppress("ComplexMethod")
    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
        // Tags not listed here fall through unhandled, and their content stays as plain text.
        when (tag) {
            "bullet" -> {
                if (opening) {
                    // Starts the bullet on a fresh line unless the output is empty or already ends
                    // in a newline.
                    if (output.isNotEmpty() && output.last() != '\n') {
                        output.append("\n")
                    }
                    output.appendMark(Bullet)
                } else {
                    // Example: "Intro" followed by "<bullet>One</bullet>" gives "Intro\nOne\n\n",
                    // with the bullet span on positions 6 to 11, so the blank line lies inside the
                    // span.
                    if (output.last() != '\n') {
                        output.append("\n\n")
                    }
                    replaceSpan(output, Bullet::class.java, { createBulletSpan() })
                }
            }
            "link_customize" -> {
                if (opening) {
                    output.appendMark(Link)
                } else {
                    replaceSpan(output, Link::class.java, { createCustomizeLinkClickSpan() })
                }
            }
            "link_legitimate" -> {
                if (opening) {
                    output.appendMark(Link)
                } else {
                    replaceSpan(output, Link::class.java, { createLegitimateLinkClickSpan(legitimateLink) })
                }
            }
            "link_mail" -> {
                if (opening) {
                    output.appendMark(Link)
                } else {
                    replaceSpan(output, Link::class.java, { createMailLinkClickSpan() })
                }
            }
            "link_non_tcf_vendors" -> {
                if (opening) {
                    output.appendMark(Link)
                } else {
                    replaceSpan(output, Link::class.java, { createNonTcfVendorsLinkClickSpan() })
                }
            }
            "link_privacy" -> {
                if (opening) {
                    output.appendMark(Link)
                } else {
                    replaceSpan(output, Link::class.java, { createPrivacyLinkClickSpan() })
                }
            }
            "link_tos" -> {
                if (opening) {
                    output.appendMark(Link)
                } else {
                    replaceSpan(output, Link::class.java, { createTosLinkClickSpan() })
                }
            }
            "link_vendors" -> {
                if (opening) {
                    output.appendMark(Link)
                } else {
                    replaceSpan(output, Link::class.java, { createVendorsLinkClickSpan() })
                }
            }
        }
    }

    companion object
}
