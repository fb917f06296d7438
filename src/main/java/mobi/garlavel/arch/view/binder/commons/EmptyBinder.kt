/*
 * Injectable ViewBinder for an item of any type; it adds no binding logic of its own.
 */
package mobi.garlavel.arch.view.binder.commons

import javax.inject.Inject
import mobi.garlavel.arch.view.binder.ViewBinder
import mobi.garlavel.arch.view.holder.ViewHolder

class EmptyBinder @Inject constructor() : ViewBinder<ViewHolder, Any>
