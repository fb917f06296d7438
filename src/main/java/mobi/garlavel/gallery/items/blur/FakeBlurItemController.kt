/*
 * Blur controller whose attach and detach do nothing; the factory returns it for every non-blocked
 * content type.
 */
package mobi.garlavel.gallery.items.blur

import android.view.View
import javax.inject.Inject

class FakeBlurItemController @Inject constructor() : BlurItemController {

    override fun attach(view: View) {
    }

    override fun detach() {
    }
}
