/*
 * Lists the splash hints, each pairing a drawable icon with a string text resource that the
 * presenter binds into the hint views. The provider filters the values() order of these entries
 * and picks one at random, so every entry is a candidate unless a check rejects it.
 */
package mobi.garlavel.splash.hints

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import mobi.garlavel.R

enum class SplashHint(
        @DrawableRes val iconRes: Int,
        @StringRes val textRes: Int
) {
    SMILE_MEMES(R.drawable.ic_smile_75, R.string.splash_hint_smile_memes),
    UNSMILE_MEMES(R.drawable.ic_unsmile_75, R.string.splash_hint_unsmile_memes),
    COMMENT(R.drawable.ic_comments_75, R.string.splash_hint_comment),
    SIGN_UP(R.drawable.ic_profile_75, R.string.splash_hint_sign_up),
    SUBSCRIBE(R.drawable.ic_subscriptions_75, R.string.splash_hint_subscribe),
    CREATE_MEMES(R.drawable.ic_add_meme_75, R.string.splash_hint_create_memes),
    /**
     * Shares ic_channel_75 with JOIN_OPEN_CHATS; only the text tells the two apart.
     */
    CREATE_OPEN_CHAT(R.drawable.ic_channel_75, R.string.splash_hint_create_open_chat),
    JOIN_OPEN_CHATS(R.drawable.ic_channel_75, R.string.splash_hint_join_open_chats),
    COLLECTIVE(R.drawable.ic_collective_75, R.string.splash_hint_collective),
    BOOST_MEME(R.drawable.ic_boost_75, R.string.splash_hint_boost),
    PUSH(R.drawable.ic_push_75, R.string.splash_hint_notifications),
    MAP(R.drawable.ic_map_75, R.string.splash_hint_map)
}
