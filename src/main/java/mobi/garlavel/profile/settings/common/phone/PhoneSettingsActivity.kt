/*
 * Hosts the phone settings screen in a toolbar activity. On first creation it adds a
 * PhoneSettingsFragment to the fragment container. The home item returns false, so this activity
 * does not consume it. Each activity result goes to the base class first and then to the injected
 * ActivityResultManager.
 */
package mobi.garlavel.profile.settings.common.phone

import mobi.garlavel.gallery.items.ActivityResultManager
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.americasbestpics.R
import javax.inject.Inject
import mobi.garlavel.app.FragmentToolbarActivity

class PhoneSettingsActivity : FragmentToolbarActivity() {

    @Inject
    lateinit var activityResultManager: ActivityResultManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only on first creation: after recreation the fragment manager has already restored the
        // fragment, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment, PhoneSettingsFragment(), "fragment.key")
                .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            android.R.id.home -> false
            else -> super.onOptionsItemSelected(item)
        }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        activityResultManager.onActivityResult(requestCode, resultCode, data)
    }
}
