/*
 * Contract for binding a card view and returning a HolderPair.
 */
package sheet.state

import ads.viewholder.HolderPair
import android.view.View

interface ViewCardBinder {
    fun bindCard(view: View): HolderPair
}
