/*
 * Binds one preference row. It shows the name, loads the icon with Glide, and reflects the checked
 * flag through the row's activated state and text colour. A click flips the flag on the bound data
 * object, restyles the row and calls the callback so the adapter recounts. unbind removes the
 * listener and clears the icon request.
 */
package mobi.garlavel.prefer.list

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ViewTarget
import mobi.garlavel.R

class PreferHolder(item: View, private val onItemCheckChanged: () -> Unit) : RecyclerView.ViewHolder(item) {
    private val iconView: ImageView = item.findViewById(R.id.ivAppPreferenceItemIcon)
    private val textView: TextView = item.findViewById(R.id.ivAppPreferenceItemText)
    /**
     * Target of the most recent icon load, kept so unbind can clear that request. It is reset to
     * null after unbinding.
     */
    private var imageTarget: ViewTarget<ImageView, Drawable>? = null

    private fun applyChecked(preferChecked: Boolean) {
        itemView.isActivated = preferChecked
        textView.setTextColor(
            ContextCompat.getColor(
                textView.context, if (preferChecked) {
                    R.color.color_button_primary_background
                } else {
                    R.color.color_text_primary
                }
            )
        )
    }

    fun bind(appPreferencesData: AppPreferencesData) {
        applyChecked(appPreferencesData.checked)
        // The listener captures this particular data object. Rebinding replaces it, so a click
        // always toggles the item currently shown.
        itemView.setOnClickListener {
            appPreferencesData.checked = !appPreferencesData.checked
            applyChecked(appPreferencesData.checked)
            onItemCheckChanged()
        }
        textView.text = appPreferencesData.preference.name
        imageTarget = Glide.with(itemView)
            .asDrawable()
            .load(appPreferencesData.preference.icon)
            .into(iconView)
    }

    fun unbind() {
        itemView.setOnClickListener(null)
        Glide.with(itemView).clear(imageTarget)
        imageTarget = null
    }
}
