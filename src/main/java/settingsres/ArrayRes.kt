/*
 * Re-exports the privacy status item names array resource ID as a constant.
 */
package settingsres

import mobi.garlavel.R

object ArrayRes {

    const val privacyLevelNames = R.array.profile_settings_privacy_status_items
}
