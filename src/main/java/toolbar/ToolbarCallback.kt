/*
 * Hooks that a toolbar decoration receives when it is attached to a toolbar view and when it is
 * removed.
 */
package toolbar

import android.view.View

interface ToolbarCallback {
    fun onAttach(view: View)

    fun onDetach()
}
