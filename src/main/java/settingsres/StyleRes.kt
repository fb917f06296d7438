/*
 * Re-exports the privacy settings dialog style ID as a compile-time constant.
 */
package settingsres

import mobi.garlavel.R

object StyleRes {

    const val dialogTheme = R.style.SettingsPrivacyDialog
}
