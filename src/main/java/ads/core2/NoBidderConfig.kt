/*
 * A component with no view of its own: createView always returns null.
 */
package ads.core2

import android.view.View
import android.view.ViewGroup

class NoBidderConfig : StatefulViewComponent(AdContext()) {
    override fun createView(parent: ViewGroup): View? {
        return null
    }
}
