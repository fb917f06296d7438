/*
 * Static helpers for Java and Kotlin callers covering compact and capped counter text, random
 * picks, content state and score sums, MIME checks, plural and color formatting, media folders,
 * and date and duration text. The only shared state is one Random instance used by the random
 * helpers.
 */
package mobi.garlavel.util

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.text.TextUtils
import android.text.format.DateUtils
import android.util.Patterns
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import co.`milavia`.bricks.utils.FileUtils
import java.io.File
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.Random
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.roundToInt
import mobi.garlavel.config.ConfigProvider
import mobi.garlavel.rest.content.Comment
import mobi.garlavel.rest.content.GarlaVel

object GarlaVelUtils {

    private const val STATE_DELAYED = "delayed"

    /**
     * Shared by getRandomEmoji, getRandomThumbBackgroundColor and randomFromTo.
     */
    private val random = Random()

    /**
     * Ten emoji; getRandomEmoji picks one with equal chance.
     */
    private val emojis = arrayOf(
        "\uD83D\uDE15", "\uD83D\uDE1E", "\uD83D\uDE14", "\uD83D\uDE1F", "\uD83D\uDE41",
        "\uD83D\uDE2E", "\uD83D\uDE33", "\uD83D\uDE36", "\uD83D\uDE10", "\uD83E\uDD14"
    )

    @JvmStatic
    fun numberShortyConvert(number: Int): String = numberShortyConvert(number.toLong())

    /**
     * The sign is removed before shortening and put back in front. Examples: 1 500 gives "1.5K",
     * 12 345 gives "12K", 999 999 gives "999K", and -2 000 000 gives "-2M".
     */
    @JvmStatic
    fun numberShortyConvert(number: Long): String {
        val value = abs(number)
        val sign = if (number < 0) "-" else ""
        val text = when {
            value < 1_000L -> value.toString()
            value < 1_000_000L -> shorten(value, 1_000L, "K")
            value < 1_000_000_000L -> shorten(value, 1_000_000L, "M")
            else -> shorten(value, 1_000_000_000L, "B")
        }
        return sign + text
    }

    /**
     * Truncates rather than rounds, and keeps one decimal only below 10 of the unit. For 1 990
     * with divisor 1 000, whole is 1 and tenths is 990*10/1000 = 9, giving "1.9K". A zero tenth is
     * dropped, so 2 000 gives "2K".
     */
    private fun shorten(value: Long, divisor: Long, suffix: String): String {
        val whole = value / divisor
        if (whole >= 10) {
            return "$whole$suffix"
        }
        val tenths = value % divisor * 10 / divisor
        return if (tenths == 0L) "$whole$suffix" else "$whole.$tenths$suffix"
    }

    @JvmStatic
    fun positiveNumberShortyConvert(number: Int): String? = positiveNumberShortyConvert(number.toLong())

    /**
     * Zero and negative numbers give null rather than text.
     */
    @JvmStatic
    fun positiveNumberShortyConvert(number: Long): String? =
        if (number > 0) numberShortyConvert(number) else null

    @JvmStatic
    fun formatNumber(number: Int): String = NumberFormat.getIntegerInstance().format(number.toLong())

    /**
     * Example with limit 100 and maxShown 99: 0 gives null, 42 gives "42", and 100 or more gives
     * "99+".
     */
    @JvmStatic
    fun getRoundedCounterString(count: Int, limit: Int, maxShown: Int): String? = when {
        count <= 0 -> null
        count >= limit -> "$maxShown+"
        else -> count.toString()
    }

    @JvmStatic
    fun get2DigitRoundedCounterNews(count: Int): String? = getRoundedCounterString(count, 100, 99)

    @JvmStatic
    fun getRoundedCounterUnreadContent(count: Int): String? = getRoundedCounterString(count, 100, 99)

    @JvmStatic
    fun getRandomEmoji(): String = emojis[random.nextInt(emojis.size)]

    @JvmStatic
    fun getRandomThumbBackgroundColor(colors: IntArray): Int =
        if (colors.isEmpty()) Color.TRANSPARENT else colors[random.nextInt(colors.size)]

    /**
     * Both ends are inclusive. to must not be less than from, because Random.nextInt needs a
     * positive bound.
     */
    @JvmStatic
    fun randomFromTo(from: Int, to: Int): Int = from + random.nextInt(to - from + 1)

    @JvmStatic
    fun isContentDelayed(content: GarlaVel?): Boolean = content != null && TextUtils.equals(STATE_DELAYED, content.state)

    /**
     * Starts from the registered smiles, adds guest smiles when anonymous smiles are enabled, and
     * subtracts unsmiles when dislikes count. Example: 10 smiles, 3 guest and 2 unsmiles with both
     * flags on gives 11.
     */
    @JvmStatic
    fun calculateContentSmiles(content: GarlaVel, countDislikes: Boolean, anonSmilesEnabled: Boolean): Int {
        var smiles = content.num.smiles
        if (anonSmilesEnabled) {
            smiles += content.num.guest_smiles
        }
        if (countDislikes) {
            smiles -= content.num.unsmiles
        }
        return smiles
    }

    @JvmStatic
    fun calculateCommentSmiles(comment: Comment): Int = comment.num.smiles - comment.num.unsmiles

