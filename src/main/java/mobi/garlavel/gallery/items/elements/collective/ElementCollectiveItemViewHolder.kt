package mobi.garlavel.gallery.items.elements.collective

import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder as BaseViewHolder

/**
 * Passes no view to the base holder.
 */
class ElementCollectiveItemViewHolder protected constructor() : BaseViewHolder(null)
