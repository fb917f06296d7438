/*
 * Narrows attachment callbacks to removals: each removal calls onViewHidden, additions are
 * ignored.
 */
package viewtracking

import android.view.View

interface ViewListener : ViewAttachmentListener {

    fun onViewHidden(view: View)

    override fun onAttachmentChanged(view: View, added: Boolean) {
        if (!added) {
            onViewHidden(view)
        }
    }
}
