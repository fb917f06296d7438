/*
 * Creates ExoPlayer instances wrapped in VideoPlayerController, using a reduced set of renderers.
 * createPlayer builds the player from CustomRenderersFactory. That factory keeps the default video
 * renderers but swaps the MediaCodecVideoRenderer for CodecWorkaroundVideoRenderer, can drop the
 * audio renderers, and adds no text, metadata, camera motion or miscellaneous renderers. Every
 * player made by one factory is handed the same ExoPlayerAnalyticsTracker instance.
 */
package app.player

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.Renderer
import androidx.media3.exoplayer.RenderersFactory
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.audio.AudioSink
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector
import androidx.media3.exoplayer.metadata.MetadataOutput
import androidx.media3.exoplayer.text.TextOutput
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.video.MediaCodecVideoRenderer
import androidx.media3.exoplayer.video.VideoRendererEventListener

class ExoPlayerFactory(
    private val context: Context,
    private val exoPlayerAnalyticsTrackerImpl: ExoPlayerAnalyticsTracker,
) {
    /**
     * The repeat default of 2 is Media3's REPEAT_MODE_ALL. The value is assigned to repeatMode
     * unchanged, so it must be one of Player's repeat-mode constants. detachSurfaceTimeout is in
     * milliseconds.
     */
    fun createPlayer(
        repeat: Int = 2,
        detachSurfaceTimeout: Long = 2_000,
        withoutAudio: Boolean = false,
        foregroundMode: Boolean = false,
    ): VideoPlayerController =
        ExoPlayer.Builder(context, createRenderersFactory(withoutAudio))
            .setTrackSelector(DefaultTrackSelector(context))
            .setDetachSurfaceTimeoutMs(detachSurfaceTimeout)
            .build()
            .also {
                it.repeatMode = repeat
                it.setForegroundMode(foregroundMode)
            }
            .let { VideoPlayerController(it, exoPlayerAnalyticsTrackerImpl) }

    /**
     * Asynchronous MediaCodec queueing is forced on the factory itself. Because the video override
     * passes getCodecAdapterFactory() into the workaround renderer, that renderer gets the same
     * adapter factory setting.
     */
    private fun createRenderersFactory(withoutAudio: Boolean): RenderersFactory =
        CustomRenderersFactory(context, withoutAudio).forceEnableMediaCodecAsynchronousQueueing()

    private class CustomRenderersFactory(context: Context, private val withoutAudio: Boolean) : DefaultRenderersFactory(context) {
        override fun buildVideoRenderers(
            context: Context,
            extensionRendererMode: Int,
            mediaCodecSelector: MediaCodecSelector,
            enableDecoderFallback: Boolean,
            eventHandler: Handler,
            eventListener: VideoRendererEventListener,
            allowedVideoJoiningTimeMs: Long,
            out: ArrayList<Renderer>,
        ) {
            // The default video renderers are built first, so the replacement below takes the slot
            // of the first MediaCodecVideoRenderer and renderer order is kept. 50 is passed as
            // maxDroppedFramesToNotify, and the other arguments are the ones the default renderer
            // received.
            super.buildVideoRenderers(
                context,
                extensionRendererMode,
                mediaCodecSelector,
                enableDecoderFallback,
                eventHandler,
                eventListener,
                allowedVideoJoiningTimeMs,
                out,
            )

            // Replace the default video renderer with the device-workaround one
            out[out.indexOfFirst { it is MediaCodecVideoRenderer }] = CodecWorkaroundVideoRenderer(
                context,
                mediaCodecSelector,
                allowedVideoJoiningTimeMs,
                eventHandler,
                eventListener,
                50,
                getCodecAdapterFactory(),
                enableDecoderFallback,
            )
        }

        override fun buildAudioRenderers(
            context: Context,
            extensionRendererMode: Int,
            mediaCodecSelector: MediaCodecSelector,
            enableDecoderFallback: Boolean,
            audioSink: AudioSink,
            eventHandler: Handler,
            eventListener: AudioRendererEventListener,
            out: ArrayList<Renderer>,
        ) {
            // When withoutAudio is true, nothing is added to out, so the player has no audio
            // renderer and audio tracks are not played.
            if (!withoutAudio) {
                super.buildAudioRenderers(
                    context,
                    extensionRendererMode,
                    mediaCodecSelector,
                    enableDecoderFallback,
                    audioSink,
                    eventHandler,
                    eventListener,
                    out,
                )
            }
        }

        // This override and the three below leave out untouched, so no subtitle, metadata, camera
        // motion or miscellaneous tracks are rendered.
        override fun buildTextRenderers(
            context: Context,
            output: TextOutput,
            outputLooper: Looper,
            extensionRendererMode: Int,
            out: ArrayList<Renderer>,
        ) {
            // No renderers
        }

        override fun buildMiscellaneousRenderers(
            context: Context,
            eventHandler: Handler,
            extensionRendererMode: Int,
            out: ArrayList<Renderer>,
        ) {
            // No renderers
        }

        override fun buildCameraMotionRenderers(
            context: Context,
            extensionRendererMode: Int,
            out: ArrayList<Renderer>,
        ) {
            // No renderers
        }

        override fun buildMetadataRenderers(
            context: Context,
            output: MetadataOutput,
            outputLooper: Looper,
            extensionRendererMode: Int,
            out: ArrayList<Renderer>,
        ) {
            // No renderers
        }
    }

    /**
     * Changes only whether the output-surface workaround is applied. The constructor arguments are
     * passed through in the order the superclass constructor expects.
     */
    private class CodecWorkaroundVideoRenderer(
        context: Context,
        mediaCodecSelector: MediaCodecSelector,
        allowedJoiningTimeMs: Long,
        eventHandler: Handler?,
        eventListener: VideoRendererEventListener?,
        maxDroppedFramesToNotify: Int,
        codecAdapterFactory: MediaCodecAdapter.Factory,
        enableDecoderFallback: Boolean,
    ) : MediaCodecVideoRenderer(
            context,
            codecAdapterFactory,
            mediaCodecSelector,
            allowedJoiningTimeMs,
            enableDecoderFallback,
            eventHandler,
            eventListener,
            maxDroppedFramesToNotify,
        ) {
        // Forces the codec workaround on specific device and SDK combinations
        override fun codecNeedsSetOutputSurfaceWorkaround(codecName: String): Boolean =
            when {
                // && binds tighter than ||, so each line is one SDK and product pair. For example,
                // SDK 27 with product "montana" returns true. The same product on SDK 28 matches
                // no pair and falls through to the superclass check with codecName.
                Build.VERSION.SDK_INT == 28 && Build.PRODUCT == "aljeter" ||
                    Build.VERSION.SDK_INT == 27 && Build.PRODUCT == "montana" ||
                    Build.VERSION.SDK_INT == 27 && Build.PRODUCT == "cv1s" ||
                    Build.VERSION.SDK_INT == 27 && Build.PRODUCT == "cedric" ||
                    Build.VERSION.SDK_INT == 26 && Build.PRODUCT == "nora_8917"
                -> true
                else -> super.codecNeedsSetOutputSurfaceWorkaround(codecName)
            }
    }
}
