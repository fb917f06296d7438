/*
 * Blur controller whose reset and bind do nothing, the fallback for every content type other than
 * FROM_BLOCKED_USER.
 */
package blur

import android.view.View

class EmptyBlurController : BlurController {
    override fun reset() {}

    override fun bind(view: View) {
    }

}
