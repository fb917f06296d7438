/*
 * A controller whose attach and detach do nothing, for content that needs no view setup.
 */
package mobi.garlavel.gallery_new.items.blur

import android.view.View
import javax.inject.Inject

class NewFakeBlurItemController @Inject constructor() : NewBlurItemController {

    override fun attach(view: View) {
        // do nothing
    }

    override fun detach() {
        // do nothing
    }

}
