/*
 * Callback receiving a view and whether it was added or removed.
 */
package viewtracking

import android.view.View

interface ViewAttachmentListener {

    fun onAttachmentChanged(view: View, added: Boolean)
}
