/*
 * Holds the title, description and coordinator views of a list-header item. Each view is looked up
 * from the item view the first time its public property is read.
 */
package mobi.garlavel.gallery.items.elements.list.header

import android.view.View
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import kotlin.Lazy
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.util.kotlin.fastLazy

class ElementWithListHeaderViewHolder(view: View) : NewBaseControllerViewHolder(view) {

    /**
     * The views are looked up only on first access, so a holder that never reads them skips
     * findViewById.
     */
    private val titleView: Lazy<TextView> = fastLazy { view.findViewById(R.id.branolinListTitle) }
    private val descriptionView: Lazy<TextView> = fastLazy { view.findViewById(R.id.branolinListDescription) }
    private val coordinatorView: Lazy<CoordinatorLayout> = fastLazy { view.findViewById(R.id.branolinCoordinator) }

    /**
     * Each getter reads its lazy field, so the first read runs findViewById and later reads reuse
     * the same view.
     */
    val branolinListDescription: TextView
        get() = descriptionView.value

    val branolinListTitle: TextView
        get() = titleView.value

    val branolinCoordinator: CoordinatorLayout
        get() = coordinatorView.value
}
