/*
 * Inflates and handles a profile options menu. inflateMenu picks one of three menu resources from
 * the region guard and the section flag. onMenuItemSelected opens the settings or support screens
 * and records analytics. setSettingsIconAlpha fades the icons of the two settings-style items.
 */
package app.auth.menu

import android.app.Activity
import android.content.Intent
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import analytics.SettingsAnalytics
import com.americasbestpics.R
import mobi.garlavel.settings.SettingsActivity
import mobi.garlavel.support.SupportActivity

// Menu helper
class ProfileOptionsMenu(
  private val activity: Activity,
  private val isSectionOptionMenuEnabled: Boolean,
  private val hideSettingsButtonCriterion: RegionGuard,
  private val settingsAnalytics: SettingsAnalytics
) {

  private fun startActivityFor(clazz: Class<*>) {
    val intent = Intent(activity, clazz)
    activity.startActivity(intent)
  }

  fun inflateMenu(menu: Menu, inflater: MenuInflater) {
    inflater.inflate(
      when {
        // The region check comes first and overrides the section flag. It is true when the region
        // provider reports the region as not locked.
        hideSettingsButtonCriterion.isRegionUnavailable -> {
          R.menu.profile_stub_more_single_button
        }
        isSectionOptionMenuEnabled -> {
          R.menu.profile_stub_new_single_button
        }
        else -> {
          R.menu.profile_stub_new
        }
      },
      menu
    )
  }

  fun onMenuItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      // Returns true to mark the selection as handled after launching the activity.
      R.id.profileSettings -> {
        settingsAnalytics.trackSettingsOpened("settings")
        startActivityFor(SettingsActivity::class.java)
        true
      }
      R.id.profileSupport -> {
        startActivityFor(SupportActivity::class.java)
        true
      }
      R.id.profileMainSettings -> {
        // Only tracks the tap and returns false, leaving the selection unconsumed.
        settingsAnalytics.trackMainSettingsOpened()
        false
      }
      else -> false
    }
  }

  fun setSettingsIconAlpha(menu: Menu, alpha: Int) {
    // Items absent from the inflated menu, or items without an icon, are skipped.
    menu.findItem(R.id.profileMainSettings)?.apply {
      icon?.alpha = alpha
    }
    menu.findItem(R.id.profileMore)?.apply {
      icon?.alpha = alpha
    }
  }
}
