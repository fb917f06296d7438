/*
 * Turns a pair of giveaway and market store states into the giveaway screen model: a list of
 * adapter items, a button title, two progress flags and an optional ticket icon for the button.
 * invoke computes the title and flags itself and hands item building to buildItems. buildItems
 * appends items in a fixed top-to-bottom order, each block gated on the giveaway status, ticket
 * count and free/paid flags. Private helpers build styled text from string resources and HTML.
 * Drawables are loaded lazily on first use and reused for the life of the instance. With no
 * giveaway in the state, the model has an empty list, a null title and no icon.
 */
package mobi.garlavel.wallet.ui.giveaway.mainpage.transformers

import adapterdelegates.ListItem
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.core.text.HtmlCompat
import java.math.BigDecimal
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import javax.inject.Inject
import mobi.garlavel.core.resources.ResourcesProvider
import mobi.garlavel.extensions.dpToPx
import mobi.garlavel.util.LegalData
import mobi.garlavel.util.boldLink
import mobi.garlavel.util.stripUnderlines
import mobi.garlavel.wallet.R
import mobi.garlavel.wallet.domain.store.giveaway.GiveawayStore
import mobi.garlavel.wallet.domain.store.market.MarketStore
import mobi.garlavel.wallet.shared.CustomDrawableSpan
import mobi.garlavel.wallet.shared.LeaderboardType
import mobi.garlavel.wallet.shared.balance.toPriceFormat
import mobi.garlavel.wallet.shared.domain.Giveaway
import mobi.garlavel.wallet.shared.domain.GiveawayStatus
import mobi.garlavel.wallet.shared.market.MarketItemsTransformer
import mobi.garlavel.wallet.ui.giveaway.adapter.models.CanceledAdapterItem
import mobi.garlavel.wallet.ui.giveaway.adapter.models.GiveawayDescriptionAdapterItem
import mobi.garlavel.wallet.ui.giveaway.adapter.models.GiveawayHeaderAdapterItem
import mobi.garlavel.wallet.ui.giveaway.adapter.models.LeaderboardTitleAdapterItem
import mobi.garlavel.wallet.ui.giveaway.adapter.models.LeaderboardUserAdapterItem
import mobi.garlavel.wallet.ui.giveaway.adapter.models.SoonAdapterItem
import mobi.garlavel.wallet.ui.giveaway.adapter.models.TicketAdapterItem
import mobi.garlavel.wallet.ui.giveaway.adapter.models.TicketEmptyAdapterItem
import mobi.garlavel.wallet.ui.giveaway.adapter.models.TimerAdapterItem
import mobi.garlavel.wallet.ui.giveaway.adapter.models.TotalSoldAdapterItem
import mobi.garlavel.wallet.ui.giveaway.adapter.models.WinnersTitleAdapterItem
import mobi.garlavel.wallet.ui.giveaway.adapter.models.WinnersUserAdapterItem
import mobi.garlavel.wallet.ui.giveaway.adapter.models.YouWonAdapterItem
import mobi.garlavel.wallet.ui.giveaway.mainpage.view.GiveawayView
import mobi.garlavel.wallet.ui.promocode.adapter.models.InfoAdapterItem
import mobi.garlavel.wallet.ui.promocode.adapter.models.SliderAdapterItem
import mobi.garlavel.wallet.ui.promocode.adapter.models.SliderItemAdapterItem
import mobi.garlavel.wallet.utils.CustomTagHandler

