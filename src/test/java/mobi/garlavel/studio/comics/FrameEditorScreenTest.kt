/*
 * Opens the comics editor through StudioNavigator from a bare FragmentActivity, taps its first
 * frame slot and checks that the frame editor it starts has its EditorView.
 */
package mobi.garlavel.studio.comics

import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import mobi.garlavel.R
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.studio.StudioNavigator
import mobi.garlavel.studio.comics.engine.EditorView
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FrameEditorScreenTest {

    @Test
    fun addingAFrameOpensTheFrameEditor() {
        ProgramStart.start()
        // The plain FragmentActivity serves only as the context for navigateToComics; the intent
        // it starts is read back from its shadow.
        val source = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        StudioNavigator.navigateToComics(source)
        val comics = ProgramStart.open(RageEditorActivity::class.java, shadowOf(source).nextStartedActivity)
        // Child 0 of the frames row is the single slot a new comic has, as RageEditorScreenTest
        // checks.
        comics.findViewById<LinearLayout>(R.id.rage_editor_frames).getChildAt(0).performClick()
        val activity = ProgramStart.open(FrameEditorActivity::class.java, shadowOf(comics).nextStartedActivity)

        assertNotNull(activity.findViewById<EditorView>(R.id.frameEditorView))
        ProgramStart.assertNoCrash()
    }
}
