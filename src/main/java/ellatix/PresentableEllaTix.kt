/*
 * A holder whose content also carries ContentFlags. Instead of loading a thumbnail URL itself, it
 * hands each bound item to a ThumbPresenter that writes into the base class's Glide target.
 */
package ellatix

import android.view.View
import androidx.fragment.app.Fragment
import app.gallery2.ContentFlags
import co.milavia.bricks.views.recycler.RecyclerOnHolderClickListener
import thumbpresenter.ThumbPresenter
import mobi.garlavel.gallery.ThumbProvider

open class PresentableEllaTix<T>(fragment: Fragment,
        itemView: View,
        listener: RecyclerOnHolderClickListener) : EllaTix<T>(fragment, itemView, listener) where T : ThumbProvider, T : ContentFlags {
    protected override fun bindContent(content: T) {
        presenter.bind(content)
    }

    private val presenter: ThumbPresenter<T>
    init {
        presenter = ThumbPresenter<T>(fragment, target)
    }
}
