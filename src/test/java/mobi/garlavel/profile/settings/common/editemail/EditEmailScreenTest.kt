package mobi.garlavel.profile.settings.common.editemail

import android.widget.TextView
import com.americasbestpics.R
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.profile.settings.mvi.utils.contracts.EditEmailContract
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EditEmailScreenTest {

    @Test
    fun theEditEmailScreenOffersToSaveTheAddress() {
        val application = ProgramStart.start()
        val intent = EditEmailContract().createIntent(application, "meme.fan@example.com")
        val activity = ProgramStart.open(EditEmailActivity::class.java, intent)

        assertNotNull(activity.findViewById<android.view.View>(R.id.email))
        assertEquals(application.getString(R.string.general_save), activity.findViewById<TextView>(R.id.action_view)!!.text.toString())
        ProgramStart.assertNoCrash()
    }
}
