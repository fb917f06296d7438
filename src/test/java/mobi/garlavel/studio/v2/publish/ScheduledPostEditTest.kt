/*
 * Seeds a delayed picture post for the signed-in user straight into the server's store, then
 * drives the app from the menu to the profile grid and opens the post into the studio's
 * scheduled-post editor, where one tag is added and the post saved. The store is shared with the
 * server, so every read or write of it here is done inside synchronized(store). The post is seeded
 * before the menu screen is built, so it already exists on the server when the profile is loaded.
 */
package mobi.garlavel.studio.v2.publish

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import co.garlavel.imort.taggroup.TagViewGroup
import com.americasbestpics.R
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.main.MenuActivity
import mobi.garlavel.studio.v2.main.StudioActivityV2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.Store

@RunWith(RobolectricTestRunner::class)
class ScheduledPostEditTest {

    @Test
    fun aScheduledPostOpenedFromTheOwnProfileIsEditedOnTheServer() {
        val next = ProgramStart.launch()
        val sunny = ProgramStart.signIn("sunny@example.com", "sunny-pass")
        val store = ProgramStart.server.store()
        val post = synchronized(store) {
            Store.Content().apply {
                id = store.newId("c"); type = "pic"; authorId = sunny.id; media = "pic-2.png"; width = 320; height = 340
                // apply runs with this Content as receiver, so created, publishAt and id here are
                // the post's own fields; publishAt lies after created and the state is delayed.
                created = store.now(); publishAt = created + 86_400; state = "delayed"; tags = mutableListOf("cats")
                store.contents[id] = this
            }
        }
        val menuScreen = Robolectric.buildActivity(MenuActivity::class.java, next).setup()
        val menu = menuScreen.get()
        ProgramStart.idle(3000)
        ProgramStart.openMenu(menu)
        ProgramStart.chooseMenuEntry(menu, "profile")
        ProgramStart.idle(1500)
        val grid = menu.findViewById<RecyclerView>(R.id.contentView)
        // The seeded post is expected in the grid's first cell; its click starts the studio, whose
        // intent is read below as the menu's next started activity.
        grid.getChildAt(0).performClick()
        ProgramStart.idle(300)
        // As on a phone, the menu is paused before the screen that it starts is created.
        menuScreen.pause()
        val studio = ProgramStart.open(StudioActivityV2::class.java, shadowOf(menu).nextStartedActivity, 2000)
        // single() fails if the editor fragment is missing or present more than once.
        val editor = studio.supportFragmentManager.fragments.filterIsInstance<StudioScheduledPostEditFragment>().single()
        assertTrue(editor.isResumed)
        val tags = studio.findViewById<TagViewGroup>(R.id.tvgTags)
        // The tags are copied under the lock so the list compared below can't change while it is
        // read.
        val seeded = synchronized(store) { post.tags.toList() }
        assertEquals(seeded, tags.tags)
        // The background is tapped before typing, as a user would, so the input view is ready to
        // take the text.
        studio.findViewById<View>(R.id.vTagsBackground).performClick()
        tags.inputTagView.setText("dogs")
        tags.inputTagView.onEditorAction(EditorInfo.IME_ACTION_DONE)
        ProgramStart.idle(300)
        studio.findViewById<View>(R.id.tvSave).performClick()
        // Polls until the studio is finishing and the stored post holds the new tag; this relies
        // on the server changing the very Content object seeded above.
        ProgramStart.waitFor { studio.isFinishing && synchronized(store) { "dogs" in post.tags } }

        // The new tag is expected after the seeded ones, e.g. [cats] becomes [cats, dogs].
        synchronized(store) { assertEquals(seeded + "dogs", post.tags) }
        assertTrue(studio.isFinishing)
        ProgramStart.assertNoCrash()
    }
}
