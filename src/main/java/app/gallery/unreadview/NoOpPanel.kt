/*
 * Panel that does nothing on attach or detach and reports zero height.
 */
package app.gallery.unreadview

import android.view.View

class NoOpPanel : Panel {
    override fun detach() {
    }

    override fun attach(view: View) {
    }

    override fun getPanelHeight(): Int {
        return 0
    }
}
