/*
 * Records a viewed adapter position and returns the stored position, or null when none.
 */
package mobi.garlavel.gallery.analytics

import mobi.garlavel.arch.commons.Controller

interface ContentViewedPositionController : Controller {

    fun handleContentViewed(adapterPosition: Int)

    fun getContentViewedPosition(): Int?
}
