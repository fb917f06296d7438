/*
 * SafeModeItemController whose attach and detach do nothing; the factory returns it for
 * SafeContentType.NONE.
 */
package mobi.garlavel.gallery.items.safemode

import android.view.View
import javax.inject.Inject
import mobi.garlavel.gallery.items.controllers.thumb.ThumbViewController

class FakeSafeModeItemController @Inject constructor() : SafeModeItemController {
    override fun attach(view: View, thumbViewController: ThumbViewController) {
        //do nothing here
    }

    override fun detach() {
        //do nothing here
    }
}
