package mobi.garlavel.profile.wizard

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import mobi.garlavel.R
import mobi.garlavel.app.ProgramStart
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WizardScreenTest {

    @Test
    fun theWizardShowsTheAccountAndSavesTheAboutWhenMovingOn() {
        val application = ProgramStart.start()
        val user = ProgramStart.signIn("sunny@example.com", "sunny-pass")
        val activity = ProgramStart.open(WizardActivity::class.java, Intent(application, WizardActivity::class.java), 1500)
        val pager = activity.findViewById<ViewPager>(R.id.viewPager)
        val about = pager.getChildAt(0).findViewById<EditText>(R.id.about)
        assertEquals(user.about, about.text.toString())

        about.setText("Squares every day")
        ProgramStart.idle(300)
        pager.getChildAt(0).findViewById<View>(R.id.navigateButton).performClick()
        ProgramStart.idle(3000)

        assertEquals(1, pager.currentItem)
        assertEquals("sunny_pixel", activity.findViewById<TextView>(R.id.nickname).text.toString())
        val store = ProgramStart.server.store()
        assertEquals("Squares every day", synchronized(store) { store.userByNick("sunny_pixel").about })
        ProgramStart.assertNoCrash()
    }
}
