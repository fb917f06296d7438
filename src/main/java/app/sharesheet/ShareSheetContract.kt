/*
 * Lifecycle listener whose implementations can also be told to dismiss.
 */
package app.sharesheet

import lifecycle.listener.LifecycleListener

interface ShareSheetContract : LifecycleListener {
    fun dismiss()
}
