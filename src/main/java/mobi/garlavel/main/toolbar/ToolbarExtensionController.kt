/*
 * Lets a decoration attach extra behaviour to the toolbar view and release it later.
 */
package mobi.garlavel.main.toolbar

import android.view.View

interface ToolbarExtensionController {

    fun bind(view: View)

    fun unbind()
}
