package mobi.garlavel.gallery_new

import android.view.View
import android.widget.TextView
import com.americasbestpics.R
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.main.MenuActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FeedItemSmileTest {

    @Test
    fun aSmileOnTheShownItemRaisesItsCounterOnTheServer() {
        val next = ProgramStart.launch()
        val sunny = ProgramStart.signIn("sunny@example.com", "sunny-pass")
        val menu = ProgramStart.open(MenuActivity::class.java, next, 3000)
        val featured = menu.supportFragmentManager.fragments.filterIsInstance<NewFeaturedFragment>().single()
        val panel = featured.requireView()
        val shown = featured.currentFunny!!
        val store = ProgramStart.server.store()
        val content = synchronized(store) { store.contents[shown.id]!! }
        val before = synchronized(store) { content.smiles.size }
        assertTrue(sunny.id !in content.smiles)
        assertTrue(panel.findViewById<View>(R.id.gallery_smile_btn).isShown)

        panel.findViewById<View>(R.id.gallery_smile_btn).performClick()
        ProgramStart.idle(1500)
        synchronized(store) {
            assertEquals(before + 1, content.smiles.size)
            assertTrue(sunny.id in content.smiles)
        }
        assertEquals((before + 1).toString(), panel.findViewById<TextView>(R.id.gallery_smile_counter).text.toString())

        panel.findViewById<View>(R.id.gallery_smile_btn).performClick()
        ProgramStart.idle(1500)
        synchronized(store) { assertEquals(before, content.smiles.size) }
        assertEquals(before.toString(), panel.findViewById<TextView>(R.id.gallery_smile_counter).text.toString())
        ProgramStart.assertNoCrash()
    }
}
