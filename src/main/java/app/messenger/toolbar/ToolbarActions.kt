/*
 * Toolbar operations a screen can call: reset, view binding, title with back button, navigation
 * toggle and action-button setup.
 */
package app.messenger.toolbar

import android.view.View

interface ToolbarActions {

    fun reset()
    fun bindView(view: View)

    fun setTitle(title: String, backButton: Boolean)
    fun setNavigationEnabled(isEnabled: Boolean)
    fun setActionButton(stringResId: Int, listener: View.OnClickListener, enable: Boolean)
}
