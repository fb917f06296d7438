/*
 * A view holder that only exposes the description hint text view and adds no behaviour.
 */
package ui.holder

import android.view.View
import android.widget.TextView

import com.americasbestpics.R

import ui.view.ViewHolderBase

class DescriptionHintViewHolder(itemView: View) : ViewHolderBase(itemView) {

    val descriptionHintView by lazyView<TextView>(R.id.descriptionHint)
}
