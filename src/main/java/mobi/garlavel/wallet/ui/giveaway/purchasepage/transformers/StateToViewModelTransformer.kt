/*
 * Converts a pair of giveaway and market store states into the purchase screen's view model,
 * reading only the giveaway state. invoke assembles the adapter items, the button title, the
 * progress and fade flags, the status and an optional button icon. buildItems adds items only when
 * a giveaway is present, so an absent giveaway yields an empty list. Icons are loaded lazily on
 * first use and then reused for every later call on the same transformer instance.
 */
package mobi.garlavel.wallet.ui.giveaway.purchasepage.transformers

import adapterdelegates.ListItem
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import javax.inject.Inject
import mobi.garlavel.core.resources.ResourcesProvider
import mobi.garlavel.extensions.dpToPx
import mobi.garlavel.wallet.R
import mobi.garlavel.wallet.domain.store.giveaway.GiveawayStore
import mobi.garlavel.wallet.domain.store.giveaway.GiveawayStore.State
import mobi.garlavel.wallet.domain.store.market.MarketStore
import mobi.garlavel.wallet.shared.CustomDrawableSpan
import mobi.garlavel.wallet.shared.balance.toPriceFormat
import mobi.garlavel.wallet.shared.domain.GiveawayStatus
import mobi.garlavel.wallet.ui.giveaway.adapter.models.GiveawayDescriptionAdapterItem
import mobi.garlavel.wallet.ui.giveaway.adapter.models.TicketEmptyAdapterItem
import mobi.garlavel.wallet.ui.giveaway.adapter.models.TicketPurchaseAdapterItem
import mobi.garlavel.wallet.ui.giveaway.adapter.models.TicketsSliderAdapterItem
import mobi.garlavel.wallet.ui.giveaway.adapter.models.TimerAdapterItem
import mobi.garlavel.wallet.ui.giveaway.purchasepage.view.GiveawayPurchaseView.Model
import mobi.garlavel.wallet.ui.promocode.adapter.models.HeaderAdapterItem
import mobi.garlavel.wallet.ui.promocode.adapter.models.SliderAdapterItem
import mobi.garlavel.wallet.ui.promocode.adapter.models.SliderItemAdapterItem

/**
 * Implemented as a function type so it can be passed directly as a mapper; the second element of
 * the pair is never read.
 */
