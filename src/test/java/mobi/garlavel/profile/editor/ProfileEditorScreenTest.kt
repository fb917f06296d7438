/*
 * Walks the profile editor from end to end. The own profile's toolbar action starts
 * ProfileEditorActivity for a result. The editor picks a cover through ChooseCoverActivity and an
 * avatar through a gallery pick, refuses a blank nick, and saves a new nick and about text.
 * Robolectric only records the activities started for a result, so each one is opened from its
 * recorded intent and its result is passed back with receiveResult. Finally the store's user
 * record is checked, and the menu is restarted to show the new nick.
 */
package mobi.garlavel.profile.editor

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.americasbestpics.R
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.main.MenuActivity
import mobi.garlavel.profile.OwnProfileFragment
import mobi.garlavel.profile.editor.cover.ChooseCoverActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayInputStream
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ProfileEditorScreenTest {

    @Test
    fun theEditorFromTheOwnProfileMenuShowsTheAccountAndSavesTheNewNickAboutAvatarAndCover() {
        val next = ProgramStart.launch()
        val user = ProgramStart.signIn("sunny@example.com", "sunny-pass")
        // The menu is built through a controller so it can be paused and stopped while the editor
        // runs, and restarted afterwards.
        val screen = Robolectric.buildActivity(MenuActivity::class.java, next).setup()
        ProgramStart.idle(3000)
        val menu = screen.get()
        ProgramStart.openMenu(menu)
        ProgramStart.chooseMenuEntry(menu, "profile")
        ProgramStart.idle(1500)
        val application = menu.application
        menu.supportFragmentManager.fragments.filterIsInstance<OwnProfileFragment>().single().requireView()
            .findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.profileEdit, 0)
        val editIntent = shadowOf(menu).nextStartedActivityForResult.intent
        // The menu goes to the background while the editor is in front and is brought back near
        // the end.
        screen.pause().stop()
        val editor = ProgramStart.open(ProfileEditorActivity::class.java, editIntent, 1500)
        // The fixture account's nick before editing is sunny_pixel.
        assertEquals("sunny_pixel", editor.findViewById<EditText>(R.id.profileEditorNick).text.toString())
        assertEquals(user.about, editor.findViewById<EditText>(R.id.profileEditorAbout).text.toString())

        editor.findViewById<View>(R.id.profileCover).performClick()
        val coverIntent = shadowOf(editor).nextStartedActivityForResult.intent
        val chooser = ProgramStart.open(ChooseCoverActivity::class.java, coverIntent, 1500)
        val covers = chooser.findViewById<RecyclerView>(R.id.contentView)
        // Two covers are offered. The second row is chosen, and the store later reports it as
        // cover-2.png.
        assertEquals(2, covers.adapter!!.itemCount)
        covers.getChildAt(1).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).resultCode)
        // The chooser's result intent is passed back to the editor under the cover request's
        // intent.
        shadowOf(editor).receiveResult(coverIntent, Activity.RESULT_OK, shadowOf(chooser).resultIntent)

        val picture = File("stubs/server/media/avatar-3.png").readBytes()
        val picked = Uri.parse("content://com.example.gallery/pictures/7")
        // The picked content URI is served from this file's bytes, so the saved avatar can be
        // compared byte for byte.
        shadowOf(application.contentResolver).registerInputStreamSupplier(picked) { ByteArrayInputStream(picture) }
        val gallery = ComponentName("com.example.gallery", "com.example.gallery.Pick")
        shadowOf(application.packageManager).addActivityIfNotPresent(gallery)
        // Registers a gallery activity that handles ACTION_PICK for content URIs, so the pick
        // intent has an activity to resolve to.
        shadowOf(application.packageManager).addIntentFilterForActivity(gallery, IntentFilter(Intent.ACTION_PICK).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("content") })
        // The avatar click shows a list dialog. Its item 0 leads to the ACTION_PICK start that is
        // checked below.
        editor.findViewById<View>(R.id.avatarProfile).performClick()
        ProgramStart.idle(300)
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.let { it.performItemClick(it.getChildAt(0), 0, 0) }
        ProgramStart.idle(300)
        val pickIntent = shadowOf(editor).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK, pickIntent.action)
        shadowOf(editor).receiveResult(pickIntent, Activity.RESULT_OK, Intent().setData(picked))
        ProgramStart.idle(300)

        val nick = editor.findViewById<EditText>(R.id.profileEditorNick)
        // A nick made of a single space must not be saved, so the editor stays open.
        nick.setText(" ")
        editor.findViewById<View>(R.id.profileEditSaveButton).performClick()
        ProgramStart.idle(500)
        assertFalse(editor.isFinishing)
        nick.setText("sunny_pixels")
        editor.findViewById<EditText>(R.id.profileEditorAbout).setText("Squares and circles")
        editor.findViewById<View>(R.id.profileEditSaveButton).performClick()
        // A valid save must end with the editor finishing.
        ProgramStart.waitFor { editor.isFinishing }

        val store = ProgramStart.server.store()
        val saved = synchronized(store) { store.users[user.id]!! }
        assertEquals("sunny_pixels", saved.nick)
        assertEquals("Squares and circles", saved.about)
        assertEquals("cover-2.png", saved.cover)
        // The avatar media on the server must hold exactly the picked bytes.
        assertArrayEquals(picture, store.media(saved.avatar).bytes)
        assertTrue(editor.isFinishing)
        // The editor's result is handed to the menu before it resumes, and the menu must then show
        // the new nick.
        shadowOf(menu).receiveResult(editIntent, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
        screen.restart().resume()
        ProgramStart.waitFor { "sunny_pixels" in ProgramStart.visibleTexts(menu) }
        assertTrue(ProgramStart.visibleTexts(menu).toString(), "sunny_pixels" in ProgramStart.visibleTexts(menu))
        ProgramStart.assertNoCrash()
    }
}
