/*
 * Hosts the schedule settings fragment and defines the extra key and empty value used to pass the
 * scheduled time in and out of this screen.
 */
package mobi.garlavel.studio.publish.schedule

import android.os.Bundle
import android.view.MenuItem

import javax.inject.Inject

import mobi.garlavel.R
import mobi.garlavel.app.GarlaVelActivity

class PublishScheduleSettingsActivity : GarlaVelActivity() {

    companion object {
        const val DATE_TIME_KEY = "SCHEDULED_DATE_TIME_KEY"
        /**
         * This is the smallest Long, so it marks a missing time without colliding with any real
         * time value.
         */
        const val EMPTY_DATE_TIME = Long.MIN_VALUE
    }

    @Inject
    lateinit var viewModel: PublishScheduleSettingsViewModel

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.single_fragment_activity)
        // On recreation the fragment manager restores the fragment itself, and adding it again
        // would create a second copy.
        if (savedInstanceState != null) {
            return
        }
        supportFragmentManager
                .beginTransaction()
                .add(R.id.fragment, PublishScheduleSettingsFragment(), PublishScheduleSettingsFragment.TAG)
                .commitNowAllowingStateLoss()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home arrow acts like the back button and closes the screen.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
