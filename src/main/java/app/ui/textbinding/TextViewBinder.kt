package app.ui.textbinding

import android.widget.TextView
import ui.binding.ViewBinder

/**
 * Simple text view binder that sets text from a CharSequence.
 */
class TextViewBinder : ViewBinder<app.ui.viewholder.ViewHolder<out TextView>, CharSequence> {
    override fun bind(viewHolder: app.ui.viewholder.ViewHolder<out TextView>, data: CharSequence) {
        // Replaces the text on every bind; the binder keeps no state between holders.
        viewHolder.view.text = data
    }
}
