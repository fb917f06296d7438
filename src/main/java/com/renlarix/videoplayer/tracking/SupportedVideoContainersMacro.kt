/*
 * Builds a tracking-macro value by reading the supported video containers from VideoPlayerSettings
 * and URI-encoding them on each call.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.videoplayer.VideoPlayerSettings
import com.renlarix.videoplayer.model.VastError
import com.renlarix.videoplayer.model.utils.encodeUriComponent
import kotlin.jvm.functions.Function1

// Supported video containers, URI-encoded; "-1" when the list encodes to nothing.
internal object SupportedVideoContainersMacro : Function1<VastError?, String> {
    /**
     * The error argument is never read, so the result depends only on the current settings.
     */
    override fun invoke(e: VastError?): String {
        val containers = encodeUriComponent(VideoPlayerSettings.supportedVideoContainers)
        return containers.ifEmpty { "-1" }
    }
}
