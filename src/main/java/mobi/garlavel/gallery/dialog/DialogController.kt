/*
 * Contract for one gallery dialog: a controller that also reports whether it should appear.
 */
package mobi.garlavel.gallery.dialog

import mobi.garlavel.arch.commons.Controller

interface DialogController : Controller {
    val isNeedShow: Boolean
}
