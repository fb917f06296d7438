/*
 * Contract for saving, restoring and clearing a view's state under a string tag.
 */
package mobi.garlavel.arch.view.state

import android.view.View

interface ViewStateHolder {

    fun saveState(tag: String, view: View)

    fun restoreState(tag: String, view: View)

    fun clearState(tag: String)

    fun isStateAvailable(tag: String): Boolean
}
