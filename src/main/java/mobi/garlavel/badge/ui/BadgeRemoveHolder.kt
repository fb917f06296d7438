/*
 * A row with a remove image whose click calls onBadgeRemoved. bind only sets that listener,
 * because this row carries no per-item data.
 */
package mobi.garlavel.badge.ui

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import mobi.garlavel.R

class BadgeRemoveHolder(private val onBadgeRemoved: () -> Unit,
                        view: View
) : RecyclerView.ViewHolder(view) {

    private val removeImage: ImageView = view.findViewById(R.id.imageViewBadgeRemove)

    private fun handleClick(view: View) = onBadgeRemoved.invoke()

    fun bind() {
        removeImage.setOnClickListener { handleClick(it) }
    }
}
