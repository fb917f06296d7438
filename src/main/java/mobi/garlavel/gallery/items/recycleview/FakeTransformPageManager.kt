/*
 * A no-op TransformPageManager whose attach and destroy do nothing, so pages stay untransformed.
 */
package mobi.garlavel.gallery.items.recycleview

import androidx.recyclerview.widget.RecyclerView

class FakeTransformPageManager : TransformPageManager {
    override fun attach(recyclerView: RecyclerView) {
        // do nothing
    }

    override fun destroy() {
        // do nothing
    }
}
