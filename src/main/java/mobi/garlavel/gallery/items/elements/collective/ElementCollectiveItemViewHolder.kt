package mobi.garlavel.gallery.items.elements.collective

import viewholder.BaseViewHolder

/**
 * Passes no view to the base holder.
 */
class ElementCollectiveItemViewHolder protected constructor() : BaseViewHolder(null)
