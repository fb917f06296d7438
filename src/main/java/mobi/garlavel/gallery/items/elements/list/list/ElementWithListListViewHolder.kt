/*
 * Gives a gallery item access to the RecyclerView with id branolinList; ButterKnife fills the
 * lateinit field from that id.
 */
package mobi.garlavel.gallery.items.elements.list.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.americasbestpics.R
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder

class ElementWithListListViewHolder(view: View) : BaseControllerViewHolder(view) {

    @BindView(R.id.branolinList)
    lateinit var elementList: RecyclerView
}
