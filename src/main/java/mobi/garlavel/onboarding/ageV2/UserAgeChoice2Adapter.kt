/*
 * Shows the fixed set of age ranges as clickable buttons and reports the chosen range's lower
 * bound through a callback. Each bound view holder sets its button text and a click listener that
 * reads `onAgeRangeSelected` at click time, so the owner can set or clear the callback at any
 * point.
 */
package mobi.garlavel.onboarding.ageV2

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import mobi.garlavel.R
import mobi.garlavel.util.ui.inflateView

class UserAgeChoice2Adapter : RecyclerView.Adapter<UserAgeChoice2Adapter.VH>() {

    /**
     * Enum order is display order, and `lowBorder` is the value passed to the callback, so picking
     * "22-27" reports 22.
     */
    private enum class AgeRange(val rangeText: String, val lowBorder: Int) {
        EIGHTEEN_TWENTY_ONE("18-21", 18),
        TWENTY_TWO_TWENTY_SEVEN("22-27", 22),
        TWENTY_EIGHT_THIRTY_FIVE("28-35", 28),
        THIRTY_SIX_FORTY_FIVE("36-45", 36),
        FORTY_SIX_FIFTY_FIVE("46-55", 46),
        FIFTY_SIX_SIXTY_FIVE("56-65", 56),
        SIXTY_SIX_PLUS("66+", 66)
    }

    var onAgeRangeSelected: ((Int) -> Unit)? = null

    override fun onBindViewHolder(holder: VH, position: Int) {
        // The position maps straight to the enum ordinal, which works because the item count is
        // the enum size.
        val currentAgeRange = AgeRange.values()[position]

        holder.bind(currentAgeRange.rangeText, currentAgeRange.lowBorder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        VH(parent.inflateView(R.layout.item_age_selector))

    override fun getItemCount() = AgeRange.values().size

    /**
     * With seven ranges this is true only for position 6; the presenter's span lookup uses it to
     * widen that cell.
     */
    fun isLastPosition(position: Int) = position == itemCount - 1

    inner class VH(view: View) : RecyclerView.ViewHolder(view) {

        private val ageButton: TextView = view.findViewById(R.id.bAgeSelectorButton)

        fun bind(ageRange: String, lowBorder: Int) {
            ageButton.text = ageRange

            ageButton.setOnClickListener {
                onAgeRangeSelected?.invoke(lowBorder)
            }
        }
    }
}
