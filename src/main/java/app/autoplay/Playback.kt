/*
 * Player contract: reports its on-screen rect and can be played or paused.
 */
package app.autoplay

import android.graphics.Rect

interface Playback {
    fun getPlayerRect(): Rect

    fun play()

    fun pause()
}
