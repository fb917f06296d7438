/*
 * Injectable ViewBinder for any item type that adds no behavior of its own.
 */
package mobi.garlavel.gallery.items.elements.invite.recycler

import javax.inject.Inject
import mobi.garlavel.arch.view.binder.ViewBinder
import mobi.garlavel.arch.view.holder.ViewHolder

class EmptyListItemBinder @Inject constructor() : ViewBinder<ViewHolder, Any>
