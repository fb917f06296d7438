/*
 * Hosts the location picker. On a fresh start it lets the window draw edge to edge and adds a
 * ContentGeoFragment built from three intent extras: an optional parcelable location, a
 * patch-instantly flag that defaults to false, and an optional content id. The companion holds the
 * extra keys that callers must use. A home tap goes back.
 */
package mobi.garlavel.studio.publish.geo

import android.os.Bundle
import android.view.MenuItem
import androidx.core.view.WindowCompat
import com.americasbestpics.R
import mobi.garlavel.app.GarlaVelActivity

class ContentGeoActivity : GarlaVelActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.single_fragment_activity)
        savedInstanceState ?: run {
            // This lets the layout draw behind the system bars; ContentGeoFragment pads its root
            // and toolbar for the insets itself.
            WindowCompat.setDecorFitsSystemWindows(window, false)
            supportFragmentManager.beginTransaction().run {
                // A missing location or content id extra reaches newInstance as null, and
                // newInstance then leaves that key out of the arguments.
                add(
                    R.id.fragment,
                    ContentGeoFragment.newInstance(
                        intent.getParcelableExtra(GEO_EXTRA_KEY),
                        intent.getBooleanExtra(GEO_PATCH_INSTANTLY, false),
                        intent.getStringExtra(GEO_CONTENT_ID_EXTRA_KEY)
                    ),
                    ContentGeoFragment.TAG
                )
                commit()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    companion object {
        const val GEO_EXTRA_KEY = "GEO_EXTRA_KEY"
        const val GEO_CONTENT_ID_EXTRA_KEY = "GEO_CONTENT_ID"
        const val GEO_PATCH_INSTANTLY = "GEO_PATCH_INSTANTLY"
    }
}
