/*
 * Drawable resource ids for the feed action icons, one constant per action; being const, they can
 * be used wherever a compile-time constant is required.
 */
package actionicons

import mobi.garlavel.R

object ActionIconResources {

    const val save = R.drawable.ic_action_save

    /**
     * The copy icon is the copy_link drawable, not one of the ic_action_ drawables.
     */
    const val copy = R.drawable.copy_link

    const val republish = R.drawable.ic_action_republish

    const val republished = R.drawable.ic_action_republished

    const val summary = R.drawable.ic_action_summary

    const val delete = R.drawable.ic_action_remove

    const val report = R.drawable.ic_action_report

    const val block = R.drawable.ic_action_block_user

    const val pin = R.drawable.ic_action_pin

    const val unpin = R.drawable.ic_action_unpin

    const val chat = R.drawable.ic_action_chat

    const val makeAMeme = R.drawable.ic_meme_create
}
