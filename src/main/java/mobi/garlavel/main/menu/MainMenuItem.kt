/*
 * Lists the main menu destinations, each paired with the string resource used as its label. Some
 * labels reuse strings defined for other screens.
 */
package mobi.garlavel.main.menu

import androidx.annotation.StringRes

import mobi.garlavel.R

enum class MainMenuItem(@StringRes var textRes: Int) {
  FEATURED(R.string.activity_featured_title),
  COLLECTIVE(R.string.feed_collective_title),
  SUBSCRIPTIONS(R.string.subscription_chooser_toolbar_title_done),
  EXPLORE(R.string.mainmenu_explore),
  MY_PROFILE(R.string.comments_comment_menu_action_user_profile),
  CHAT(R.string.mainmenu_messenger),
  MAP(R.string.mainmenu_map),
  RECOMMENDED(R.string.feed_recommended_title)
}
