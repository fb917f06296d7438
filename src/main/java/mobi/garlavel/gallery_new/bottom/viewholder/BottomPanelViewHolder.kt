/*
 * Declares the views of the gallery bottom panel that callers work with: the panel containers,
 * plus the smile, unsmile, comments and activity buttons with their images, counters and text.
 */
package mobi.garlavel.gallery_new.bottom.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import mobi.garlavel.arch.view.holder.ViewHolder

interface BottomPanelViewHolder : ViewHolder {

    fun bottomPanelLayout(): ViewGroup

    /**
     * This is the only accessor that may return null, so callers must check its result.
     */
    fun bottomPanelBackground(): View?

    fun bottomPanel(): ViewGroup

    fun smileButton(): ViewGroup

    fun smileImage(): ImageView

    fun smileCounter(): TextView

    fun unsmileButton(): ViewGroup

    fun unsmileImage(): ImageView

    fun commentsButton(): ViewGroup

    fun commentsImage(): ImageView

    fun commentsCounter(): TextView

    fun activityButton(): ViewGroup

    fun activityImage(): ImageView

    fun activityText(): TextView
}
