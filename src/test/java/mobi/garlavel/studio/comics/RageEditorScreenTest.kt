/*
 * Opens the comics editor the way the studio does, by calling StudioNavigator.navigateToComics on
 * a bare FragmentActivity and launching the intent that call starts.
 */
package mobi.garlavel.studio.comics

import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import mobi.garlavel.R
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.studio.StudioNavigator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RageEditorScreenTest {

    @Test
    fun theComicsEditorOpensWithItsFirstFrameToAdd() {
        ProgramStart.start()
        val source = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        StudioNavigator.navigateToComics(source)
        val activity = ProgramStart.open(RageEditorActivity::class.java, shadowOf(source).nextStartedActivity)

        // A new comic starts with exactly one child in the frames row, the slot for adding its
        // first frame.
        assertEquals(1, activity.findViewById<LinearLayout>(R.id.rage_editor_frames).childCount)
        ProgramStart.assertNoCrash()
    }
}
