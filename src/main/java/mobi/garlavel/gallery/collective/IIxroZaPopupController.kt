/*
 * Controller contract notified when the collective's first element has loaded.
 */
package mobi.garlavel.gallery.collective

import mobi.garlavel.arch.commons.Controller

interface IIxroZaPopupController : Controller {
    fun onCollectiveFirstElementLoaded()
}
