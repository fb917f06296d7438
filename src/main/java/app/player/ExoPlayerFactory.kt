package app.player

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.media3.exoplayer.audio.AudioSink
import androidx.media3.exoplayer.g_2
import androidx.media3.exoplayer.mediacodec.l_2
import androidx.media3.exoplayer.p1_2
import d6.o_2
import o5.e_2
import o5.y_2

class ExoPlayerFactory(
    private val context: Context,
    private val exoPlayerAnalyticsTrackerImpl: ExoPlayerAnalyticsTracker,
) {
    /**
     * One player per call, and every controller shares the same analytics tracker. With
     * withoutAudio set, the player gets no audio renderer.
     */
    fun createPlayer(
        repeat: Int = 2,
        detachSurfaceTimeout: Long = 2_000,
        withoutAudio: Boolean = false,
        foregroundMode: Boolean = false,
    ): VideoPlayerController =
        g_2.b_2(context, createRenderersFactory(withoutAudio))
            .x(o_2(context))
            .u(detachSurfaceTimeout)
            .j()
            .also {
                it.repeatMode = repeat
                it.M(foregroundMode)
            }
            .let { VideoPlayerController(it, exoPlayerAnalyticsTrackerImpl) }

    /**
     * A new factory is built for each player, using that player's withoutAudio setting.
     */
    private fun createRenderersFactory(withoutAudio: Boolean): y_2 =
        CustomRenderersFactory(context, withoutAudio).j()

    /**
     * Only the video and audio hooks add renderers. The four other hooks skip super, so nothing
     * else ends up in the list.
     */
    private class CustomRenderersFactory(context: Context, private val withoutAudio: Boolean) : e_2(context) {
        override fun i(
            context: Context,
            extensionRendererMode: Int,
            mediaCodecSelector: l_2,
            enableDecoderFallback: Boolean,
            eventHandler: Handler,
            eventListener: androidx.media3.exoplayer.video.h_2,
            allowedVideoJoiningTimeMs: Long,
            out: ArrayList<p1_2>,
        ) {
            // This must run first, because the replacement below looks up the video renderer this
            // call added and takes over its slot in the list.
            super.i(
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
            out[out.indexOfFirst { it is androidx.media3.exoplayer.video.e_2 }] = CodecWorkaroundVideoRenderer(
                context,
                mediaCodecSelector,
                allowedVideoJoiningTimeMs,
                eventHandler,
                eventListener,
                50,
            )
        }

        override fun b(
            context: Context,
            extensionRendererMode: Int,
            mediaCodecSelector: l_2,
            enableDecoderFallback: Boolean,
            audioSink: AudioSink,
            eventHandler: Handler,
            eventListener: androidx.media3.exoplayer.audio.e_2,
            out: ArrayList<p1_2>,
        ) {
            // With withoutAudio set, no audio renderer is added and audioSink goes unused.
            if (!withoutAudio) {
                super.b(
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

        override fun f(
            context: Context,
            output: x5.b_2,
            outputLooper: Looper,
            extensionRendererMode: Int,
            out: ArrayList<p1_2>,
        ) {
            // No renderers
        }

        override fun g(
            context: Context,
            eventHandler: Handler,
            extensionRendererMode: Int,
            out: ArrayList<p1_2>,
        ) {
            // No renderers
        }

        override fun d(
            context: Context,
            extensionRendererMode: Int,
            out: ArrayList<p1_2>,
        ) {
            // No renderers
        }

        override fun h(
            context: Context,
            output: c6.h_2,
            outputLooper: Looper,
            extensionRendererMode: Int,
            out: ArrayList<p1_2>,
        ) {
            // No renderers
        }
    }

    /**
     * This behaves like the base renderer apart from the forced workaround below. The factory
     * passes 50 as maxDroppedFramesToNotify.
     */
    private class CodecWorkaroundVideoRenderer(
        context: Context,
        mediaCodecSelector: l_2,
        allowedJoiningTimeMs: Long,
        eventHandler: Handler?,
        eventListener: androidx.media3.exoplayer.video.h_2?,
        maxDroppedFramesToNotify: Int,
    ) : androidx.media3.exoplayer.video.e_2(
            context,
            mediaCodecSelector,
            allowedJoiningTimeMs,
            eventHandler,
            eventListener,
            maxDroppedFramesToNotify,
        ) {
        // Forces the codec workaround on specific device and SDK combinations
        override fun I1(codecName: String): Boolean =
            when {
                // && binds tighter than ||, so each line is one product-and-SDK pair. A listed
                // product on any other SDK level falls through to super.
                Build.VERSION.SDK_INT == 28 && Build.PRODUCT == "aljeter" ||
                    Build.VERSION.SDK_INT == 27 && Build.PRODUCT == "montana" ||
                    Build.VERSION.SDK_INT == 27 && Build.PRODUCT == "cv1s" ||
                    Build.VERSION.SDK_INT == 27 && Build.PRODUCT == "cedric" ||
                    Build.VERSION.SDK_INT == 26 && Build.PRODUCT == "nora_8917"
                -> true
                else -> super.I1(codecName)
            }
    }
}
