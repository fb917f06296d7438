/*
 * Shows the boost bottom sheet over MenuActivity with a preformatted price, and checks that the
 * buy button repeats that price unchanged. The dialog is looked up again by the same tag it was
 * shown under.
 */
package mobi.garlavel.inapp.boost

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
class BoostContentDialogTest {

    @Test
    fun theBoostDialogOpensWithItsPrice() {
        val menu = ProgramStart.open(MenuActivity::class.java, ProgramStart.launch(), 3000)

        // The price argument "0,99 €" is expected to appear word for word after "Buy for " on the
        // button.
        BoostContentBottomSheetDialog.newInstance("c17", "0,99 €", false, 990000, "EUR").show(menu.supportFragmentManager, "BoostMemeTag")
        // Idling lets the show transaction and the dialog creation run before the fragment is
        // looked up by tag.
        ProgramStart.idle(1000)

        val dialog = menu.supportFragmentManager.findFragmentByTag("BoostMemeTag") as BoostContentBottomSheetDialog
        assertTrue(dialog.dialog!!.isShowing)
        assertEquals("Buy for 0,99 €", dialog.requireView().findViewById<TextView>(R.id.btnBoost).text.toString())
        ProgramStart.assertNoCrash()
    }
}
