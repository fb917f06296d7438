/*
 * Contract for an item that starts and stops playback and reports its screen rectangle.
 */
package mobi.garlavel.explore2.ui.player.diller

import android.graphics.Rect

interface PlayerViewHolder {
    fun onPlay()

    fun onStopPlay()

    fun getViewPosition(): Rect
}
