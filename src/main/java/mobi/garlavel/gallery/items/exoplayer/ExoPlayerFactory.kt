/*
 * Builds ExoPlayer instances wrapped in ExoPlayerFacade, using a renderer set reduced to what
 * plain video playback needs. createPlayer gives the builder a custom renderers factory with
 * asynchronous MediaCodec queueing forced on, a DefaultTrackSelector and a surface-detach timeout,
 * and then applies the repeat and foreground modes. That factory leaves out camera motion,
 * metadata, text and miscellaneous renderers, and can also drop audio. It also replaces the
 * default video renderer with a subclass that forces the output-surface workaround on a fixed set
 * of device product and OS pairs. The factory is a singleton, and every facade shares its
 * analytics tracker.
 */
package mobi.garlavel.gallery.items.exoplayer

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Renderer
import com.google.android.exoplayer2.RenderersFactory
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.audio.AudioSink
import com.google.android.exoplayer2.mediacodec.MediaCodecAdapter
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector
import com.google.android.exoplayer2.metadata.MetadataOutput
import com.google.android.exoplayer2.text.TextOutput
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.video.MediaCodecVideoRenderer
import com.google.android.exoplayer2.video.VideoRendererEventListener
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ExoPlayerFactory @Inject constructor(
    private val context: Context,
    private val exoPlayerAnalyticsTrackerImpl: RenderAnalyticsTrackerImpl
) {
    /**
     * JvmOverloads gives Java callers overloads that use these defaults: repeat all, a 2000 ms
     * detach-surface timeout, audio on and foreground mode off.
     */
    @JvmOverloads
    fun createPlayer(
        repeat: Int = Player.REPEAT_MODE_ALL,
        detachSurfaceTimeout: Long = 2000,
        withoutAudio: Boolean = false,
        foregroundMode: Boolean = false
    ): ExoPlayerFacade {
        val player: ExoPlayer = ExoPlayer.Builder(
            context,
            createRenderersFactory(withoutAudio)
        )
            .setTrackSelector(DefaultTrackSelector(context))
            .setDetachSurfaceTimeoutMs(detachSurfaceTimeout)
            .build()
        // The repeat and foreground modes are set on the built player rather than on the builder.
        player.run {
            repeatMode = repeat
            setForegroundMode(foregroundMode)
        }
        return ExoPlayerFacade(player, exoPlayerAnalyticsTrackerImpl)
    }

    /**
     * A new renderers factory is made for each player, because the audio choice differs per call.
     */
    private fun createRenderersFactory(withoutAudio: Boolean): RenderersFactory {
        return WithoutAudioRenderersFactory(context, withoutAudio)
            .forceEnableMediaCodecAsynchronousQueueing()
    }

    /**
     * Yields only video renderers, plus audio renderers unless withoutAudio is set; every other
     * renderer group adds nothing to the list.
     */
    private class WithoutAudioRenderersFactory(
        context: Context,
        private val withoutAudio: Boolean
    ) : DefaultRenderersFactory(context) {

        override fun buildAudioRenderers(
            context: Context,
            extensionRendererMode: Int,
            mediaCodecSelector: MediaCodecSelector,
            enableDecoderFallback: Boolean,
            audioSink: AudioSink,
            eventHandler: Handler,
            eventListener: AudioRendererEventListener,
            out: ArrayList<Renderer>
        ) {
            // When withoutAudio is set, no audio renderer is added, so the player has nothing to
            // render an audio track with.
            if (!withoutAudio) {
                super.buildAudioRenderers(
                    context,
                    extensionRendererMode,
                    mediaCodecSelector,
                    enableDecoderFallback,
                    audioSink,
                    eventHandler,
                    eventListener,
                    out
                )
            }
        }

        override fun buildCameraMotionRenderers(
            context: Context,
            extensionRendererMode: Int,
            out: ArrayList<Renderer>
        ) {
            // Do not need renderers like this one
        }

        override fun buildMetadataRenderers(
            context: Context,
            output: MetadataOutput,
            outputLooper: Looper,
            extensionRendererMode: Int,
            out: ArrayList<Renderer>
        ) {
            // Do not need renderers like this one
        }

        override fun buildMiscellaneousRenderers(
            context: Context,
            eventHandler: Handler,
            extensionRendererMode: Int,
            out: ArrayList<Renderer>
        ) {
            // Do not need renderers like this one
        }

        override fun buildTextRenderers(
            context: Context,
            output: TextOutput,
            outputLooper: Looper,
            extensionRendererMode: Int,
            out: ArrayList<Renderer>
        ) {
            // Do not need renderers like this one
        }

        override fun buildVideoRenderers(
            context: Context,
            extensionRendererMode: Int,
            mediaCodecSelector: MediaCodecSelector,
            enableDecoderFallback: Boolean,
            eventHandler: Handler,
            eventListener: VideoRendererEventListener,
            allowedVideoJoiningTimeMs: Long,
            out: ArrayList<Renderer>
        ) {
            // The default video renderers are built first, so that the custom renderer can take
            // the slot of the first MediaCodecVideoRenderer, keeping its position in out while any
            // other video renderers stay in place.
            super.buildVideoRenderers(
                context,
                extensionRendererMode,
                mediaCodecSelector,
                enableDecoderFallback,
                eventHandler,
                eventListener,
                allowedVideoJoiningTimeMs,
                out
            )
            val index = out.indexOfFirst { it is MediaCodecVideoRenderer }
            // The replacement reuses the arguments the default renderer received: selector,
            // joining time, handler, listener and fallback flag. It adds the factory's
            // dropped-frame notify count and its codec adapter factory.
            out[index] = BlacklistAwareVideoRenderer(
                context,
                mediaCodecSelector,
                allowedVideoJoiningTimeMs,
                eventHandler,
                eventListener,
                MAX_DROPPED_VIDEO_FRAME_COUNT_TO_NOTIFY,
                getCodecAdapterFactory(),
                enableDecoderFallback
            )
        }
    }

    /**
     * Differs from MediaCodecVideoRenderer only in the surface-workaround check below.
     */
    private class BlacklistAwareVideoRenderer(
        context: Context,
        mediaCodecSelector: MediaCodecSelector,
        allowedJoiningTimeMs: Long,
        eventHandler: Handler?,
        eventListener: VideoRendererEventListener?,
        maxDroppedFramesToNotify: Int,
        codecAdapterFactory: MediaCodecAdapter.Factory,
        enableDecoderFallback: Boolean
    ) : MediaCodecVideoRenderer(
        context,
        codecAdapterFactory,
        mediaCodecSelector,
        allowedJoiningTimeMs,
        enableDecoderFallback,
        eventHandler,
        eventListener,
        maxDroppedFramesToNotify
    ) {

        /**
         * Returning true makes ExoPlayer release and re-create the codec when the output surface
         * changes, instead of switching the surface on the running codec. The listed product names
         * get this only on the exact SDK level paired with them, and any other device falls back
         * to the library's own check.
         */
        override fun codecNeedsSetOutputSurfaceWorkaround(name: String): Boolean {
            return when {
                (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) && (Build.PRODUCT == "aljeter") -> true
                (Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) && (Build.PRODUCT == "montana") -> true
                (Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) && (Build.PRODUCT == "cv1s") -> true
                (Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) && (Build.PRODUCT == "cedric") -> true
                (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) && (Build.PRODUCT == "nora_8917") -> true
                else -> super.codecNeedsSetOutputSurfaceWorkaround(name)
            }
        }
    }
}