class StateToViewModelTransformer @Inject constructor(
    private val resourcesProvider: ResourcesProvider,
    private val customTagHandler: CustomTagHandler,
    private val legalData: LegalData
) : Function1<Pair<GiveawayStore.State, MarketStore.State>, GiveawayView.Model> {

    /**
     * Each lazy delegate loads its drawable on first access and keeps it for this instance. The
     * coin icon is force-unwrapped, so a missing coin drawable throws on the first paid giveaway
     * rather than at construction.
     */
    private val doneIconLazy = lazy { resourcesProvider.getDrawable(R.drawable.ic_done) }
    private val ticketIconLazy = lazy { resourcesProvider.getDrawable(R.drawable.ic_ticket) }
    private val coinIconLazy = lazy { resourcesProvider.getDrawable(R.drawable.ic_coin_16)!! }
    private val marketItemsTransformerLazy = lazy { MarketItemsTransformer(resourcesProvider) }

    /**
     * Only the giveaway state feeds the items, title and flags; the pair is split up front.
     */
    override fun invoke(states: Pair<GiveawayStore.State, MarketStore.State>): GiveawayView.Model {
        val giveawayState = states.first
        val marketState = states.second

        val listItems = buildItems(giveawayState)
        // Button title depends on the giveaway status, owned tickets, winner state and balance
        val title = when {
            // The branches are checked in order and the first match wins, so the status-specific
            // cases above the generic purchase cases shadow them. For example, ACTIVE, paid, with
            // 2 tickets skips the free-ticket null case and stops at the "more" title. ACTIVE,
            // free, with 1 ticket stops at the null case. A null giveaway fails every branch and
            // falls to else.
            giveawayState.giveaway?.status == GiveawayStatus.STARTS_SOON -> null
            giveawayState.giveaway?.status == GiveawayStatus.CANCELED -> resourcesProvider.getString(R.string.lottery_btn_title_canceled)
            giveawayState.giveaway?.status == GiveawayStatus.ACTIVE
                && giveawayState.giveaway!!.numTickets > 0
                && giveawayState.giveaway!!.isFree -> null
            giveawayState.giveaway?.status == GiveawayStatus.WAITING_FOR_WINNERS -> null
            giveawayState.giveaway?.status == GiveawayStatus.ENDED && giveawayState.giveaway!!.isWinner && giveawayState.giveaway!!.isFree -> null
            giveawayState.giveaway?.status == GiveawayStatus.ENDED && giveawayState.giveaway!!.isWinner && !giveawayState.giveaway!!.isCoinPrize -> resourcesProvider.getString(R.string.lottery_btn_take_prize)
            giveawayState.giveaway?.status == GiveawayStatus.ENDED && giveawayState.giveaway!!.isWinner && giveawayState.giveaway!!.isCoinPrize -> null
            // A non-winner whose ended giveaway still requires action gets the balance bubble. A
            // missing guaranteed prize amount becomes 0, which makes the bubble plain text with no
            // coin.
            giveawayState.giveaway?.status == GiveawayStatus.ENDED && !giveawayState.giveaway!!.isWinner && giveawayState.giveaway!!.isActionRequired -> {
                buildBalanceBubble(BigDecimal(giveawayState.giveaway?.guaranteedPrize?.amount ?: 0))
            }
            giveawayState.giveaway?.status == GiveawayStatus.ENDED && !giveawayState.giveaway!!.isWinner -> null
            giveawayState.giveaway?.status == GiveawayStatus.ACTIVE && giveawayState.giveaway!!.numTickets > 0 -> resourcesProvider.getString(R.string.lottery_btn_title_more)
            // These purchase cases are reached only when no earlier status case matched, for
            // example ACTIVE with zero tickets. hasEnoughBalance returns false for a null balance,
            // so the second case also matches when the balance is unknown.
            giveawayState.giveaway?.isFree == true && giveawayState.giveaway!!.isPurchaseAvailable -> resourcesProvider.getString(R.string.lottery_btn_title_free)
            giveawayState.giveaway != null && !giveawayState.giveaway!!.isPurchaseAvailable && !hasEnoughBalance(giveawayState) -> resourcesProvider.getString(R.string.lottery_btn_title_free)
            giveawayState.giveaway != null && giveawayState.giveaway!!.isPurchaseAvailable -> resourcesProvider.getString(R.string.lottery_btn_title)
            giveawayState.giveaway?.status == GiveawayStatus.ACTIVE && !giveawayState.giveaway!!.isPurchaseAvailable -> resourcesProvider.getString(R.string.lottery_btn_title)
            else -> null
        }

        // inProgress mirrors the store flag as is. The visible flag also needs a loaded giveaway,
        // so progress is not drawn over an empty screen.
        val inProgress = giveawayState.showProgress
        val isProgressVisible = giveawayState.showProgress && giveawayState.giveaway != null
        val rightDrawable = when {
            // The ticket icon shows for an ACTIVE giveaway when the user already holds tickets, or
            // holds none and cannot afford one. In every other status there is no icon.
            isActiveWithoutTickets(giveawayState) || hasActiveTickets(giveawayState) -> getTicketIcon()
            else -> null
        }
        return GiveawayView.Model(
            listItems,
            title,
            inProgress,
            isProgressVisible,
            rightDrawable
        )
    }

    /**
     * Builds the screen list in display order: image slider, header, status blocks (canceled,
     * soon, timer, total sold, tickets, leaderboard, winners, win), info block, then the
     * everyone-wins block. Reordering the blocks reorders the screen. The list is empty when the
     * giveaway is null.
     */
    private fun buildItems(giveawayState: GiveawayStore.State): List<ListItem> {
        val listItems = mutableListOf<ListItem>()
        giveawayState.giveaway?.let { giveaway ->
            listItems.add(SliderAdapterItem(giveaway.images.map { SliderItemAdapterItem(it) }))

            val title = giveaway.title
            val subtitle = giveaway.subtitle

            // A free giveaway shows the free label. A paid one shows the formatted price, with a
            // CustomDrawableSpan (coin icon, 2dp argument) set over the whole price text.
            val price = SpannableStringBuilder()
            if (giveaway.isFree) {
                price.append(resourcesProvider.getString(R.string.wallet_free))
            } else {
                val rightDrawable = getCoinIcon()
                val imageSpan = CustomDrawableSpan(rightDrawable, 2.dpToPx)
                val spanStart = price.length
                price.append(giveaway.price.toPriceFormat())
                val spanEnd = price.length
                price.setSpan(imageSpan, spanStart, spanEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            // Copying into a SpannedString gives the header an immutable text.
            val priceLabel = SpannedString(price)
            // The drop shadow is on for any free giveaway, and for paid ones only while
            // STARTS_SOON or ACTIVE.
            val dropShadow = giveaway.isFree ||
                giveaway.status == GiveawayStatus.STARTS_SOON || giveaway.status == GiveawayStatus.ACTIVE
            // isPremium is nullable here. Only an explicit true marks the header premium; null
            // counts as false.
            val isPremium = giveaway.isPremium == true
            listItems.add(GiveawayHeaderAdapterItem(title, subtitle, priceLabel, dropShadow, isPremium))

            if (giveaway.status == GiveawayStatus.CANCELED) {
                val cancelText = toHtmlSpannable(resourcesProvider.getString(R.string.giveaway_canceled_info))
                listItems.add(CanceledAdapterItem(cancelText))
            }

            if (giveaway.status == GiveawayStatus.STARTS_SOON) {
                val soonTitle = resourcesProvider.getString(R.string.wallet_lottery_soon)
                listItems.add(SoonAdapterItem(soonTitle))
            }

            if (giveaway.status == GiveawayStatus.WAITING_FOR_WINNERS) {
                val winnersSoonTitle = resourcesProvider.getString(R.string.wallet_lottery_winners_soon)
                listItems.add(SoonAdapterItem(winnersSoonTitle))
            }

            if (giveaway.status == GiveawayStatus.ACTIVE) {
                val daysLabel = resourcesProvider.getString(R.string.wallet_lottery_timer_d)
                val hoursLabel = resourcesProvider.getString(R.string.wallet_lottery_timer_h)
                val minutesLabel = resourcesProvider.getString(R.string.wallet_lottery_timer_m)
                val secondsLabel = resourcesProvider.getString(R.string.wallet_lottery_timer_s)
                // endAtMls is read as epoch milliseconds and converted to a local date-time in the
                // device's default zone. The countdown item therefore follows the device's time
                // zone.
                val timerEndTime =
                    LocalDateTime.ofInstant(Instant.ofEpochMilli(giveaway.endAtMls), ZoneId.systemDefault())
                listItems.add(TimerAdapterItem(timerEndTime, daysLabel, hoursLabel, minutesLabel, secondsLabel))
            }

            if (giveaway.status == GiveawayStatus.ACTIVE || giveaway.status == GiveawayStatus.WAITING_FOR_WINNERS) {
                // The total-sold row is skipped while nothing has been sold, so it never shows a
                // zero.
                if (giveaway.totalTicketsSold > 0) {
                    val totalSoldTitle = resourcesProvider.getString(R.string.wallet_lottery_total_sold)
                    listItems.add(TotalSoldAdapterItem(totalSoldTitle, giveaway.totalTicketsSold.toString()))
                }
            }

            // The empty-tickets card appears only with exactly zero tickets in the three
            // pre-result statuses. Its subtitle is set only for free giveaways and stays null
            // otherwise.
            if (giveaway.status == GiveawayStatus.STARTS_SOON ||
                    giveaway.status == GiveawayStatus.ACTIVE ||
                    giveaway.status == GiveawayStatus.WAITING_FOR_WINNERS) {
                val numTickets = giveaway.numTickets
                if (numTickets == 0L) {
                    listItems.add(
                        TicketEmptyAdapterItem(
                            title = resourcesProvider.getString(R.string.wallet_lottery_tickets_empty_title),
                            subTitle = if (giveaway.isFree) resourcesProvider.getString(R.string.wallet_lottery_free_subtitle) else null
                        )
                    )
                }
            }


            // With exactly one ticket, a free giveaway uses its own fixed title. A paid one
            // formats the count into the ticket title template, so the count there is always 1.
            // The back-tickets stack is hidden for a single ticket.
            if (giveaway.status == GiveawayStatus.ACTIVE || giveaway.status == GiveawayStatus.WAITING_FOR_WINNERS) {
                val numTickets = giveaway.numTickets
                if (numTickets == 1L) {
                    listItems.add(
                        TicketAdapterItem(
                            title = if (giveaway.isFree) resourcesProvider.getString(R.string.wallet_lottery_tickets_free_title) else
                                String.format(resourcesProvider.getString(R.string.wallet_lottery_tickets_title), giveaway.numTickets),
                            subTitle = resourcesProvider.getString(
                                if (giveaway.isFree) R.string.wallet_lottery_free_subtitle
                                else R.string.wallet_lottery_tickets_subtitle
                            ),
                            isBackTicketsVisible = false
                        )
                    )
                }
            }

            // The multi-ticket card is only for paid giveaways. A free giveaway with more than one
            // ticket gets no ticket card from any of these blocks.
            if (!giveaway.isFree && (giveaway.status == GiveawayStatus.ACTIVE || giveaway.status == GiveawayStatus.WAITING_FOR_WINNERS)) {
                val numTickets = giveaway.numTickets
                if (numTickets > 1L) {
                    listItems.add(
                        TicketAdapterItem(
                            title = String.format(resourcesProvider.getString(R.string.wallet_lottery_tickets_multiple_title), giveaway.numTickets),
                            subTitle = resourcesProvider.getString(R.string.wallet_lottery_tickets_subtitle),
                            isBackTicketsVisible = true
                        )
                    )
                }
            }

            // The leaderboard may add nothing: buildLeaderboardItems returns an empty list when
            // the user holds no tickets.
            if (giveaway.status == GiveawayStatus.ACTIVE || giveaway.status == GiveawayStatus.WAITING_FOR_WINNERS) {
                listItems.addAll(buildLeaderboardItems(giveaway))
            }

            // The winners list is shown only to non-winners, and only when there is at least one
            // winner. Each row gets the winner's ticket count as plain text.
            if (giveaway.status == GiveawayStatus.ENDED && !giveaway.isWinner && giveaway.winners.isNotEmpty()) {
                val winnersTitle = resourcesProvider.getString(R.string.wallet_lottery_winners)
                listItems.add(WinnersTitleAdapterItem(winnersTitle))
                giveaway.winners.forEach { winner ->
                    listItems.add(WinnersUserAdapterItem(winner.id, winner.nick, winner.photo, "${winner.numTickets}"))
                }
            }

            // The title and the info background are shown only for free giveaways. Paid wins get
            // the description alone with no background.
            if (giveaway.status == GiveawayStatus.ENDED && giveaway.isWinner) {
                listItems.add(
                    YouWonAdapterItem(
                        isVisibleTitle = giveaway.isFree,
                        bottomDescription = toHtmlSpannable(resourcesProvider.getString(R.string.giveaway_win_info)),
                        bg = if (giveaway.isFree) resourcesProvider.getDrawable(R.drawable.background_item_info_v2) else null
                    )
                )
            }

            // The info block needs both non-null infoHtml and a status other than CANCELED. Its
            // text also carries the about and terms links built below.
            giveaway.infoHtml?.takeIf { giveaway.status != GiveawayStatus.CANCELED }?.let { infoHtml ->
                listItems.add(
                    InfoAdapterItem(
                        title = resourcesProvider.getString(R.string.lottery_information_title),
                        info = buildInfoText(infoHtml)
                    )
                )
            }

            if (isEveryoneWinningEligible(giveaway)) {
                val title = resourcesProvider.getString(R.string.lottery_everyone_winning_title)
                val description = resourcesProvider.getString(R.string.lottery_everyone_winning_description)
                val subtitle = resourcesProvider.getString(R.string.lottery_everyone_winning_subtitle)
                listItems.add(GiveawayDescriptionAdapterItem(title, description, subtitle))
            }
        }
        return listItems
    }

    /**
     * Returns nothing for a user without tickets. Otherwise it returns a TOP-type title with no
     * second value, followed by one row per leaderboard entry in list order. Each row's count is
     * substituted into the counter string resource.
     */
    private fun buildLeaderboardItems(giveaway: Giveaway): List<ListItem> {
        val listItems = mutableListOf<ListItem>()
        if (giveaway.numTickets == 0L) return emptyList()

        val leaderboardTitle = resourcesProvider.getString(R.string.wallet_lottery_leaderboard)

        listItems.add(LeaderboardTitleAdapterItem(leaderboardTitle, null, LeaderboardType.TOP))
        giveaway.leaderboard.forEach { leaderboardUser ->
            val ticketsCount = resourcesProvider.getString(R.string.wallet_lottery_leaderboard_counter, "${leaderboardUser.numTickets}")
            listItems.add(LeaderboardUserAdapterItem(leaderboardUser.id, leaderboardUser.nick, leaderboardUser.photo, ticketsCount))
        }
        return listItems
    }

    private fun getCoinIcon() = coinIconLazy.value

    private fun getTicketIcon() = ticketIconLazy.value

    /**
     * An unknown (null) balance is treated as not enough.
     */
    private fun hasEnoughBalance(state: GiveawayStore.State): Boolean {
        val balance = state.balance ?: return false
        return balance >= state.giveaway?.price
    }

    /**
     * Both helpers force-unwrap the giveaway only after the status comparison has matched, which a
     * null giveaway cannot do.
     */
    private fun hasActiveTickets(state: GiveawayStore.State) =
        state.giveaway?.status == GiveawayStatus.ACTIVE && state.giveaway!!.numTickets > 0

    private fun isActiveWithoutTickets(state: GiveawayStore.State) =
        state.giveaway?.status == GiveawayStatus.ACTIVE &&
            state.giveaway!!.numTickets == 0L &&
            !hasEnoughBalance(state)

    /**
     * Offered only on paid giveaways that have not ended or been canceled.
     */
    private fun isEveryoneWinningEligible(giveaway: Giveaway) =
        !giveaway.isFree &&
            (giveaway.status == GiveawayStatus.STARTS_SOON || giveaway.status == GiveawayStatus.ACTIVE
                || giveaway.status == GiveawayStatus.WAITING_FOR_WINNERS)

    /**
     * The amount check uses toInt(), which truncates, so 0.5 gives 0 and returns the plain bubble
     * text without a coin. Otherwise the text is the bubble label, two spaces, then the formatted
     * amount, and the coin image is spanned onto one of those spaces.
     */
    private fun buildBalanceBubble(price: BigDecimal): SpannableStringBuilder {
        val bubbleText = resourcesProvider.getString(R.string.wallet_info_bubble_text)
        if (price.toInt() == 0) return SpannableStringBuilder(bubbleText)

        val amount = price.toPriceFormat()

        val text = SpannableStringBuilder("$bubbleText  $amount")
        // The bounds give the coin a 16dp by 16dp box shifted 4dp to the right, leaving a gap
        // after the label.
        val coinDrawable = resourcesProvider.getDrawable(R.drawable.ic_coin_b_16)!!.apply {
            setBounds(
                4.dpToPx,
                0.dpToPx,
                20.dpToPx,
                16.dpToPx
            )
        }

        // The coin icon replaces the second space before the amount
        text.setSpan(
            VerticalImageSpan(coinDrawable),
            text.length - amount.length - 2,
            text.length - amount.length - 1,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return text
    }

    /**
     * The terms template takes the terms link, then the privacy link, in that order. The parsed
     * HTML gets a 10dp absolute size and the color_text_light_40 color over its full length, and
     * underlines are then removed from its links.
     */
    private fun buildTosText(): Spannable {
        val tosRawText = String.format(
            resourcesProvider.getString(
                mobi.garlavel.wallet.shared.R.string.giveaway_tos_title
            ),
            legalData.tosLink,
            legalData.privacyLink
        )
        // The cast assumes the legacy HTML parser returns a mutable spannable, which the span
        // calls need.
        return (HtmlCompat.fromHtml(tosRawText, HtmlCompat.FROM_HTML_MODE_LEGACY) as Spannable).apply {
            setSpan(AbsoluteSizeSpan(10.dpToPx), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(
                ForegroundColorSpan(
                    resourcesProvider.getColor(
                        mobi.garlavel.designsystem.R.color.color_text_light_40
                    )
                ),
                0,
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            stripUnderlines()
        }
    }

    /**
     * Lays out the info HTML, a blank line, the about link, another blank line, then the terms
     * text. The paired newlines create the blank lines between the sections.
     */
    private fun buildInfoText(infoHtml: String): Spanned {
        val infoText = toHtmlSpannable(infoHtml)

        val rightText = SpannedString(
            SpannableStringBuilder().apply {
                append(buildAboutText())
                append("\n")
                append("\n")
                append(buildTosText())
            }
        )

        return SpannedString(
            SpannableStringBuilder().apply {
                append(infoText)
                append("\n")
                append("\n")
                append(rightText)
            }
        )
    }

    /**
     * The anchor template receives the about link first and the link title second, then is parsed
     * as HTML with underlines removed.
     */
    private fun buildAboutText(): Spannable {
        val linkTitle = resourcesProvider.getString(mobi.garlavel.wallet.shared.R.string.giveaway_about_title)
        val link = resourcesProvider.getString(R.string.a_href_link_f)
        return (
            HtmlCompat.fromHtml(
                String.format(link, legalData.aboutGiveawayLink, linkTitle),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            ) as Spannable
            ).apply {
            stripUnderlines()
        }
    }

    /**
     * Raw newlines become br tags because the HTML parser would otherwise collapse them into
     * spaces. Custom tags are handled by the injected tag handler. Links then lose underlines and
     * are made bold in place on the same spannable that is returned.
     */
    private fun toHtmlSpannable(infoHtml: String): Spannable {
        val infoText = HtmlCompat.fromHtml(infoHtml.replace("\n", "<br>"), HtmlCompat.FROM_HTML_MODE_LEGACY, null, customTagHandler)
        (infoText as Spannable).apply {
            stripUnderlines()
            boldLink()
        }
        return infoText
    }
}
