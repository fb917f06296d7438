package mobi.garlavel.gallery.items.elements.list.header

import android.view.View
import android.widget.TextView
import kotlin.Lazy
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.util.kotlin.fastLazy

class ElementWithListHeaderViewHolder(view: View) : NewBaseControllerViewHolder(view) {

    /**
     * Both views are looked up only on first access, so a holder that never reads them skips
     * findViewById.
     */
    private val titleView: Lazy<TextView> = fastLazy { view.findViewById(R.id.branolinListTitle) }
    private val descriptionView: Lazy<TextView> = fastLazy { view.findViewById(R.id.branolinListDescription) }

    val branolinListDescription: TextView
        get() = descriptionView.value

    val branolinListTitle: TextView
        get() = titleView.value
}
