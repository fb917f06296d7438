/*
 * Stateless, injectable binder that writes a CharSequence into the holder's TextView; the other
 * hooks stay no-ops.
 */
package mobi.garlavel.arch.view.binder.commons

import android.widget.TextView
import javax.inject.Inject
import mobi.garlavel.arch.view.binder.ViewBinder
import mobi.garlavel.arch.view.holder.commons.SingleViewViewHolder

/**
 * The out projection accepts holders of any TextView subclass.
 */
class SimpleTextViewBinder @Inject constructor() : ViewBinder<SingleViewViewHolder<out TextView>, CharSequence> {

    override fun bindData(viewHolder: SingleViewViewHolder<out TextView>, data: CharSequence) {
        viewHolder.view.text = data
    }
}
