/*
 * Contract for a blur handler that binds to a view and can be reset.
 */
package blur

import android.view.View

interface BlurController {
    fun reset()
    fun bind(view: View)
}
