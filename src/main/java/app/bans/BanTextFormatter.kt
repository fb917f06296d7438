/*
 * Builds user-facing ban and strike messages from BanInfo and StrikeInfo using string and plural
 * resources. describeBan chooses text by ban category. Content and comment bans get a countdown to
 * unban, profile-access and subscribing bans show their reason's string, and all other categories
 * return an empty string. The countdown helpers measure the remaining time against the current
 * clock and round it up to whole weeks, days or hours. Because of this, the same ban can produce
 * different text depending on when it is formatted.
 */
package app.bans

import android.content.Context

import app.mainthread.QuantityFormatter

import com.americasbestpics.R

import java.util.concurrent.TimeUnit

import kotlin.math.ceil

import mobi.garlavel.bans.user.BanInfo
import mobi.garlavel.bans.user.StrikeInfo

object BanTextFormatter {

    /**
     * These are the millisecond lengths of a day and a week. They serve as both the thresholds and
     * the divisors for the unban countdown.
     */
    private const val ONE_DAY_MS = 24L * 60L * 60L * 1000L
    private const val ONE_WEEK_MS = 7L * ONE_DAY_MS

    fun describeBan(context: Context, ban: BanInfo): String {
        val dateUntil = ban.dateUntilMinimum
        // Without an end time, content and comment bans get fixed subtitles instead of a
        // countdown. Profile-access and subscribing bans show the reason text in both branches.
        if (dateUntil == null) {
            return when (ban.typeEnum) {
                BanCategory.CONTENT -> context.getString(R.string.ban_popup_content_removed_subtitle)
                BanCategory.COMMENT -> context.getString(R.string.ban_popup_comment_removed_subtitle)
                BanCategory.PROFILE_ACCESS,
                BanCategory.SUBSCRIBING -> context.getString(BanReason.fromJsonKey(ban.reason).resourceId)
                else -> ""
            }
        }

        // dateUntilMinimum is treated as seconds since the epoch. It is converted here to
        // milliseconds so it can be compared with System.currentTimeMillis.
        val unbanMillis = TimeUnit.SECONDS.toMillis(dateUntil)
        return when (ban.typeEnum) {
            BanCategory.CONTENT -> formatContentUnbanTime(context, unbanMillis)
            BanCategory.COMMENT -> formatCommentUnbanTime(context, unbanMillis)
            BanCategory.PROFILE_ACCESS,
            BanCategory.SUBSCRIBING -> context.getString(BanReason.fromJsonKey(ban.reason).resourceId)
            else -> ""
        }
    }

    /**
     * Joins two plural strings with a space: first the active strike count, then the ban length. A
     * null banLength is formatted as a quantity of 0.
     */
    fun describeStrikes(context: Context, ban: StrikeInfo, strikesCount: Int): String {
        return StringBuilder()
            .append(
                QuantityFormatter.getQuantityStringPlain(
                    context,
                    R.plurals.plurals_active_strikes,
                    strikesCount
                )
            )
            .append(" ")
            .append(
                QuantityFormatter.getQuantityStringPlain(
                    context,
                    R.plurals.plurals_strike_ban_length,
                    ban.banLength?.toInt() ?: 0
                )
            )
            .toString()
    }

    /**
     * OTHER selects the system autoban prefix, and a null or unknown reason key also maps to
     * OTHER. Every recognized reason gets the regular prefix.
     */
    fun getReasonPrefix(context: Context, ban: BanInfo): String {
        return if (BanReason.fromJsonKey(ban.reason) == BanReason.OTHER) {
            context.getString(R.string.ban_popup_system_autoban_reason_prefix)
        } else {
            context.getString(R.string.ban_popup_reason_prefix)
        }
    }

    fun getStrikeReasonTitle(context: Context): String = context.getString(R.string.strike_reason)

    fun getStrikeReceivedText(context: Context): String = context.getString(R.string.strike_received)

    /**
     * Picks the largest unit that the remaining time strictly exceeds and rounds up. For example,
     * 8 days remaining is over a week, so ceil(8/7) gives 2 weeks. Exactly 7 days is not over a
     * week, so it falls through to days and gives 7 days.
     */
    private fun formatContentUnbanTime(context: Context, unbanMillis: Long): String {
        val remaining = unbanMillis - System.currentTimeMillis()
        return when {
            remaining > ONE_WEEK_MS -> {
                val weeks = ceil(remaining.toDouble() / ONE_WEEK_MS).toInt()
                QuantityFormatter.getQuantityStringPlain(
                    context,
                    R.plurals.ban_popup_delete_content_to_unban_weeks,
                    weeks
                )
            }

            remaining > ONE_DAY_MS -> {
                val days = ceil(remaining.toDouble() / ONE_DAY_MS).toInt()
                QuantityFormatter.getQuantityStringPlain(
                    context,
                    R.plurals.ban_popup_delete_content_to_unban_days,
                    days
                )
            }

            else -> {
                // An end time already in the past gives a negative quotient, which is clamped to
                // 0. Thirty minutes left rounds up to 1 hour.
                val hours = ceil(remaining.toDouble() / (60L * 60L * 1000L)).toInt().coerceAtLeast(0)
                if (hours > 0) {
                    QuantityFormatter.getQuantityStringPlain(
                        context,
                        R.plurals.ban_popup_delete_content_to_unban_hours,
                        hours
                    )
                } else {
                    // At zero hours, the plain string with the same name as the hours plural is
                    // used, with no count.
                    context.getString(R.string.ban_popup_delete_content_to_unban_hours)
                }
            }
        }
    }

    /**
     * Uses the same thresholds and upward rounding as formatContentUnbanTime, but with
     * comment-specific resources.
     */
    private fun formatCommentUnbanTime(context: Context, unbanMillis: Long): String {
        val remaining = unbanMillis - System.currentTimeMillis()
        return when {
            remaining > ONE_WEEK_MS -> {
                val weeks = ceil(remaining.toDouble() / ONE_WEEK_MS).toInt()
                QuantityFormatter.getQuantityStringPlain(
                    context,
                    R.plurals.ban_popup_delete_comment_to_unban_weeks,
                    weeks
                )
            }

            remaining > ONE_DAY_MS -> {
                val days = ceil(remaining.toDouble() / ONE_DAY_MS).toInt()
                QuantityFormatter.getQuantityStringPlain(
                    context,
                    R.plurals.ban_popup_delete_comment_to_unban_days,
                    days
                )
            }

            else -> {
                val hours = ceil(remaining.toDouble() / (60L * 60L * 1000L)).toInt().coerceAtLeast(0)
                if (hours > 0) {
                    QuantityFormatter.getQuantityStringPlain(
                        context,
                        R.plurals.ban_popup_delete_comment_to_unban_hours,
                        hours
                    )
                } else {
                    context.getString(R.string.ban_popup_delete_comment_to_unban_hours)
                }
            }
        }
    }
}