    /**
     * Only non-GIF images count as static; null and non-image types do not.
     */
    @JvmStatic
    fun isStatic(mimeType: String?): Boolean =
        mimeType != null && mimeType.startsWith("image/") && !isGif(mimeType)

    @JvmStatic
    fun isGif(mimeType: String?): Boolean = TextUtils.equals("image/gif", mimeType)

    @JvmStatic
    fun isVideo(mimeType: String?): Boolean = mimeType != null && mimeType.startsWith("video/")

    @JvmStatic
    fun getFormattedStringFromPlurals(context: Context, @PluralsRes pluralsRes: Int, count: Int): String =
        context.resources.getQuantityString(pluralsRes, count)

    /**
     * Unlike getFormattedStringFromPlurals, this passes count as the format argument as well as
     * the quantity.
     */
    @JvmStatic
    fun getStringFromPlurals(context: Context, @PluralsRes pluralsRes: Int, count: Int): String =
        context.resources.getQuantityString(pluralsRes, count, count)

    /**
     * count chooses the plural form, while formattedCount is the text put into it, so a shortened
     * number still gets the right plural. Zero or negative counts use the empty string resource
     * instead.
     */
    @JvmStatic
    fun pluralsOrEmptyString(
        resources: Resources,
        @PluralsRes pluralsRes: Int,
        @StringRes emptyRes: Int,
        count: Int,
        formattedCount: String?
    ): String = if (count > 0) {
        resources.getQuantityString(pluralsRes, count, formattedCount)
    } else {
        resources.getString(emptyRes)
    }

    @JvmStatic
    fun setAlphaForColor(context: Context, color: String?, alphaPercent: Int): Int {
        // An empty, null or unparseable color falls back to transparent, whose channels are 0, so
        // the result is black at the given alpha.
        val parsed = try {
            if (color.isNullOrEmpty()) Color.TRANSPARENT else Color.parseColor(color)
        } catch (e: IllegalArgumentException) {
            Color.TRANSPARENT
        }
        // Percent to byte by integer division: 50 gives 127.
        val alpha = alphaPercent * 255 / 100
        return Color.argb(alpha, Color.red(parsed), Color.green(parsed), Color.blue(parsed))
    }

    /**
     * Example: 0.5 gives 127.5, which rounds to 128.
     */
    @JvmStatic
    fun convertAlphaFromFloatToInt(alpha: Float): Int = (alpha * 255).roundToInt()

    @JvmStatic
    fun getPicturesDirectory(): File = FileUtils.getPicturesDirectory(ConfigProvider.currentConfig.picturesSubfolder)

    @JvmStatic
    fun getVideosDirectory(): File = FileUtils.getVideosDirectory(ConfigProvider.currentConfig.picturesSubfolder)

    /**
     * Example: 3 725 000 ms is 1 hour, 2 minutes and 5 seconds, giving "1:02:05"; 65 000 ms gives
     * "1:05". Locale.US keeps the digits ASCII.
     */
    @JvmStatic
    fun getDuration(durationMillis: Long): String {
        val hours = TimeUnit.MILLISECONDS.toHours(durationMillis)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(durationMillis) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(durationMillis) % 60
        return if (hours > 0) {
            String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format(Locale.US, "%d:%02d", minutes, seconds)
        }
    }

    @JvmStatic
    fun compareDays(firstMillis: Long, secondMillis: Long): Int {
        // Both times are moved to midnight in the default time zone, so the result's sign depends
        // on the calendar day alone.
        val first = startOfDay(firstMillis)
        val second = startOfDay(secondMillis)
        return first.compareTo(second)
    }

    private fun startOfDay(millis: Long): Calendar = Calendar.getInstance().apply {
        timeInMillis = millis
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    /**
     * Drops the part below a whole minute: 90 500 gives 60 000.
     */
    @JvmStatic
    fun trimSecondsAndMilliseconds(millis: Long): Long = millis - millis % TimeUnit.MINUTES.toMillis(1)

    /**
     * Null, and texts no longer than maxLength, are returned as they are.
     */
    @JvmStatic
    fun cropStringIfNecessary(text: String?, maxLength: Int): String? =
        if (text != null && text.length > maxLength) text.substring(0, maxLength) else text

    @JvmStatic
    fun isValidEmail(email: CharSequence?): Boolean =
        !email.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()

    @JvmStatic
    fun getDateFormat(pattern: String): SimpleDateFormat = SimpleDateFormat(pattern, Locale.getDefault())

    @JvmStatic
    fun getDateFormatWithUsLocale(pattern: String): SimpleDateFormat = SimpleDateFormat(pattern, Locale.US)

    /**
     * Relative to the current time, with minutes as the smallest unit; context is not used.
     */
    @JvmStatic
    fun relativeDateString(millis: Long, context: Context): String =
        DateUtils.getRelativeTimeSpanString(millis, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString()

    @JvmStatic
    fun messengerToolbarDateString(lastSeenMillis: Long, context: Context): String =
        getUserStatusDateString(lastSeenMillis, context)

    /**
     * A zero or negative time gives an empty string.
     */
    @JvmStatic
    fun getUserStatusDateString(lastSeenMillis: Long, context: Context): String =
        if (lastSeenMillis <= 0) "" else relativeDateString(lastSeenMillis, context)
}
