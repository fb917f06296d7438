/*
 * Re-exports the privacy chat permission title string ID as a constant.
 */
package settingsres

import mobi.garlavel.R

object StringRes {

    const val title = R.string.profile_settings_privacy_who_can_chat_to_me_title
}
