/*
 * Builds and handles the options menu of the profile stub screen. The menu layout is chosen by
 * three criteria in priority order, taps on settings or support open those activities, and
 * setMenuItemsAlpha fades the settings and more icons.
 */
package mobi.garlavel.profile.stub

import android.app.Activity
import android.content.Intent
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem

import javax.inject.Inject
import javax.inject.Named

import mobi.garlavel.R
import mobi.garlavel.search.explore.ExploreMainPageCriterion
import mobi.garlavel.settings.SettingsActivity
import mobi.garlavel.support.SupportActivity

class ProfileStubMenuController @Inject constructor(
    private val activity: Activity,
    @Named("newSectionNamesAuthCriterion") private val isSectionOptionMenuEnabled: Boolean,
    private val exploreMainPageCriterion: ExploreMainPageCriterion,
    private val hideSettingsButtonCriterion: HideSettingsButtonCriterion
) {

    private fun startActivityOf(clazz: Class<*>) {
        val intent = Intent(activity, clazz)
        activity.startActivity(intent)
    }

    fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        val menuRes = when {
            // Explore main page or a hidden settings button win over the section flag: with both
            // false and the flag true, the new single-button menu is used.
            exploreMainPageCriterion.isExploreMainPageEnabled() || hideSettingsButtonCriterion.isHideSettingsButtonEnabled() -> R.menu.profile_stub_more_single_button
            isSectionOptionMenuEnabled -> R.menu.profile_stub_new_single_button
            else -> R.menu.profile_stub_new
        }
        inflater.inflate(menuRes, menu)
    }

    fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.profileSettings -> startActivityOf(SettingsActivity::class.java)
            R.id.profileSupport -> startActivityOf(SupportActivity::class.java)
            else -> return false
        }
        return true
    }

    fun setMenuItemsAlpha(menu: Menu, alpha: Int) {
        // Items missing from the inflated menu are skipped by the safe calls; alpha goes to the
        // icon drawable, in the range 0 to 255.
        menu.findItem(R.id.profileMainSettings)?.icon?.alpha = alpha
        menu.findItem(R.id.profileMore)?.icon?.alpha = alpha
    }
}
