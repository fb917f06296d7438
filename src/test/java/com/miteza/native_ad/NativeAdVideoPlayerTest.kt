/*
 * Opens the ad video player and checks that it hides the navigation and status bars in sticky
 * immersive mode. It also checks that the player sets those flags again after a visibility change
 * reports the bars as shown.
 */
package com.miteza.native_ad

import android.content.Intent
import android.view.View
import mobi.garlavel.app.ProgramStart
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NativeAdVideoPlayerTest {

    @Test
    fun thePlayerKeepsTheNavigationBarHidden() {
        val application = ProgramStart.start()
        val activity = ProgramStart.open(BaseVideoPlayerActivity::class.java, Intent(application, BaseVideoPlayerActivity::class.java))
        val decor = activity.window.decorView
        // The three flags are compared through a mask, so other visibility bits that the activity
        // may set do not affect the result.
        val hidden = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

        assertEquals(hidden, decor.systemUiVisibility and hidden)
        decor.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        // Setting the flags alone notifies no one; dispatching the change is what reaches a
        // visibility listener on the decor view.
        decor.dispatchSystemUiVisibilityChanged(View.SYSTEM_UI_FLAG_VISIBLE)
        assertEquals(hidden, decor.systemUiVisibility and hidden)
        ProgramStart.assertNoCrash()
    }
}
