package mobi.garlavel.gallery.collective

import mobi.garlavel.arch.commons.FakeController

/**
 * A no-op variant: loading the first element never shows a popup.
 */
class FakeIxroZaPopupController : FakeController(), IIxroZaPopupController {
    override fun onCollectiveFirstElementLoaded() {}
}
