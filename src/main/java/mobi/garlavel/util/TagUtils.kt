/*
 * Formats tags as hashtags, adding a leading # only when it is missing, and colours a whole text
 * with one foreground span. For example, formatTag("  news ") trims to "news" and returns "#news",
 * while hashtag("#news") comes back unchanged.
 */
package mobi.garlavel.util

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt

object TagUtils {

    private const val HASH = "#"

    @JvmStatic
    fun hashtag(tag: String): String = if (tag.startsWith(HASH)) tag else HASH + tag

    @JvmStatic
    fun hashtag(tag: String, @ColorInt color: Int): Spannable = highlightTag(hashtag(tag), color)

    @JvmStatic
    fun formatTag(tag: String): String = hashtag(tag.trim())

    @JvmStatic
    fun highlightTag(text: CharSequence, @ColorInt color: Int): Spannable =
        SpannableString(text).apply {
            setSpan(ForegroundColorSpan(color), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
}
