/*
 * Holds the initial volume state, whether muting succeeded, the duration (-1 by default) and the
 * video URL.
 */
package p.haeg.adapter

data class PlayerInfo(
    val initialPlaybackState: PlayerVolumeState,
    val wasAbleToMute: Boolean,
    val duration: Long = -1,
    val videoUrl: String? = null
)
