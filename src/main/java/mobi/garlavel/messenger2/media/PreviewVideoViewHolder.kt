/*
 * Holds a video preview screen's player view, sound toggle and send button. It exposes the raw
 * views to callers that drive playback, and click streams for send and sound taps. setVideoSize
 * resizes the player by rewriting its layout params.
 */
package mobi.garlavel.messenger2.media

import android.view.View
import android.widget.Button
import android.widget.ImageView
import com.google.android.exoplayer2.ui.PlayerView
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder

class PreviewVideoViewHolder(view: View) : NewBaseControllerViewHolder(view) {

    private val soundButton: ImageView = view.findViewById(R.id.ivSound)
    private val sendButton: Button = view.findViewById(R.id.btnSendMediaToChat)
    private val playerView: PlayerView = view.findViewById(R.id.exoPlayerView)

    fun soundButton(): ImageView = soundButton

    fun sendButton(): Button = sendButton

    fun playerView(): PlayerView = playerView

    fun setVideoSize(width: Int, height: Int) {
        val layoutParams = playerView.layoutParams
        layoutParams.width = width
        layoutParams.height = height
        // The params are assigned back, not just changed in place, so the view requests a new
        // layout and the new size takes effect.
        playerView.layoutParams = layoutParams
    }

    fun sendClicks(): Observable<Unit> = sendButton.clicks()

    fun soundClicks(): Observable<Unit> = soundButton.clicks()
}
