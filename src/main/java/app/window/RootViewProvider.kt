/*
 * Supplies a root view group, or null when none is available.
 */
package app.window

import android.view.ViewGroup

interface RootViewProvider {
    fun getRootView(): ViewGroup?
}
