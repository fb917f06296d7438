/*
 * Registers preview tiles with the delegate-adapter framework: PreviewItem entries get a
 * PreviewViewHolder built on the preview tile layout. Every holder created receives the same
 * navigation callback.
 */
package mobi.garlavel.explore2.ui.element.content.adapter

import mobi.garlavel.R
import mobi.garlavel.explore2.adapterdelegates.base.ComplexDelegateAdapter
import mobi.garlavel.explore2.adapterdelegates.base.holderProducer
import mobi.garlavel.explore2.ui.element.content.holder.PreviewViewHolder
import mobi.garlavel.explore2.ui.element.content.items.PreviewItem

class PreviewDelegateAdapter(
    navigationAction: (String, Int) -> Unit
) : ComplexDelegateAdapter<PreviewItem, PreviewViewHolder>(
    PreviewItem::class.java,
    holderProducer(R.layout.explore_two_content_tile_preview) { PreviewViewHolder(it, navigationAction) }
)
