/*
 * Builds the bottom-sheet menu of actions for one chat. It inflates the sheet layout, then sets
 * the mute item's icon and text from the chat's current mute state.
 */
package mobi.garlavel.messenger2.ui.chatlist

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetDialog

import mobi.garlavel.R
import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.messenger2.models.isMuted

object ChatActionsDialogCreator {

    fun createDialog(view: View, chat: Chat): BottomSheetDialog {
        // A null parent means the layout_* attributes on the XML root are not applied; the sheet's
        // own container decides the size.
        val content = LayoutInflater
            .from(view.context)
            .inflate(R.layout.messenger_chatlist_bottom_sheet, null)

        return BottomSheetDialog(view.context).apply {
            setContentView(content)

            // The item offers the action that reverses the current state: a muted chat shows the
            // unmute text. Each lookup uses ?., so a missing view is skipped without error.
            if (chat.isMuted()) {
                findViewById<ImageView>(R.id.ivMute)?.setImageResource(R.drawable.messenger_mute_dialog_item)
                findViewById<TextView>(R.id.tvMuteText)?.text =
                    view.resources.getString(R.string.messenger_unmute_menu_item)
            } else {
                findViewById<ImageView>(R.id.ivMute)?.setImageResource(R.drawable.messenger_unmute_dialog_item)
                findViewById<TextView>(R.id.tvMuteText)?.text =
                    view.resources.getString(R.string.messenger_mute_menu_item)
            }
        }
    }
}
