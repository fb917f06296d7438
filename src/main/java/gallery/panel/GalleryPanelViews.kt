/*
 * Declares the views of a gallery bottom panel: the smile, unsmile, comments and activity buttons
 * with their images, two counters, a text label and the panel containers.
 */
package gallery.panel

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import mobi.garlavel.arch.view.holder.ViewHolder

interface GalleryPanelViews : ViewHolder {
    val bottomPanelLayoutView: ViewGroup

    val bottomPanelView: ViewGroup

    val smileButtonView: ViewGroup

    val smileImageView: ImageView

    val smileCounterView: TextView

    val unsmileButtonView: ViewGroup

    val unsmileImageView: ImageView

    val commentsButtonView: ViewGroup

    val commentsImageView: ImageView

    val commentsCounterView: TextView

    /**
     * Typed as a plain View, unlike the other buttons, which are ViewGroups.
     */
    val activityButtonView: View

    val activityImageView: ImageView

    val textLabelView: TextView
}
