/*
 * Contract for a view panel that attaches, detaches and reports height.
 */
package app.gallery.unreadview

import android.view.View

interface Panel {
    fun detach()

    fun attach(view: View)
    fun getPanelHeight(): Int
}
