/*
 * Hosts the wizard flow. On first creation it sends the root navigation controller to the wizard
 * fragment, it pauses and resumes that controller along with the activity, and it passes activity
 * results to the shared result manager.
 */
package mobi.garlavel.profile.wizard

import android.content.Intent
import android.os.Bundle
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.app.GarlaVelActivity
import mobi.garlavel.gallery.items.ActivityResultManager
import mobi.garlavel.main.menu.navigation.RootNavigationController

class WizardActivity : GarlaVelActivity() {

    @Inject
    lateinit var activityResultManager: ActivityResultManager

    @Inject
    lateinit var rootNavigationController: RootNavigationController

    /**
     * Reverses the base class's answer.
     */
    override fun isDrawerLocked() = super.isDrawerLocked().not()

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The result manager sees each result before the base class and its fragments handle it.
        activityResultManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wizard)

        // Navigation runs only on a fresh start, so a recreated activity keeps its restored state
        // instead of navigating again.
        if (savedInstanceState == null) {
            rootNavigationController.navigateTo("WizardFragment")
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A new intent does not restart the wizard. It always arrives while paused, and onResume
        // resumes navigation after it.
    }

    override fun onPause() {
        // Navigation is paused before the base onPause and resumed only after the base onResume.
        rootNavigationController.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        rootNavigationController.resume()
    }

    @Suppress("MemberVisibilityCanBePrivate")
    companion object {
        const val INTENT_EXTRA = "WizardActivity.INTENT_EXTRA"
        const val REQUEST_WIZARD_CODE = 11011
    }
}
