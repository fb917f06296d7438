/*
 * Decides whether an old and a new giveaway list item are the same item, so the list differ can
 * reuse a row and update it rather than remove and re-insert it. Each branch matches only when
 * both items have the same class, then compares one key, such as title, uid, image or text. Types
 * with one row per list return true outright. Any pair no branch matches is handed to the shared
 * market callback, and that includes pairs of different types. Only areItemsTheSame is overridden,
 * so comparing contents stays with EqualsDiffCallback.
 */
package mobi.garlavel.wallet.ui.giveaway.adapter

import adapterdelegates.EqualsDiffCallback
import adapterdelegates.ListItem
import mobi.garlavel.wallet.shared.market.adapter.MarketItemsDiffCallback
import mobi.garlavel.wallet.ui.common.adapter.models.TitleAdapterItem
import mobi.garlavel.wallet.ui.giveaway.adapter.models.CanceledAdapterItem
import mobi.garlavel.wallet.ui.giveaway.adapter.models.GiveawayDescriptionAdapterItem
import mobi.garlavel.wallet.ui.giveaway.adapter.models.GiveawayHeaderAdapterItem
import mobi.garlavel.wallet.ui.giveaway.adapter.models.GiveawaySuccessAdapterItem
import mobi.garlavel.wallet.ui.giveaway.adapter.models.LeaderboardTitleAdapterItem
import mobi.garlavel.wallet.ui.giveaway.adapter.models.LeaderboardUserAdapterItem
import mobi.garlavel.wallet.ui.giveaway.adapter.models.SoonAdapterItem
import mobi.garlavel.wallet.ui.giveaway.adapter.models.TicketAdapterItem
import mobi.garlavel.wallet.ui.giveaway.adapter.models.TicketEmptyAdapterItem
import mobi.garlavel.wallet.ui.giveaway.adapter.models.TicketPurchaseAdapterItem
import mobi.garlavel.wallet.ui.giveaway.adapter.models.TicketsSliderAdapterItem
import mobi.garlavel.wallet.ui.giveaway.adapter.models.TimerAdapterItem
import mobi.garlavel.wallet.ui.giveaway.adapter.models.TotalSoldAdapterItem
import mobi.garlavel.wallet.ui.giveaway.adapter.models.WinnersTitleAdapterItem
import mobi.garlavel.wallet.ui.giveaway.adapter.models.WinnersUserAdapterItem
import mobi.garlavel.wallet.ui.giveaway.adapter.models.YouWonAdapterItem
import mobi.garlavel.wallet.ui.market.adapter.models.ShowcasesAdapterItem
import mobi.garlavel.wallet.ui.promocode.adapter.models.HeaderAdapterItem
import mobi.garlavel.wallet.ui.promocode.adapter.models.InfoAdapterItem
import mobi.garlavel.wallet.ui.promocode.adapter.models.SliderAdapterItem
import mobi.garlavel.wallet.ui.promocode.adapter.models.SliderItemAdapterItem

class GiveawayDiffCallback(
    private val marketItemsDiffCallback: MarketItemsDiffCallback
) : EqualsDiffCallback() {
    /**
     * The checks run in order and the first matching pair returns, so each type should appear in
     * only one branch for the result to be plain.
     */
    override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
        if (oldItem is InfoAdapterItem && newItem is InfoAdapterItem) {
            // info is compared with contentEquals, so two items whose info holds the same content
            // match even when they are separate objects.
            return oldItem.info.contentEquals(newItem.info)
        }

        if (oldItem is SliderAdapterItem && newItem is SliderAdapterItem) {
            // Every slider pair counts as the same item, so a changed slider shows as an update of
            // one row rather than a new row.
            return true
        }

        if (oldItem is SliderItemAdapterItem && newItem is SliderItemAdapterItem) {
            return oldItem.image == newItem.image
        }

        if (oldItem is HeaderAdapterItem && newItem is HeaderAdapterItem) {
            return oldItem.title == newItem.title
        }

        // Every pair of tickets matches, with no key compared, so ticket changes show up only
        // through the content check.
        if (oldItem is TicketAdapterItem && newItem is TicketAdapterItem) {
            return true
        }

        if (oldItem is TicketEmptyAdapterItem && newItem is TicketEmptyAdapterItem) {
            return oldItem.title == newItem.title
        }

        if (oldItem is SoonAdapterItem && newItem is SoonAdapterItem) {
            return oldItem.title == newItem.title
        }

        if (oldItem is TimerAdapterItem && newItem is TimerAdapterItem) {
            return true
        }

        if (oldItem is LeaderboardTitleAdapterItem && newItem is LeaderboardTitleAdapterItem) {
            return oldItem.title == newItem.title
        }

        // Leaderboard rows match by uid. For example, a user whose row is rebuilt with the same
        // uid but other changed data keeps the same row.
        if (oldItem is LeaderboardUserAdapterItem && newItem is LeaderboardUserAdapterItem) {
            return oldItem.uid == newItem.uid
        }

        if (oldItem is WinnersTitleAdapterItem && newItem is WinnersTitleAdapterItem) {
            return oldItem.title == newItem.title
        }

        if (oldItem is WinnersUserAdapterItem && newItem is WinnersUserAdapterItem) {
            return oldItem.uid == newItem.uid
        }

        // These four types carry no key, so any two items of the same type in this group match.
        if ((oldItem is YouWonAdapterItem && newItem is YouWonAdapterItem) ||
            (oldItem is TotalSoldAdapterItem && newItem is TotalSoldAdapterItem) ||
            (oldItem is TicketPurchaseAdapterItem && newItem is TicketPurchaseAdapterItem) ||
            (oldItem is TicketsSliderAdapterItem && newItem is TicketsSliderAdapterItem)
        ) {
            return true
        }

        if (oldItem is GiveawaySuccessAdapterItem && newItem is GiveawaySuccessAdapterItem) {
            return oldItem.title == newItem.title
        }

        // TitleAdapterItem is a shared common model, not a giveaway one, and it is also keyed by
        // its title.
        if (oldItem is TitleAdapterItem && newItem is TitleAdapterItem) {
            return oldItem.title == newItem.title
        }

        if (oldItem is GiveawayHeaderAdapterItem && newItem is GiveawayHeaderAdapterItem) {
            return oldItem.title == newItem.title
        }

        if (oldItem is ShowcasesAdapterItem && newItem is ShowcasesAdapterItem) {
            return true
        }

        // The description is keyed by its whole text, so any change to the text makes it a
        // different item rather than an update.
        if (oldItem is GiveawayDescriptionAdapterItem && newItem is GiveawayDescriptionAdapterItem) {
            return oldItem.text == newItem.text
        }

        if (oldItem is CanceledAdapterItem && newItem is CanceledAdapterItem) {
            return true
        }

        // The fallback also handles pairs of different types, for example a ticket against a
        // header. The market callback then decides, so this method does not return false on its
        // own.
        return marketItemsDiffCallback.areItemsTheSame(oldItem, newItem)
    }
}
