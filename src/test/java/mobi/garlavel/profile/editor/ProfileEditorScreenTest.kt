package mobi.garlavel.profile.editor

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.americasbestpics.R
import mobi.garlavel.app.Navigator
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.profile.editor.cover.ChooseCoverActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProfileEditorScreenTest {

    @Test
    fun theEditorShowsTheAccountAndSavesTheNewAboutAndTheChosenCover() {
        val application = ProgramStart.start()
        val user = ProgramStart.signIn("sunny@example.com", "sunny-pass")
        val editor = ProgramStart.open(ProfileEditorActivity::class.java, Navigator.navigateToProfileEditor(application, user), 1500)
        assertEquals("sunny_pixel", editor.findViewById<EditText>(R.id.profileEditorNick).text.toString())
        assertEquals(user.about, editor.findViewById<EditText>(R.id.profileEditorAbout).text.toString())

        editor.findViewById<View>(R.id.profileCover).performClick()
        val coverIntent = shadowOf(editor).nextStartedActivityForResult.intent
        val chooser = ProgramStart.open(ChooseCoverActivity::class.java, coverIntent, 1500)
        val covers = chooser.findViewById<RecyclerView>(R.id.contentView)
        assertEquals(2, covers.adapter!!.itemCount)
        covers.getChildAt(1).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).resultCode)
        shadowOf(editor).receiveResult(coverIntent, Activity.RESULT_OK, shadowOf(chooser).resultIntent)
        editor.findViewById<EditText>(R.id.profileEditorAbout).setText("Squares and circles")
        editor.findViewById<View>(R.id.profileEditSaveButton).performClick()
        ProgramStart.idle(1500)

        val store = ProgramStart.server.store()
        val saved = synchronized(store) { store.userByNick("sunny_pixel") }
        assertEquals("Squares and circles", saved.about)
        assertEquals("cover-2.png", saved.cover)
        assertTrue(editor.isFinishing)
        ProgramStart.assertNoCrash()
    }
}
