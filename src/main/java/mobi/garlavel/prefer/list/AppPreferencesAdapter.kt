/*
 * Shows preference rows and reports how many items are checked. Each time the list is replaced, it
 * recounts before redrawing, and every holder gets the same recount callback so a row click
 * updates the total.
 */
package mobi.garlavel.prefer.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import mobi.garlavel.R

class AppPreferencesAdapter(
    private val onItemsChecked: (checkCount: Int) -> Unit
) : RecyclerView.Adapter<PreferHolder>() {

    var preferences: List<AppPreferencesData> = emptyList()
        set(value) {
            // The count is reported before notifyDataSetChanged. For example, assigning five items
            // with two checked calls onItemsChecked(2), and an empty list calls onItemsChecked(0).
            field = value
            onCheckedCountChanged()
            notifyDataSetChanged()
        }

    /**
     * Recounts by scanning the whole current list rather than tracking deltas, so any in-place
     * flag change is picked up.
     */
    private val onCheckedCountChanged: () -> Unit = {
        val checkedCount = preferences.filter { it.checked }.size
        onItemsChecked(checkedCount)
    }

    override fun getItemCount(): Int {
        return preferences.size
    }

    override fun onBindViewHolder(holder: PreferHolder, position: Int) {
        holder.bind(preferences[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreferHolder {
        return PreferHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_app_preference, parent, false),
            onCheckedCountChanged
        )
    }

    /**
     * Releases the holder's click listener and icon request when the row leaves the screen.
     */
    override fun onViewRecycled(holder: PreferHolder) {
        holder.unbind()
    }
}
