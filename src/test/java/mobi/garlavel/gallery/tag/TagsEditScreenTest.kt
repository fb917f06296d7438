/*
 * Drives the tags editor, which starts with two tags. Two more are typed through an input
 * connection, each ended with the Done action, and a fifth is ended by a hardware Enter; then back
 * is pressed. The result intent must carry all five tags in order with RESULT_OK. After the screen
 * is destroyed, the recent-tag store must hold the three typed tags ahead of the seven newest
 * seeded ones.
 */
package mobi.garlavel.gallery.tag

import android.app.Activity
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import co.garlavel.imort.taggroup.TagViewGroup
import com.americasbestpics.R
import mobi.garlavel.app.Navigator
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.orm.model.RecentTag
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.util.Date
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TagsEditScreenTest {

    @Test
    fun theTagsEditorShowsTheTagsItWasGivenAndAddsTypedOnes() {
        val application = ProgramStart.start()
        val intent = Navigator.navigateToTagsEdit(application, arrayListOf("cats", "mondays"))
        val screen = Robolectric.buildActivity(TagsEditActivity::class.java, intent).setup()
        val activity = screen.get()
        ProgramStart.idle(500)
        val recent = activity.recentTagHelper
        // Seeds ten recent tags one day apart from the epoch, so "old10" is the newest and "old1"
        // the oldest.
        for (day in 1..10) recent.insert(RecentTag("old$day", Date(day * 86_400_000L)))
        val group = activity.findViewById<TagViewGroup>(R.id.tags)!!
        assertEquals(listOf("cats", "mondays"), group.tags)

        // Typed as a keyboard types, each tag ended with the keyboard's Done.
        val field = group.inputTagView
        assertNotNull(field)
        assertTrue(field!!.isShown && field.isFocused)
        for (tag in listOf("dogs", "weekends")) {
            val input = field.onCreateInputConnection(EditorInfo())!!
            input.commitText(tag, 1)
            input.performEditorAction(EditorInfo.IME_ACTION_DONE)
            ProgramStart.idle(300)
        }
        assertEquals(listOf("cats", "mondays", "dogs", "weekends"), group.tags)

        // A hardware keyboard's Enter ends a tag too: key down, then key up, to the focused field.
        field.onCreateInputConnection(EditorInfo())!!.commitText("birds", 1)
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        // Polls until the fifth tag appears rather than idling for a fixed time.
        ProgramStart.waitFor { group.tags.size >= 5 }
        assertEquals(listOf("cats", "mondays", "dogs", "weekends", "birds"), group.tags)
        // The message is shown only on failure, that is, when Enter did finish the screen.
        assertTrue("the tags screen closed on Enter", !activity.isFinishing)

        activity.onBackPressed()
        ProgramStart.idle(300)
        assertTrue(activity.isFinishing)
        // Back ends the screen with RESULT_OK and puts the tags under the "intent.tags" extra.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(listOf("cats", "mondays", "dogs", "weekends", "birds"), shadowOf(activity).resultIntent.getStringArrayListExtra("intent.tags"))

        // Once the editor is gone the typed tags join the recent ones, and only the newest ten are kept.
        screen.pause().stop().destroy()
        val kept = recent.getAll().map { it.tag }
        assertEquals(setOf("dogs", "weekends", "birds"), kept.take(3).toSet())
        // Worked example: ten seeded tags plus three typed ones make thirteen. Keeping ten leaves
        // the three typed tags first, then old10 down to old4, so old1 to old3 are dropped.
        assertEquals((10 downTo 4).map { "old$it" }, kept.drop(3))
        ProgramStart.assertNoCrash()
    }
}
