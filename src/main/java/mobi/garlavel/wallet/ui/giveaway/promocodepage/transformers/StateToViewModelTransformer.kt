/*
 * Maps giveaway store state to the promocode page's view model, a list of adapter items. With no
 * giveaway the list is empty. Otherwise it holds an image slider followed by a code card. The
 * card's hint and legal texts come from format strings, are parsed from HTML into spannables, and
 * then have their links restyled.
 */
package mobi.garlavel.wallet.ui.giveaway.promocodepage.transformers

import adapterdelegates.ListItem
import android.text.Spannable
import androidx.core.text.HtmlCompat
import javax.inject.Inject
import mobi.garlavel.core.resources.ResourcesProvider
import mobi.garlavel.util.LegalData
import mobi.garlavel.util.boldLink
import mobi.garlavel.util.stripUnderlines
import mobi.garlavel.wallet.R
import mobi.garlavel.wallet.domain.store.giveaway.GiveawayStore
import mobi.garlavel.wallet.ui.giveaway.promocodepage.view.GiveawayPromocodeView
import mobi.garlavel.wallet.ui.promocode.adapter.models.SliderAdapterItem
import mobi.garlavel.wallet.ui.promocode.adapter.models.SliderItemAdapterItem
import mobi.garlavel.wallet.ui.promocode.adapter.models.YourCodeAdapterItem
import mobi.garlavel.wallet.shared.R as sharedR

class StateToViewModelTransformer @Inject constructor(
    private val resourcesProvider: ResourcesProvider,
    private val legalData: LegalData
) : (GiveawayStore.State) -> GiveawayPromocodeView.Model {

    override fun invoke(state: GiveawayStore.State): GiveawayPromocodeView.Model {
        return GiveawayPromocodeView.Model(
            items = buildItems(state)
        )
    }

    private fun buildItems(state: GiveawayStore.State): List<ListItem> {
        val list = mutableListOf<ListItem>()
        // A null giveaway yields an empty list, so the model carries no items at all.
        if (state.giveaway != null) {
            // One slider item wraps every giveaway image as a slide, in the same order.
            list += SliderAdapterItem(
                state.giveaway.images.map { image ->
                    SliderItemAdapterItem(
                        image = image
                    )
                }
            )
            // Throws IllegalArgumentException when a giveaway is present but its promocode is
            // null, so this page assumes the code already exists.
            val promocode = requireNotNull(state.giveaway.promocode)
            // The hint's format placeholder receives the support email string, giving the HTML for
            // the card's bottom description.
            val infoHtmlPrize = String.format(
                resourcesProvider.getString(R.string.giveaway_take_prize_hint),
                resourcesProvider.getString(R.string.support_garlavel_email)
            )

            val infoTextPrize = infoHtmlPrize.toSpannable()

            // The terms link is passed first and the privacy link second, so the resource's
            // placeholders must expect them in that order.
            val infoHtmlTos = String.format(
                resourcesProvider.getString(sharedR.string.giveaway_tos_title),
                legalData.tosLink,
                legalData.privacyLink
            )

            val infoTextTos = infoHtmlTos.toSpannable()
            list += YourCodeAdapterItem(
                title = state.giveaway.title,
                code = promocode,
                bottomDescription = infoTextPrize,
                legalData = infoTextTos
            )
        }


        return list
    }

    /**
     * Newlines become <br> first because HTML parsing collapses plain line breaks. Legacy mode
     * then parses the tags. The cast to Spannable relies on fromHtml returning a mutable result,
     * which the in-place restyling below needs.
     */
    private fun String.toSpannable(): Spannable {
        val html = replace("\n", "<br>")
        val spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
        return (spanned as Spannable).apply {
            stripUnderlines()
            boldLink()
        }
    }

}
