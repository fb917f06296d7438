/*
 * Turns the owner's featured post into a GIF, opens its details panel through the SUMMARY action
 * of the share sheet, and edits the description and tags through their editor activities.
 * returnFrom imitates an editor covering the screen. The menu is paused and stopped, receives the
 * result, then is restarted and resumed, so result handling runs on a stopped screen as on a
 * device. The checks at the end cover both the stored post and the texts on screen.
 */
package mobi.garlavel.gallery.summary

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import co.garlavel.imort.taggroup.TagViewGroup
import com.americasbestpics.R
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.gallery.tag.TagsEditActivity
import mobi.garlavel.gallery_new.NewFeaturedFragment
import mobi.garlavel.main.MenuActivity
import mobi.garlavel.social.share.actions.ContentAction
import mobi.garlavel.social.share.actions.SharingAdapter
import mobi.garlavel.social.share.actions.SharingItem
import mobi.garlavel.studio.publish.description.ContentDescriptionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ContentSummaryPanelTest {

    @Test
    fun theOwnerEditsTheDescriptionAndTagsOfAPostInItsDetailsPanel() {
        val store = ProgramStart.server.store()
        // The panel offers the description of GIFs and videos only: the owner's featured post is a GIF here.
        val post = synchronized(store) { store.contents.values.single { it.authorId == "u3" && it.featured }.apply { type = "gif"; media = "gif-1.gif" } }
        val next = ProgramStart.launch()
        ProgramStart.signIn("owl@example.com", "owl-pass")
        // The controller is kept, unlike ProgramStart.open, because returnFrom needs it for the
        // lifecycle calls.
        val screen = Robolectric.buildActivity(MenuActivity::class.java, next).setup()
        ProgramStart.idle(3000)
        val menu = screen.get()
        // An editor covers the screen and hands its result back as on a phone: the screen stops, gets the result, comes back.
        fun returnFrom(editor: Intent, result: Intent) {
            screen.pause().stop()
            // receiveResult matches the result to the intent that started the editor, so that same
            // intent must be passed.
            shadowOf(menu).receiveResult(editor, Activity.RESULT_OK, result)
            screen.restart().resume()
            ProgramStart.idle(1500)
        }
        val featured = menu.supportFragmentManager.fragments.filterIsInstance<NewFeaturedFragment>().single()
        assertEquals(post.id, featured.currentFunny!!.id)

        featured.requireView().findViewById<View>(R.id.gallery_activity_btn).performClick()
        ProgramStart.idle(1000)
        val rows = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.share_sheet_recycler)
        // indexOfFirst gives -1 if there is no SUMMARY row; the lookup below then returns null and
        // !! fails.
        val summary = (rows.adapter as SharingAdapter).items.indexOfFirst { (it as SharingItem.ActionSharingItem).action == ContentAction.SUMMARY }
        rows.findViewHolderForAdapterPosition(summary)!!.itemView.performClick()
        ProgramStart.idle(500)
        ProgramStart.drawFrames(menu)
        // The panel is found by tag in the featured fragment's own child fragment manager.
        val panel = featured.childFragmentManager.findFragmentByTag("SUMMARY_FRAGMENT_TAG")!!.requireView()
        assertTrue(ProgramStart.visibleTexts(menu).containsAll(listOf("plum_owl", "Teal square", "#teal", "#squares")))

        panel.findViewById<View>(R.id.editDescription).performClick()
        val describe = shadowOf(menu).nextStartedActivityForResult.intent
        assertEquals(ContentDescriptionActivity::class.java.name, describe.component!!.className)
        // The description editor receives the current description.
        assertEquals("Teal square", describe.getStringExtra("DESCRIPTION_EXTRA_KEY"))
        val editor = ProgramStart.open(ContentDescriptionActivity::class.java, describe)
        editor.findViewById<EditText>(R.id.contentDescription).setText("Teal at dusk")
        editor.findViewById<View>(R.id.action_view).performClick()
        // The action button finishes the editor; its result intent is then passed back to the
        // menu.
        assertTrue(editor.isFinishing)
        returnFrom(describe, shadowOf(editor).resultIntent)

        val tags = panel.findViewById<TagViewGroup>(R.id.tags)
        (0 until tags.childCount).map { tags.getChildAt(it) }.single { it.javaClass.simpleName == "PencilButton" }.performClick()
        // The pencil button starts the tag editor with the current tags in their stored order.
        val retag = shadowOf(menu).nextStartedActivityForResult.intent
        assertEquals(TagsEditActivity::class.java.name, retag.component!!.className)
        assertEquals(listOf("teal", "squares"), retag.getStringArrayListExtra("intent.tags"))
        // The tag result is built by hand, so the tag editor itself never runs.
        returnFrom(retag, Intent().putStringArrayListExtra("intent.tags", arrayListOf("teal", "dusk", "calm")))

        synchronized(store) {
            assertEquals("Teal at dusk", post.description)
            // The stored tags follow the order of the returned list.
            assertEquals(listOf("teal", "dusk", "calm"), post.tags)
        }
        ProgramStart.drawFrames(menu)
        val shown = ProgramStart.visibleTexts(menu)
        // The new texts must be shown and the old description gone.
        assertTrue(shown.toString(), shown.containsAll(listOf("Teal at dusk", "#teal", "#dusk", "#calm")) && "Teal square" !in shown)
        ProgramStart.assertNoCrash()
    }
}
