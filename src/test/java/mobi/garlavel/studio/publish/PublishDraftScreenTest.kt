/*
 * Walks a comic from the comics editor to the publish screen: the first frame slot opens the frame
 * editor, text is typed and saved, and the frame editor's result is handed back to the comics
 * editor with receiveResult. The comics editor's action button then starts PublishDraftActivity,
 * which is checked for its content image view.
 */
package mobi.garlavel.studio.publish

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import mobi.garlavel.R
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.studio.StudioNavigator
import mobi.garlavel.studio.comics.FrameEditorActivity
import mobi.garlavel.studio.comics.RageEditorActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PublishDraftScreenTest {

    @Test
    fun aComicWithOneFrameOpensThePublishScreen() {
        ProgramStart.start()
        val source = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        StudioNavigator.navigateToComics(source)
        val comics = ProgramStart.open(RageEditorActivity::class.java, shadowOf(source).nextStartedActivity)
        comics.findViewById<LinearLayout>(R.id.rage_editor_frames).getChildAt(0).performClick()
        val frameIntent = shadowOf(comics).nextStartedActivity
        val frameEditor = ProgramStart.open(FrameEditorActivity::class.java, frameIntent)
        frameEditor.findViewById<EditText>(R.id.text).setText("Monday again")
        frameEditor.findViewById<View>(R.id.action_view).performClick()
        // Saving must set RESULT_OK before the result is forwarded.
        assertEquals(Activity.RESULT_OK, shadowOf(frameEditor).resultCode)
        // Robolectric does not pass results between separately built activities, so the saved
        // frame reaches the comics editor only through this call; the idle lets it update before
        // its action button is pressed.
        shadowOf(comics).receiveResult(frameIntent, Activity.RESULT_OK, shadowOf(frameEditor).resultIntent)
        ProgramStart.idle(200)
        comics.findViewById<View>(R.id.action_view).performClick()
        val activity = ProgramStart.open(PublishDraftActivity::class.java, shadowOf(comics).nextStartedActivity, 1000)

        assertNotNull(activity.findViewById<ImageView>(R.id.publish_content_image))
        ProgramStart.assertNoCrash()
    }
}
