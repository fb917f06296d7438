/*
 * Binds the player layout to a VideoPlayerController. Construction attaches the PlayerView and a
 * ready listener. Rendering a model loads a new source only when its MediaItem differs from the
 * last one. Once the player reports ready, the view fades in over 600 ms and playback starts.
 */
package player

import android.view.View
import androidx.media3.common.MediaItem
import androidx.media3.datasource.d_2
import androidx.media3.exoplayer.source.c0_2
import androidx.media3.ui.PlayerView
import binding.BinderGroup
import com.americasbestpics.R
import media.FragmentRegistry
import mvi.BaseBinderScreen
import mvi.ModelListener
import player.PlayerContract.PlayerIntent
import player.PlayerContract.PlayerModel
import app.player.VideoPlayerCallbacks
import app.player.VideoPlayerController

class PlayerScreen(
    root: View,
    private val player: VideoPlayerController
) : BaseBinderScreen<PlayerModel, PlayerIntent>(), PlayerContract {

    private val playerView = root.findViewById<PlayerView>(R.id.pvPlayer)
    private val okButton = root.findViewById<View>(R.id.btnOk)

    /**
     * If the fade is cancelled, withEndAction does not run, so play() is not called.
     */
    private val playerListener = object : VideoPlayerCallbacks {
        override fun onReady() {
            playerView.animate()
                .alpha(1f)
                .setDuration(600L)
                .withEndAction { player.play() }
                .start()
        }
    }

    /**
     * Wired during construction, so the view and listener are in place before the lazy renderer is
     * first used.
     */
    init {
        okButton.setOnClickListener { sendIntent(PlayerIntent.OnOkClicked) }

        player.attachView(playerView)
        player.setListener(playerListener)
    }

    override val renderer: ModelListener<PlayerModel> by lazy {
        // Forwards every model to all registered binders.
        val group = object : BinderGroup<PlayerModel>(), ModelListener<PlayerModel> {
            override fun render(model: PlayerModel) {
                for (binder in binders) {
                    binder.render(model)
                }
            }
        }
        group.binders.add(object : ModelListener<PlayerModel> {
            // Starts null, so the first rendered model always prepares a source.
            private var lastMediaItem: MediaItem? = null

            // Prepares a new source only when the media item changes.
            override fun render(model: PlayerModel) {
                val mediaItem = model.mediaItem
                val lastValue = lastMediaItem
                lastMediaItem = mediaItem

                // Example: rendering A twice prepares once, switching to B prepares again, and
                // returning to A prepares again, since only the last item is kept.
                if (lastValue == null || mediaItem != lastValue) {
                    prepareMediaSource(mediaItem)
                }
            }
        })
        group
    }

    /**
     * Wraps the item in a source built from the d_2.b_2() factory and hands it to the player.
     */
    private fun prepareMediaSource(mediaItem: MediaItem) {
        val dataSourceFactory = d_2.b_2()

        val mediaSource = c0_2.b_2(dataSourceFactory).e(mediaItem)

        player.loadSource(mediaSource)
    }
}
