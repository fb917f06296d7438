/*
 * Opens the meme categories screen from the intent StudioNavigator.navigateToMemeCategories builds
 * for an empty list, and checks that its single fragment is resumed with its RecyclerView.
 */
package mobi.garlavel.studio.publish.categories

import androidx.recyclerview.widget.RecyclerView
import mobi.garlavel.R
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.studio.StudioNavigator
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PublishMemeCategoriesScreenTest {

    @Test
    fun theMemeCategoriesScreenOpensWithItsList() {
        val application = ProgramStart.start()
        // Here navigateToMemeCategories returns the intent rather than starting it; an empty list
        // is passed as its second argument.
        val activity = ProgramStart.open(PublishMemeCategoriesActivity::class.java, StudioNavigator.navigateToMemeCategories(application, arrayListOf()))

        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<PublishMemeCategoriesFragment>().single()
        assertTrue(fragment.isResumed)
        assertNotNull(fragment.requireView().findViewById<RecyclerView>(R.id.rvPublishMemeCategories))
        ProgramStart.assertNoCrash()
    }
}
