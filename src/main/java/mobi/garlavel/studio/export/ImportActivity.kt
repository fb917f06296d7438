/*
 * Hosts the import screen as a single fragment and passes every activity result on to the injected
 * ActivityResultManager.
 */
package mobi.garlavel.studio.export

import android.content.Intent
import android.os.Bundle
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.app.GarlaVelActivity
import mobi.garlavel.gallery.items.ActivityResultManager

class ImportActivity : GarlaVelActivity() {

    @Inject lateinit var activityResultManager: ActivityResultManager

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This runs after super, which dispatches the result to fragments, so the manager sees it
        // second.
        activityResultManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.single_fragment_activity)
        // Runs only on first creation. After recreation the fragment manager restores the existing
        // fragment, and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .add(R.id.fragment, ImportFragment())
                .commit()
        }
    }
}