class StateToViewModelTransformer @Inject constructor(
    private val resourcesProvider: ResourcesProvider
) : (Pair<GiveawayStore.State, MarketStore.State>) -> Model {

    /**
     * doneIcon and ticketIcon may resolve to null, while coinIcon is asserted non-null with !!, so
     * a missing coin resource throws the first time it is read.
     */
    private val doneIcon = lazy { resourcesProvider.getDrawable(R.drawable.ic_done) }
    private val ticketIcon = lazy { resourcesProvider.getDrawable(R.drawable.ic_ticket) }
    private val coinIcon = lazy { resourcesProvider.getDrawable(R.drawable.ic_coin_16)!! }

    override fun invoke(states: Pair<State, MarketStore.State>): Model {
        val giveawayState = states.first
        // needFade is true only while progress is shown and a giveaway is already loaded; during a
        // first load with no giveaway, inProgress is true but needFade stays false.
        return Model(
            items = buildItems(giveawayState),
            btnTitle = buttonTitle(giveawayState.selectedCount),
            inProgress = giveawayState.showProgress,
            needFade = giveawayState.showProgress && giveawayState.giveaway != null,
            giveawayStatus = giveawayState.giveaway?.status,
            btnIcon = if (needsTopUp(giveawayState)) getTicketIcon() else null
        )
    }

    private fun buildItems(giveawayState: State): List<ListItem> {
        val items = mutableListOf<ListItem>()
        giveawayState.giveaway?.let { giveaway ->
            items.add(
                SliderAdapterItem(giveaway.images.map {
                    SliderItemAdapterItem(it)
                })
            )
            // Starts-soon, active and won ended giveaways show their own subtitle, an ended
            // giveaway without a win shows the generic ended string, and any other status gets no
            // subtitle.
            val headerSubTitle =
                if (giveaway.status == GiveawayStatus.STARTS_SOON) giveaway.subtitle
                else if (giveaway.status == GiveawayStatus.ACTIVE) giveaway.subtitle
                else if (giveaway.status == GiveawayStatus.ENDED && giveaway.isWinner) giveaway.subtitle
                else if (giveaway.status == GiveawayStatus.ENDED) resourcesProvider.getString(R.string.wallet_promocode_status_ended)
                else null

            // The coin span covers exactly the formatted price, from start (0 on this fresh
            // builder) to its end, and the result is copied into an immutable SpannedString.
            val spannableStringBuilder = SpannableStringBuilder()
            val drawable = getCoinIcon()
            val customDrawableSpan = CustomDrawableSpan(drawable, 2.dpToPx)
            val start = spannableStringBuilder.length
            spannableStringBuilder.append(giveaway.price.toPriceFormat())
            spannableStringBuilder.setSpan(
                customDrawableSpan,
                start,
                spannableStringBuilder.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // A null isPremium counts as not premium, and only ended giveaways get the done icon.
            items.add(
                HeaderAdapterItem(
                    title = giveaway.title,
                    subTitle = headerSubTitle,
                    price = SpannedString(spannableStringBuilder),
                    isPremium = giveaway.isPremium == true,
                    icon = when (giveaway.status) {
                        GiveawayStatus.ENDED -> {
                            getDoneIcon()
                        } else -> null
                    },
                )
            )

            // The timer and empty-tickets items appear only for an active giveaway with zero
            // tickets; endAtMls is read as epoch milliseconds and shown in the device's default
            // time zone.
            if (giveawayState.giveaway?.status == GiveawayStatus.ACTIVE && giveawayState.giveaway?.numTickets == 0L) {

                items.add(
                    TimerAdapterItem(
                        localDateTimeEnd = LocalDateTime.ofInstant(
                            Instant.ofEpochMilli(giveaway.endAtMls),
                            ZoneId.systemDefault()
                        ),
                        daysTitle = resourcesProvider.getString(R.string.wallet_lottery_timer_d),
                        hoursTitle = resourcesProvider.getString(R.string.wallet_lottery_timer_h),
                        minutesTitle = resourcesProvider.getString(R.string.wallet_lottery_timer_m),
                        secondsTitle = resourcesProvider.getString(R.string.wallet_lottery_timer_s)
                    )
                )

                items.add(
                    TicketEmptyAdapterItem(
                        title = resourcesProvider.getString(R.string.wallet_lottery_tickets_empty_title),
                        subTitle = if (giveaway.isFree) {
                            // Only free giveaways get a subtitle under the empty-tickets title.
                            resourcesProvider.getString(R.string.wallet_lottery_free_subtitle)
                        } else {
                            null
                        }
                    )
                )
            }

            // Active giveaways with tickets show selection controls instead; the !! depends on the
            // status comparison having already shown the giveaway is non-null, and a negative
            // ticket count matches neither branch.
            if (giveawayState.giveaway?.status == GiveawayStatus.ACTIVE && giveawayState.giveaway!!.numTickets > 0L) {
                items.add(
                    TicketPurchaseAdapterItem(
                        title = resourcesProvider.getString(R.string.lottery_purchase_entries_selected),
                        count = giveawayState.selectedCount.toString()
                    )
                )

                // The title shows how many more can still be selected, for example maxCount 10 and
                // selectedCount 3 format the string with 7.
                items.add(
                    TicketsSliderAdapterItem(
                        title = String.format(
                            resourcesProvider.getString(R.string.lottery_purchase_entries_count),
                            giveawayState.maxCount - giveawayState.selectedCount
                        ),
                        subTitle = resourcesProvider.getString(R.string.lottery_purchase_entries_prompt),
                        count = giveawayState.selectedCount.toFloat(),
                        countMax = giveawayState.maxCount.toFloat()
                    )
                )
            }


            // The description block is always appended last whenever a giveaway is present.
            items.add(
                GiveawayDescriptionAdapterItem(
                    title = resourcesProvider.getString(R.string.lottery_everyone_winning_title),
                    subTitle = resourcesProvider.getString(R.string.lottery_everyone_winning_subtitle),
                    text = resourcesProvider.getString(R.string.lottery_everyone_winning_description),
                )
            )
        }

        return items
    }

    /**
     * Exactly one selected uses the singular title; any other count, including 0, uses the plural
     * string formatted with that count.
     */
    private fun buttonTitle(selectedCount: Int) =
        if (selectedCount == 1) {
            resourcesProvider.getString(R.string.lottery_btn_title)
        } else {
            resourcesProvider.getString(R.string.lottery_btn_title_purchase_multiple, selectedCount)
        }

    private fun getCoinIcon(): Drawable = coinIcon.value
    private fun getDoneIcon(): Drawable? = doneIcon.value
    private fun getTicketIcon(): Drawable? = ticketIcon.value
    /**
     * True for an active giveaway with zero tickets when the balance is unknown or below the
     * price, for example balance 50 and price 100; the !! operators rely on the earlier checks in
     * the same short-circuited expression.
     */
    private fun needsTopUp(giveawayState: State): Boolean {
        return giveawayState.giveaway?.status == GiveawayStatus.ACTIVE &&
                giveawayState.giveaway?.numTickets == 0L &&
                (
                        giveawayState.balance == null ||
                                (giveawayState.balance!! < giveawayState.giveaway!!.price)
                        )
    }
}
