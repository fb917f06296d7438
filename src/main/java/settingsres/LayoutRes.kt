/*
 * Re-exports the privacy settings fragment layout ID as a compile-time constant.
 */
package settingsres

import mobi.garlavel.R

object LayoutRes {

    const val privacyFragment = R.layout.fragment_settings_privacy
}
