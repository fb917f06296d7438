package mobi.garlavel.util.deeplink

import android.content.Intent
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import com.americasbestpics.R
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.gallery.tag.TagGridFragment
import mobi.garlavel.main.MenuActivity
import mobi.garlavel.splash.StartActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TagLinkTest {

    @Test
    fun aTagLinkShowsTheServersPostsWithThatTag() {
        ProgramStart.start()
        val start = Robolectric.buildActivity(StartActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("garlavel://tag?name=squares"))).setup().get()
        ProgramStart.idle(300)
        val menu = ProgramStart.open(MenuActivity::class.java, shadowOf(start).nextStartedActivity, 3000)

        assertTrue(menu.supportFragmentManager.fragments.filterIsInstance<TagGridFragment>().single().isResumed)
        val store = ProgramStart.server.store()
        val tagged = synchronized(store) { store.contents { "squares" in it.tags }.size }
        assertTrue(tagged > 1)
        assertEquals(tagged, menu.findViewById<RecyclerView>(R.id.contentView).adapter!!.itemCount)
        ProgramStart.assertNoCrash()
    }
}
