/*
 * String resource ids for the feed action titles, one const per action, set beside the icons in
 * ActionIconResources; ban has no icon there, and blockUser pairs with the icon named block.
 */
package actiontitles

import mobi.garlavel.R

object ActionTitleResources {

    const val copy = R.string.feed_action_copy_link_to_work

    const val save = R.string.feed_action_save

    const val republish = R.string.feed_action_republish

    const val republished = R.string.feed_action_republish_cancel

    const val summary = R.string.feed_action_show_summary

    const val delete = R.string.feed_action_remove_work

    const val report = R.string.feed_action_abuse_work

    const val blockUser = R.string.feed_action_block_user

    const val pin = R.string.feed_action_pin

    const val unpin = R.string.feed_action_unpin

    const val chat = R.string.feed_action_chat

    const val ban = R.string.feed_action_ban

    const val makeAMeme = R.string.feed_action_share_make_meme
}
