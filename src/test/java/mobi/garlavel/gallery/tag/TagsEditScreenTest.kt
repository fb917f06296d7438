package mobi.garlavel.gallery.tag

import co.garlavel.imort.taggroup.TagViewGroup
import com.americasbestpics.R
import mobi.garlavel.app.Navigator
import mobi.garlavel.app.ProgramStart
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TagsEditScreenTest {

    @Test
    fun theTagsEditorShowsTheTagsItWasGiven() {
        val application = ProgramStart.start()
        val intent = Navigator.navigateToTagsEdit(application, arrayListOf("cats", "mondays"))
        val activity = ProgramStart.open(TagsEditActivity::class.java, intent)

        assertEquals(listOf("cats", "mondays"), activity.findViewById<TagViewGroup>(R.id.tags)!!.tags)
        ProgramStart.assertNoCrash()
    }
}
