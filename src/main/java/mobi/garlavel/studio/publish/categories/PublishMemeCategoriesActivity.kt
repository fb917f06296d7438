/*
 * Hosts the categories screen and passes pause and resume on to the root navigation controller.
 */
package mobi.garlavel.studio.publish.categories

import android.os.Bundle
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.app.GarlaVelActivity
import mobi.garlavel.main.menu.navigation.RootNavigationController

class PublishMemeCategoriesActivity : GarlaVelActivity() {

    @Inject
    lateinit var rootNavigationController: RootNavigationController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_publish_meme_categories)
        // The categories fragment is opened only on a fresh start, because on recreation Android
        // restores the existing fragment from saved state.
        if (savedInstanceState == null) {
            rootNavigationController.navigateTo(PublishMemeCategoriesFragment.TAG)
        }
    }

    /**
     * Navigation pauses before the base class pauses, which mirrors onResume, where it resumes
     * after the base class.
     */
    override fun onPause() {
        rootNavigationController.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        rootNavigationController.resume()
    }
}
