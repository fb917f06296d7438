/*
 * Drives the older studio from its opening fragment through publishing a GIF taken from a link,
 * then checks the server store for the new post. After sign-in it records the store's existing
 * content ids, so only posts created during the run are counted. Each screen is opened by hand
 * from the intent the previous one started for a result. Results from the description and category
 * screens are fed back with receiveResult, and the upload service that publishing starts is built
 * and run directly.
 */
package mobi.garlavel.studio

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import mobi.garlavel.R
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.studio.crop.free.FreeCropImageActivity
import mobi.garlavel.studio.pick.ChooseImageSourceActivity
import mobi.garlavel.studio.pick.PickGifFromUrlActivity
import mobi.garlavel.studio.prepare.PrepareGifActivity
import mobi.garlavel.studio.publish.PublishGifActivity
import mobi.garlavel.studio.publish.PublishGifService
import mobi.garlavel.studio.publish.categories.PublishMemeCategoriesActivity
import mobi.garlavel.studio.publish.description.ContentDescriptionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class StudioActivityScreenTest {

    @Test
    fun theStudioOpensWithItsContentKindsAndPublishesAGifByLink() {
        val application = ProgramStart.start()
        val owl = ProgramStart.signIn("owl@example.com", "owl-pass")
        val store = ProgramStart.server.store()
        // Keys that already exist before the run; posted() excludes them, so seeded or earlier
        // posts never count. Reads of the store here are always made under its lock.
        val before = synchronized(store) { store.contents.keys.toSet() }
        val activity = ProgramStart.open(StudioActivity::class.java, Intent(application, StudioActivity::class.java))

        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<StudioFragment>().single()
        assertTrue(fragment.isResumed)
        assertNotNull(fragment.requireView().findViewById<android.view.View>(R.id.studio_rage_comics_layout))
        val kinds = listOf(
            R.id.studio_zallario_image_layout, R.id.studio_zallario_gif_layout, R.id.studio_zallario_video_layout, R.id.studio_meme_layout,
            R.id.studio_caption_layout, R.id.studio_gif_caption_layout, R.id.studio_rage_comics_layout, R.id.closeStudioButton
        ).map { fragment.requireView().findViewById<TextView>(it) }
        // Every listed view must be shown, have non-blank text, and differ from the others: the
        // count of distinct shown non-blank texts must equal the list size, so a hidden view, an
        // empty label or two equal labels make the counts differ.
        assertEquals(kinds.size, kinds.filter { it.isShown }.map { it.text.toString() }.filter { it.isNotBlank() }.toSet().size)
        // Expects ProgramStart.overlaps to report nothing for these eight views.
        assertEquals(emptyList<String>(), ProgramStart.overlaps(kinds))

        // A GIF by link: each screen opens the next for a result, as on a phone.
        fun <T : Activity> next(from: Activity, type: Class<T>): T = ProgramStart.open(type, shadowOf(from).nextStartedActivityForResult.intent, 1000)
        activity.findViewById<View>(R.id.studio_zallario_gif_layout).performClick()
        val chooser = next(activity, ChooseImageSourceActivity::class.java)
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.let { it.performItemClick(it.getChildAt(1), 1, 1) }
        // The click on position 1 of the chooser's dialog, its second item, must have started
        // PickGifFromUrlActivity for a result; otherwise next() fails on a null.
        val pick = next(chooser, PickGifFromUrlActivity::class.java)
        // The link points at the test server's media path, so the GIF is fetched from
        // ProgramStart.server.
        pick.findViewById<EditText>(R.id.upload_gif_url_edit).setText(ProgramStart.server.baseUrl() + "media/gif-1.gif")
        pick.findViewById<View>(R.id.action_view).performClick()
        val crop = next(pick, FreeCropImageActivity::class.java)
        // Next goes on once the GIF from the link is shown.
        ProgramStart.waitFor { crop.findViewById<View>(R.id.action_view).performClick(); shadowOf(crop).peekNextStartedActivityForResult() != null }
        // peekNextStartedActivityForResult in the wait above leaves the intent queued, so next()
        // can still take it here.
        val prepare = next(crop, PrepareGifActivity::class.java)
        prepare.findViewById<View>(R.id.action_view).performClick()
        val publish = next(prepare, PublishGifActivity::class.java)

        publish.findViewById<View>(R.id.publishDescriptionSelection).performClick()
        val describe = shadowOf(publish).nextStartedActivityForResult.intent
        val editor = ProgramStart.open(ContentDescriptionActivity::class.java, describe)
        editor.findViewById<EditText>(R.id.contentDescription).setText("A looping square")
        editor.findViewById<View>(R.id.action_view).performClick()
        // Hands the editor's result code and intent back to the publish screen as onActivityResult
        // would; the idle lets the screen update before its texts are read.
        shadowOf(publish).receiveResult(describe, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
        ProgramStart.idle(300)
        assertTrue(ProgramStart.visibleTexts(publish).contains("A looping square"))

        publish.findViewById<View>(R.id.action_view).performClick()
        val choose = shadowOf(publish).nextStartedActivityForResult.intent
        val categories = ProgramStart.open(PublishMemeCategoriesActivity::class.java, choose, 1000)
        assertTrue(ProgramStart.visibleTexts(categories).containsAll(listOf("Animals", "Games", "Movies")))
        // Position 1 of the category list is selected, then the screen's action button confirms
        // the choice.
        categories.findViewById<RecyclerView>(R.id.rvPublishMemeCategories).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        categories.findViewById<View>(R.id.action_view).performClick()
        ProgramStart.idle(300)
        shadowOf(publish).receiveResult(choose, shadowOf(categories).resultCode, shadowOf(categories).resultIntent)
        // Feeding the categories result back is what lets the publish screen finish; waitFor polls
        // until it has.
        ProgramStart.waitFor { publish.isFinishing }
        // Drains the application's started-service queue until the PublishGifService intent
        // appears; generateSequence stops at the first null, so first() throws if the queue runs
        // out without one.
        val upload = generateSequence { shadowOf(application).nextStartedService }.first { it.component?.className == PublishGifService::class.java.name }
        // Robolectric does not run started services by itself, so the service is built and
        // onStartCommand is called with flags 0 and start id 1.
        Robolectric.buildService(PublishGifService::class.java, upload).create().startCommand(0, 1)

        // Posts by this user whose ids were not in before, read under the store's lock.
        fun posted() = synchronized(store) { store.contents(java.util.function.Predicate { it.authorId == owl.id && it.id !in before }) }
        ProgramStart.waitFor { posted().isNotEmpty() }
        // Exactly one new post is expected, of type gif, carrying the description typed in the
        // editor.
        assertEquals(listOf("gif" to "A looping square"), posted().map { it.type to it.description })
        ProgramStart.assertNoCrash()
    }
}
