/*
 * Pairs TopElementItem entries with TopElementViewHolder on the top-element tile layout. Every
 * holder this adapter creates receives the same player holder, active-player diller and navigation
 * callback, so all top-element tiles from one adapter share one player holder instance.
 */
package mobi.garlavel.explore2.ui.element.content.adapter

import mobi.garlavel.R
import mobi.garlavel.explore2.adapterdelegates.base.ComplexDelegateAdapter
import mobi.garlavel.explore2.adapterdelegates.base.holderProducer
import mobi.garlavel.explore2.ui.element.content.holder.TopElementViewHolder
import mobi.garlavel.explore2.ui.element.content.items.TopElementItem
import mobi.garlavel.explore2.ui.player.ExploreSinglePlayerHolder
import mobi.garlavel.explore2.ui.player.diller.ActivePlayerDiller

class TopElementDelegateAdapter(
    playerHolder: ExploreSinglePlayerHolder,
    diller: ActivePlayerDiller,
    navigationAction: (String, Int) -> Unit
) : ComplexDelegateAdapter<TopElementItem, TopElementViewHolder>(
    TopElementItem::class.java,
    holderProducer(R.layout.explore_two_content_tile_top_element) { TopElementViewHolder(it, playerHolder, diller, navigationAction) }
)
