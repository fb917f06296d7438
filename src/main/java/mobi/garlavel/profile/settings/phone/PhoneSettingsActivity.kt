/*
 * Hosts PhoneSettingsFragment in a toolbar activity, tinting the toolbar with the bound color.
 * Activity results are forwarded to the injected ActivityResultManager. The home button is left
 * unconsumed here so the fragment can decide whether it counts as a back press.
 */
package mobi.garlavel.profile.settings.phone

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.annotation.ColorInt
import butterknife.BindColor
import javax.inject.Inject
import kotlin.jvm.JvmField
import mobi.garlavel.R
import mobi.garlavel.app.FragmentToolbarActivity
import mobi.garlavel.gallery.items.ActivityResultManager

class PhoneSettingsActivity : FragmentToolbarActivity() {

    @Inject
    lateinit var activityResultManager: ActivityResultManager

    @BindColor(R.color.darkBlue)
    @ColorInt
    @JvmField
    var toolbarColor: Int = 0

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.handleActivityResult(requestCode, resultCode, data)
        // Runs after the base handling, so the manager sees every result the activity receives.
        activityResultManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mToolbar.setBackgroundColor(toolbarColor)
        // On recreation the fragment manager restores the existing fragment, so adding one here
        // would create a duplicate.
        if (savedInstanceState != null) {
            return
        }
        supportFragmentManager.beginTransaction().add(R.id.fragment, PhoneSettingsFragment(), FRAGMENT_TAG).commit()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning false leaves home unconsumed, so fragments with options menus, such as
        // PhoneSettingsFragment, get to handle it.
        if (item.itemId == android.R.id.home) {
            return false
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val FRAGMENT_TAG = "fragment.key"
    }
}
