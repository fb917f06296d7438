/*
 * Holds the sound icon, send button and player view of the video preview layout and exposes their
 * clicks as RxBinding streams. release2 clears all three references. After that the plain getters
 * return null, while getPlayerView, setPlayerSize and the click streams throw.
 */
package app.chat.media

import com.jakewharton.rxbinding3.view.clicks
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.media3.ui.PlayerView
import com.americasbestpics.R
import io.reactivex.Observable
import ui.view.ViewHolderBase

internal class VideoPreviewViewHolder(view: View) : ViewHolderBase(view) {

    private var soundIcon: ImageView? = null
    private var sendButton: Button? = null
    private var playerView: PlayerView? = null

    init {
        soundIcon = view.findViewById(R.id.ivSound)
        sendButton = view.findViewById(R.id.btnSendMediaToChat)
        playerView = view.findViewById(R.id.exoPlayerView)
    }

    override fun release2() {
        soundIcon = null
        sendButton = null
        playerView = null
    }

    fun getSendButton(): Button? = sendButton

    fun getSoundIcon(): ImageView? = soundIcon

    fun getPlayerView(): PlayerView = playerView!!

    fun setPlayerSize(width: Int, height: Int) {
        // The player must sit directly in a CoordinatorLayout, or this cast throws.
        // setLayoutParams makes the changed size take effect.
        val lp = playerView!!.layoutParams as CoordinatorLayout.LayoutParams
        lp.width = width
        lp.height = height
        playerView!!.setLayoutParams(lp)
    }

    fun getSendClicks(): Observable<Unit> = sendButton!!.clicks()

    fun getSoundClicks(): Observable<Unit> = soundIcon!!.clicks()
}
