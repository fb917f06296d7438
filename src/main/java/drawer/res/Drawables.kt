/*
 * Maps short names to drawable resource ids from R as compile-time constants, so callers can use
 * them wherever a constant expression is required.
 */
package drawer.res

import mobi.garlavel.R

object Drawables {

    const val featured = R.drawable.ic_menu_featured

    const val shuffle = R.drawable.shuffle

    const val collective = R.drawable.ic_menu_collective

    const val subscriptions = R.drawable.ic_subscriptions_75

    const val profile = R.drawable.ic_profile_75

    const val chats = R.drawable.ic_action_chat

    const val map = R.drawable.ic_map_75

    const val recentChannel = R.drawable.ic_channel_75

    const val popularChannel = R.drawable.ic_channel_avatar
}
