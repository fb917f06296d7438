/*
 * Keeps each tagged view's hierarchy state in memory and carries it across a Bundle under prefixed
 * keys. onCreate must run first, since it creates the map. onSaveInstanceState writes every entry
 * and then empties the map. restoreState removes the entry it applies, so each saved state is
 * restored once.
 */
package mobi.garlavel.arch.view.state

import android.os.Bundle
import android.os.Parcelable
import android.util.SparseArray
import android.view.View

class GeneralViewStatesHolder : ViewStateHolder {

    private lateinit var viewStates: MutableMap<String, SparseArray<Parcelable>>

    override fun clearState(tag: String) {
        viewStates[tag]?.clear()
    }

    override fun isStateAvailable(tag: String): Boolean {
        // A tag cleared by clearState keeps an empty array, so it still counts as available.
        return viewStates[tag] != null
    }

    fun onCreate(tagPrefix: String, restoredState: Bundle?) {
        if (restoredState == null) {
            viewStates = mutableMapOf()
            return
        }
        // Only bundle entries starting with tagPrefix are taken, keyed again by their tag.
        viewStates = restoredState.keySet()
            .filter { it.startsWith(tagPrefix) }
            .associate { it.removePrefix(tagPrefix) to restoredState.getSparseParcelableArray<Parcelable>(it)!! }
            .toMutableMap()
    }

    fun onSaveInstanceState(tagPrefix: String, outState: Bundle) {
        viewStates.forEach { (tag, state) ->
            outState.putSparseParcelableArray(tagPrefix + tag, state)
        }
        viewStates.clear()
    }

    override fun restoreState(tag: String, view: View) {
        viewStates.remove(tag)?.run {
            view.restoreHierarchyState(this)
        }
    }

    override fun saveState(tag: String, view: View) {
        viewStates.getOrPut(tag, { SparseArray() }).run {
            // Reused arrays are emptied first, so ids missing from the view leave no stale
            // entries.
            clear()
            view.saveHierarchyState(this)
        }
    }
}
