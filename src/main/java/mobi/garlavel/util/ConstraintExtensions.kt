/*
 * Checks whether any view referenced by a constraint Barrier is VISIBLE.
 */
package mobi.garlavel.util

import android.view.View
import androidx.constraintlayout.widget.Barrier

fun Barrier.anyVisibleViews(root: View): Boolean {
    return referencedIds.any {
        // Throws if an id is not found under root; INVISIBLE and GONE count as hidden, and no
        // references gives false.
        root.findViewById<View>(it)!!.visibility == View.VISIBLE
    }
}
