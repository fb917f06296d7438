/*
 * A stateless object of @JvmStatic wrappers callable from Java and Kotlin: most members pass their
 * arguments straight to GarlaVelUtils or QuantityFormatter, several pairs of names lead to the
 * same call, and a few do their own work, namely the ellipsis cut, the one-minute "just now" rule
 * and the date patterns.
 */
package app.util6

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.text.format.DateUtils
import androidx.annotation.StringRes
import app.mainthread.QuantityFormatter
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import mobi.garlavel.rest.content.Comment
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.util.GarlaVelUtils
import mobi.garlavel.util.DateUtils as GarlaVelDateUtils

/**
 * The formatting helpers under the names that this part of the code calls them by; counting,
 * colours and dates come from GarlaVelUtils and QuantityFormatter.
 */
object FormatUtils {

    private const val ELLIPSIS = "\u2026"

    /**
     * Read through on every access rather than cached: storageDir returns GarlaVelUtils' pictures
     * directory and cacheDir its videos directory, and either may be null.
     */
    @JvmStatic
    val storageDir: File?
        get() = GarlaVelUtils.getPicturesDirectory()

    @JvmStatic
    val cacheDir: File?
        get() = GarlaVelUtils.getVideosDirectory()

    @JvmStatic
    fun formatCount(count: Int): String = GarlaVelUtils.numberShortyConvert(count)

    @JvmStatic
    fun formatCount(count: Long): String = GarlaVelUtils.numberShortyConvert(count)

    /**
     * Unlike formatCount, this may return null; positiveNumberShortyConvert decides when.
     */
    @JvmStatic
    fun formatCountOrNull(count: Int): String? = GarlaVelUtils.positiveNumberShortyConvert(count)

    @JvmStatic
    fun numberShortyConvert(number: Int): String = GarlaVelUtils.numberShortyConvert(number)

    @JvmStatic
    fun numberShortyConvert(number: Long): String = GarlaVelUtils.numberShortyConvert(number)

    @JvmStatic
    fun formatInteger(number: Int): String? = QuantityFormatter.formatInteger(number)

    @JvmStatic
    fun formatNumber(number: Int): String = GarlaVelUtils.formatNumber(number)

    @JvmStatic
    fun randomEmoji(): String = GarlaVelUtils.getRandomEmoji()

    @JvmStatic
    fun randomElement(values: IntArray): Int = GarlaVelUtils.getRandomThumbBackgroundColor(values)

    /**
     * A null context gives Color.TRANSPARENT; otherwise a new ThumbPalette is built on each call
     * and randomElement picks one of its thumb colours.
     */
    @JvmStatic
    fun randomThumbColor(context: Context?): Int =
        if (context == null) Color.TRANSPARENT else randomElement(ThumbPalette(context).getThumbColors())

    @JvmStatic
    fun parseColor(context: Context, color: String?, alphaPercent: Int): Int =
        GarlaVelUtils.setAlphaForColor(context, color, alphaPercent)

    @JvmStatic
    fun isDelayed(content: GarlaVel?): Boolean = GarlaVelUtils.isContentDelayed(content)

    @JvmStatic
    fun isRepublished(content: GarlaVel): Boolean = content.isRepublished

    /**
     * getSmiles and getSmilesCount both read content.num.smiles directly, with none of the dislike
     * handling that getDisplayedSmilesCount applies.
     */
    @JvmStatic
    fun getSmiles(content: GarlaVel): Int = content.num.smiles

    @JvmStatic
    fun getSmilesCount(content: GarlaVel): Int = content.num.smiles

    /**
     * The third argument to calculateContentSmiles is fixed to false; getFunnyRating returns
     * exactly this value.
     */
    @JvmStatic
    fun getDisplayedSmilesCount(content: GarlaVel, countDislikes: Boolean): Int =
        GarlaVelUtils.calculateContentSmiles(content, countDislikes, false)

    @JvmStatic
    fun getFunnyRating(content: GarlaVel, countDislikes: Boolean): Int = getDisplayedSmilesCount(content, countDislikes)

    @JvmStatic
    fun getCommentRating(comment: Comment): Int = GarlaVelUtils.calculateCommentSmiles(comment)

    @JvmStatic
    fun isValidEmail(email: CharSequence?): Boolean = GarlaVelUtils.isValidEmail(email)

    /**
     * Null text, or text no longer than maxLength, is returned as is; longer text is cropped by
     * cropStringIfNecessary and gets one ellipsis character appended after the crop.
     */
    @JvmStatic
    fun truncateWithEllipsis(text: String?, maxLength: Int): String? =
        if (text != null && text.length > maxLength) GarlaVelUtils.cropStringIfNecessary(text, maxLength) + ELLIPSIS else text

    @JvmStatic
    fun formatTimingNow(millis: Long, context: Context): String = GarlaVelUtils.relativeDateString(millis, context)

    /**
     * Anything under one minute old shows justNowRes: a time 30 s ago gives that string, while one
     * 90 s ago goes to relativeDateString. A future time gives a negative difference and so also
     * shows justNowRes.
     */
    @JvmStatic
    fun formatCommentTiming(millis: Long, context: Context, @StringRes justNowRes: Int): String =
        if (System.currentTimeMillis() - millis < DateUtils.MINUTE_IN_MILLIS) {
            context.getString(justNowRes)
        } else {
            GarlaVelUtils.relativeDateString(millis, context)
        }

    /**
     * formatTiming and formatTimingAgo make the same getUserStatusDateString call and return the
     * same string.
     */
    @JvmStatic
    fun formatTiming(lastSeenMillis: Long, context: Context): String =
        GarlaVelUtils.getUserStatusDateString(lastSeenMillis, context)

    @JvmStatic
    fun formatTimingAgo(lastSeenMillis: Long, context: Context): String =
        GarlaVelUtils.getUserStatusDateString(lastSeenMillis, context)

    @JvmStatic
    fun messengerToolbarDateString(lastSeenMillis: Long, context: Context): String =
        GarlaVelUtils.messengerToolbarDateString(lastSeenMillis, context)

    @JvmStatic
    fun formatDayMonth(millis: Long): String = GarlaVelUtils.getDateFormat("d MMMM").format(millis)

    @JvmStatic
    fun formatDate(millis: Long, context: Context): String =
        DateUtils.formatDateTime(context, millis, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR)

    /**
     * Takes the first configured locale and falls back to the default when the list is empty; the
     * pattern gives day, short month and 24-hour time.
     */
    @JvmStatic
    fun formatSmileTrackerText(resources: Resources, millis: Long): String =
        SimpleDateFormat("d MMM, HH:mm", resources.configuration.locales[0] ?: Locale.getDefault()).format(millis)

    /**
     * A compareDays result of 0 is treated as the same day as now, so only the time is shown; any
     * other day shows the day and short month.
     */
    @JvmStatic
    fun getDateTimeStringForLastMessage(timestamp: Long): String =
        if (GarlaVelUtils.compareDays(timestamp, System.currentTimeMillis()) == 0) {
            GarlaVelDateUtils.formatTime(timestamp)
        } else {
            GarlaVelUtils.getDateFormat("d MMM").format(timestamp)
        }
}
