package ellatix

import android.view.View
import androidx.fragment.app.Fragment
import co.milavia.bricks.views.recycler.RecyclerOnHolderClickListener
import mobi.garlavel.gallery.ThumbProvider

/**
 * Adds no behavior to EllaTixBase; PresentableEllaTix builds on it.
 */
open class EllaTix<T : ThumbProvider>(fragment: Fragment,
        itemView: View,
        listener: RecyclerOnHolderClickListener) : EllaTixBase<T>(fragment, itemView, listener)
