package mobi.garlavel.privacy.gdpr.utils

import android.text.Editable
import android.text.Html
import android.text.Spanned
import javax.inject.Inject
import org.xml.sax.XMLReader

/**
 * Класс позволяющий связать span c определенным тегом в XML
 */
internal class CustomTagHandler @Inject constructor(
    private val spanFactory: PrivacySpanFactory
) : Html.TagHandler {

    /**
     * Данный объект является маркером любой ссылки
     */
    private object Link

    /**
     * Данный объект является маркером bullet-а
     */
    object Bullet

    /**
     * Handles only the custom tags below and ignores every other tag.
     */
    companion object

    /**
     * Заменяет последний найденный span типа [kind] на [spans]
     *
     * @param text изменяемый текст
     * @param kind тип span-маркера, по которому ищется помеченный кусок текста
     * @param spans spans на который будет замена
     */
    private fun <T> replaceSpan(text: Editable, kind: Class<T>, vararg spans: Any?) {
        // The marker was set when the tag opened, so the new spans run from there to the current
        // end. For example, a mark at 10 with 18 chars now gives spans over 10..18.
        val obj = findLastSpan(text, kind)
        if (obj != null) {
            val where: Int = text.length
            val start: Int = text.getSpanStart(obj)
            text.removeSpan(obj)
            // An empty tag body only loses its marker and gets no span.
            if (start != where) {
                for (span in spans) {
                    text.setSpan(span, start, where, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
    }

    /**
     * Поиск последнего span типа [kind]
     *
     * @param text текст в котором ищется span
     * @param kind тип span
     */
    private fun <T> findLastSpan(text: Spanned, kind: Class<T>): T? {
        return text.getSpans(0, text.length, kind).lastOrNull()
    }

    /**
     * Добавляет span вида [mark] на [text]
     *
     * @param text текст на котором устанавливается
     * @param mark span, который устанавливается
     */
    private fun appendMark(text: Editable, mark: Any) {
        val len: Int = text.length
        // A zero-length SPAN_MARK_MARK keeps its start fixed while text is appended after it, so
        // it records where the tag opened.
        text.setSpan(mark, len, len, Spanned.SPAN_MARK_MARK)
    }

    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
        // All link tags share the Link marker. A closing link tag consumes whichever Link mark is
        // found last, whatever tag opened it.
        when (tag) {
            "bullet" -> {
                if (opening) {
                    // Each bullet starts on its own line. Nothing is added at the very start of
                    // the text.
                    if (output.isNotEmpty() && output.last() != '\n') {
                        output.append("\n")
                    }
                    appendMark(output, Bullet)
                } else {
                    // These newlines are appended before the span is applied, so the bullet span
                    // covers them too.
                    if (output.last() != '\n') {
                        output.append("\n\n")
                    }
                    replaceSpan(output, Bullet.javaClass, spanFactory.createBulletSpan())
                }
            }
            "link_mail" -> {
                if (opening) {
                    appendMark(output, Link)
                } else {
                    replaceSpan(output, Link::class.java, spanFactory.createMailLinkClickSpan())
                }
            }
            "link_customize" -> {
                if (opening) {
                    appendMark(output, Link)
                } else {
                    replaceSpan(output, Link::class.java, spanFactory.createCustomizeLinkClickSpan())
                }
            }
            "link_privacy" -> {
                if (opening) {
                    appendMark(output, Link)
                } else {
                    replaceSpan(output, Link::class.java, spanFactory.createPrivacyLinkClickSpan())
                }
            }
            "link_vendors" -> {
                if (opening) {
                    appendMark(output, Link)
                } else {
                    replaceSpan(output, Link::class.java, spanFactory.createVendorsLinkClickSpan())
                }
            }
            "link_non_tcf_vendors" -> {
                if (opening) {
                    appendMark(output, Link)
                } else {
                    replaceSpan(output, Link::class.java, spanFactory.createNonTcfVendorsLinkClickSpan())
                }
            }
        }
    }
}
