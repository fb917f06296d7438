/*
 * Callback that receives a selection's previous and new start and end offsets.
 */
package mobi.garlavel.view

interface OnSelectionChangedListener {
    fun onSelectionChanged(oldStart: Int, oldEnd: Int, start: Int, end: Int)
}
