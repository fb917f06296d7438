/*
 * Turns market item data into styled display text through a ResourcesProvider. getPrice picks one
 * of four price labels, and getStatusWithBgColor maps a MarketItem.Status to a Status plus a
 * separately chosen background color, reusing getWonStatus for the Won label. The private helpers
 * shorten ticket counts, format end times and compare end times with the current clock. Every
 * drawable and color lookup is force-unwrapped, so a missing resource throws.
 */
package mobi.garlavel.wallet.shared

import android.content.res.ColorStateList
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import co.`milavia`.bricks.SoftAssert
import java.math.BigDecimal
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.util.Locale
import kotlin.Pair
import mobi.garlavel.core.resources.ResourcesProvider
import mobi.garlavel.extensions.dpToPx
import mobi.garlavel.wallet.shared.balance.toPriceFormat
import mobi.garlavel.wallet.shared.market.MarketItem
import mobi.garlavel.wallet.shared.market.Status

/**
 * Integer division truncates, so 999 stays "999", 1000 and 1999 both become "1k", and 12500
 * becomes "12k"; zero and negative counts fall through to toString.
 */
private fun formatTickets(numTickets: Long): String {
    return if (numTickets >= 1000) {
        "${numTickets / 1000}k"
    } else {
        numTickets.toString()
    }
}

/**
 * Built once on first use; Locale.US fixes the AM/PM marker, giving e.g. "3:05 PM", which the
 * Active branch lowercases to "3:05 pm".
 */
private val timeFormatter: DateTimeFormatter by lazy {
    DateTimeFormatterBuilder()
        .appendPattern("h:mm a")
        .toFormatter(Locale.US)
}

private fun LocalDateTime.isInFuture(): Boolean =
    this > LocalDateTime.now()

/**
 * Also true once timeEnd has passed, since now is then beyond timeEnd minus 60 minutes, so callers
 * check isInFuture as well. Example: timeEnd 15:00 with now 14:10 gives true, with now 13:59 gives
 * false.
 */
private fun LocalDateTime.isEndingWithinHour(): Boolean =
    LocalDateTime.now() >= this.minusMinutes(60)

fun getPrice(numTickets: Long, price: BigDecimal, resourcesProvider: ResourcesProvider): CharSequence {
    // Both drawables are fetched before the case is known, so a missing icon throws even when its
    // branch is not taken.
    val ticketDrawable = resourcesProvider.getDrawable(R.drawable.ic_ticket_16)!!
    val coinDrawable = resourcesProvider.getDrawable(R.drawable.ic_coin_16)!!
    val ssb = SpannableStringBuilder()
    when {
        // Branch order matters: a zero price with tickets shows the joined text before the ticket
        // branch can match, and any positive ticket count wins over the price checks.
        price.signum() == 0 && numTickets > 0 -> {
            ssb.append(resourcesProvider.getString(R.string.wallet_joined))
        }
        numTickets > 0 -> {
            val span = CustomDrawableSpan(
                ticketDrawable,
                2.dpToPx
            )
            val start = ssb.length
            ssb.append(formatTickets(numTickets))
            ssb.setSpan(span, start, ssb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        // Reached only with no tickets; a negative price has signum -1 and goes to the coin
        // branch.
        price.signum() == 0 -> {
            ssb.append(resourcesProvider.getString(R.string.wallet_free))
        }
        else -> {
            val span = CustomDrawableSpan(
                coinDrawable,
                2.dpToPx
            )
            val start = ssb.length
            ssb.append(price.toPriceFormat())
            ssb.setSpan(span, start, ssb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }
    return SpannedString(ssb)
}

fun MarketItem.Status.getStatusWithBgColor(
    isLottery: Boolean = false,
    resourcesProvider: ResourcesProvider
): Pair<Status, ColorStateList> {
    // Text color shared by every Description except Won; isLottery only switches which of two
    // colors is used.
    val colorBgTextLight = resourcesProvider.getColorStateList(
        if (isLottery) R.color.color_text_light_60
        else R.color.color_text_light_80
    )!!
    val colorTextWon = resourcesProvider.getColorStateList(
        R.color.white
    )!!
    val status = when (this) {
        is MarketItem.Status.StartsSoon -> Status.Description(
            resourcesProvider.getString(
                R.string.lottery_status_starts_soon
            ), colorBgTextLight
        )
        is MarketItem.Status.Active -> when {
            // An Active item whose end time has passed is flagged with SoftAssert.fail, then still
            // shown with the ended text.
            !this.timeEnd.isInFuture() -> {
                SoftAssert.fail("Is not correct status")
                Status.Description(
                    resourcesProvider.getString(
                        R.string.wallet_promocode_status_ended
                    ), colorBgTextLight
                )
            }
            // In the final hour before timeEnd the raw end time is returned as Status.Time instead
            // of text.
            this.timeEnd.isEndingWithinHour() -> {
                Status.Time(this.timeEnd)
            }
            else -> {
                // Further out, the formatted end time fills the ends-in string, e.g. "3:05 pm" for
                // 15:05.
                Status.Description(
                    String.format(
                        resourcesProvider.getString(
                            R.string.lottery_status_ends_in
                        ),
                        this.timeEnd.format(timeFormatter).lowercase()
                    ),
                    colorBgTextLight
                )
            }
        }
        is MarketItem.Status.EndSoon -> Status.Description(
            resourcesProvider.getString(
                R.string.lottery_status_waiting_for_winners
            ), colorBgTextLight
        )
        is MarketItem.Status.WaitingForWinners -> Status.Description(
            resourcesProvider.getString(
                R.string.lottery_status_waiting_for_winners
            ), colorBgTextLight
        )
        is MarketItem.Status.Ended -> Status.Description(
            resourcesProvider.getString(
                R.string.wallet_promocode_status_ended
            ), colorBgTextLight
        )
        is MarketItem.Status.Canceled -> Status.Description(
            resourcesProvider.getString(
                R.string.wallet_promocode_status_ended
            ), colorBgTextLight
        )
        MarketItem.Status.Won -> Status.Description(
            getWonStatus(resourcesProvider), colorTextWon
        )
    }
    // Chosen apart from the text: red for Won and for an Active item in the same final-hour window
    // that produced Status.Time, otherwise one of two backgrounds picked by isLottery.
    val colorBg = when {
        this is MarketItem.Status.Active && this.timeEnd.isInFuture() && this.timeEnd.isEndingWithinHour() -> resourcesProvider.getColorStateList(
            R.color.status_color_red
        )
        this is MarketItem.Status.Won -> resourcesProvider.getColorStateList(
            R.color.status_color_red
        )
        else -> resourcesProvider.getColorStateList(
            if (isLottery) R.color.color_background_grey_12
            else R.color.color_background_primary_dark_20
        )
    }
    return status to colorBg!!
}

fun getWonStatus(resourcesProvider: ResourcesProvider): CharSequence {
    val wonDrawable = resourcesProvider.getDrawable(R.drawable.ic_won)!!
    val ssb = SpannableStringBuilder()
    val span = CustomDrawableSpan(
        wonDrawable,
        2.dpToPx
    )
    val start = ssb.length
    ssb.append(resourcesProvider.getString(R.string.wallet_status_won))
    ssb.setSpan(span, start, ssb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    return SpannedString(ssb)
}
