/*
 * Single-method callback that receives a chosen content action.
 */
package app.share.actions

interface ShareActionListener {
    fun onActionSelected(action: ContentAction)
}
