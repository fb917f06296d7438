package mobi.garlavel.studio.v2.publish

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import co.garlavel.imort.taggroup.TagViewGroup
import com.americasbestpics.R
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.studio.v2.main.StudioActivityV2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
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
                created = store.now(); publishAt = created + 86_400; state = "delayed"; tags = mutableListOf("cats")
                store.contents[id] = this
            }
        }
        val menu = ProgramStart.openOwnProfile(next)
        val grid = menu.findViewById<RecyclerView>(R.id.contentView)
        println("GRID " + grid.adapter?.itemCount + " children " + grid.childCount)
        grid.getChildAt(0).performClick()
        ProgramStart.idle(300)
        val started = shadowOf(menu).nextStartedActivity
        println("STARTED $started ${started?.extras?.keySet()}")
        val studio = ProgramStart.open(StudioActivityV2::class.java, started, 2000)
        println("FRAGMENTS " + studio.supportFragmentManager.fragments.map { it.javaClass.simpleName + ":" + it.isResumed })
        ProgramStart.visibleViews(studio).forEach { println("V $it") }
        val editor = studio.supportFragmentManager.fragments.filterIsInstance<StudioScheduledPostEditFragment>().single()
        assertTrue(editor.isResumed)
        val tags = studio.findViewById<TagViewGroup>(R.id.tvgTags)
        assertEquals(post.tags, tags.tags)
        studio.findViewById<View>(R.id.vTagsBackground).performClick()
        tags.inputTagView.setText("dogs")
        tags.inputTagView.onEditorAction(EditorInfo.IME_ACTION_DONE)
        ProgramStart.idle(300)
        studio.findViewById<View>(R.id.tvSave).performClick()
        ProgramStart.idle(2000)
        ProgramStart.visibleViews(studio).forEach { println("V2 $it") }
        println("CALLS " + synchronized(store) { store.records("calls").takeLast(8) })

        synchronized(store) { assertEquals(listOf("cats", "dogs"), post.tags) }
        assertTrue(studio.isFinishing)
        ProgramStart.assertNoCrash()
    }
}
